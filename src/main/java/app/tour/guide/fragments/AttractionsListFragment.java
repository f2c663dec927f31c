/*
 * Shows the model's attractions in a list with a text filter above it. The holder and adapter
 * share the model's points list by reference. Each edit filters the full list on an io thread and
 * hands the result to the adapter on the main thread, and taps go to the activity's showPoint.
 */
package app.tour.guide.fragments;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import app.adapter.MenuAdapter;
import app.data.Point;
import app.ui.MenuListHolder;

import com.aerostatmaps.tenerife.R;
import com.aerostatmaps.tenerife.activities.MainActivity;

import java.util.List;

/**
 * The attractions list: typing filters it, a tap opens the point's info panel.
 */
public class AttractionsListFragment extends Fragment implements AdapterView.OnItemClickListener, TextWatcher {
    public MenuListHolder holder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_attractions, container, false);
        // The model's own list, not a copy, so the adapter sees later changes to it once notified.
        List<Point> points = ((MainActivity) getActivity()).model.points;
        holder = new MenuListHolder(points, new MenuAdapter(getActivity(), points));
        ListView list = view.findViewById(R.id.attractions_list);
        list.setAdapter(holder.adapter);
        list.setOnItemClickListener(this);
        ((EditText) view.findViewById(R.id.attractions_filter)).addTextChangedListener(this);
        return view;
    }

    /**
     * getItem goes through shown(), so the position maps into the filtered rows whenever a filter
     * is set.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ((MainActivity) getActivity()).showPoint(holder.adapter.getItem(position));
    }

    @Override
    public void afterTextChanged(Editable text) {
        // Filters holder.items, the full list, rather than the last filtered one, so deleting
        // characters widens the results again. adapter.filtered stays non-null after the first
        // edit, and an empty query gives every named point.
        holder.query = text.toString();
        ((MainActivity) getActivity()).model.filter(holder.items, holder.query, filtered -> {
            holder.adapter.filtered = (List<Point>) filtered;
            holder.adapter.notifyDataSetChanged();
        });
    }

    /**
     * Required by TextWatcher; only the final text in afterTextChanged is used.
     */
    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }
}
