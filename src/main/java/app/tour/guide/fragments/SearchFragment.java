/*
 * Searches places by text and shows the count and the matching points. On creation it shows any
 * results the model's DataSource kept from an earlier search. A tapped result closes the panel. In
 * route mode it becomes the route's start and routing begins; otherwise the model looks for a
 * region to offer, or the point is shown.
 */
package app.tour.guide.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;

import app.adapter.MenuAdapter;
import app.data.Point;
import app.model.MainModel;
import app.util.AppUtils;

import com.aerostatmaps.tenerife.R;
import com.aerostatmaps.tenerife.activities.MainActivity;
import com.aerostatmaps.tenerife.myobjects.RegionItem;
import com.aerostatmaps.tenerife.myobjects.Route;
import com.mapbox.mapboxsdk.geometry.LatLng;

import java.util.ArrayList;

/**
 * The search panel: places by name, coordinates or address. With "isRoute" a picked place becomes
 * the route's start.
 */
public class SearchFragment extends Fragment implements View.OnClickListener, AdapterView.OnItemClickListener {
    public EditText queryView;
    public TextView statusView;
    public MenuAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search, container, false);
        queryView = view.findViewById(R.id.search_query);
        statusView = view.findViewById(R.id.search_status);
        // Starts empty; showResults swaps in the DataSource results.
        adapter = new MenuAdapter(getActivity(), new ArrayList<>());
        ListView results = view.findViewById(R.id.search_results);
        results.setAdapter(adapter);
        results.setOnItemClickListener(this);
        view.findViewById(R.id.search_go).setOnClickListener(this);
        // checkResults is synchronous, so earlier results appear before the view is returned.
        model().checkResults(ready -> {
            if ((Boolean) ready) {
                showResults(model().dataSource.getStatus());
            }
        });
        return view;
    }

    public MainModel model() {
        return ((MainActivity) getActivity()).model;
    }

    @Override
    public void onClick(View view) {
        // The status is the number of results, delivered on the main thread.
        model().search(queryView.getText().toString(), status -> showResults((Integer) status));
    }

    public void showResults(int status) {
        // Zero, including a search that found nothing, shows the nothing-found text.
        statusView.setText(status > 0 ? getString(R.string.found, status) : getString(R.string.nothing_found));
        // Sets items rather than filtered, so the adapter shows the results list directly while
        // filtered stays null.
        adapter.items = model().dataSource.results;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        MainActivity activity = (MainActivity) getActivity();
        // Taken before the fragment is removed, while the adapter still holds the row.
        Point point = adapter.getItem(position);
        AppUtils.hideKeyboard(activity);
        // commitAllowingStateLoss lets the removal go through even after the activity has saved
        // its state.
        new BackStackRecord(activity.getSupportFragmentManager()).remove(this).commitAllowingStateLoss();
        // getArguments must be non-null here, and the isRoute flag picks the branch.
        if (getArguments().getBoolean("isRoute")) {
            activity.model.routePoints.start = new Route(point.lat, point.lng);
            // Uses the end already stored by the info panel's route button.
            activity.model.route();
            return;
        }
        activity.model.findRegion(new LatLng(point.lat, point.lng), region -> {
            // A non-null id is taken as a region to offer; otherwise the point is shown on the
            // current map.
            if (((RegionItem) region).id != null) {
                activity.offerRegion((RegionItem) region);
            } else {
                activity.showPoint(point);
            }
        });
    }
}
