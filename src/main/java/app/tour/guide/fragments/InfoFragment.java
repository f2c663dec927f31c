/*
 * Shows the name and description of the point whose uid is in the arguments, or its coordinates
 * when no point has that uid. The close and route buttons both hide the panel through the
 * activity's controller. Route also stores the arguments' position as the route's end and opens
 * the search panel in route mode, where the start is picked.
 */
package app.tour.guide.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.data.Point;
import app.model.UidFilterFunction;

import com.aerostatmaps.tenerife.R;
import com.aerostatmaps.tenerife.activities.MainActivity;
import com.aerostatmaps.tenerife.myobjects.Route;
import com.mapbox.mapboxsdk.geometry.LatLng;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

/**
 * The info panel of the point with the argument uid; its route button routes there.
 */
public class InfoFragment extends Fragment implements View.OnClickListener {
    public TextView titleView;
    public TextView descView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_info, container, false);
        titleView = view.findViewById(R.id.info_title);
        descView = view.findViewById(R.id.info_desc);
        view.findViewById(R.id.info_route).setOnClickListener(this);
        view.findViewById(R.id.info_close).setOnClickListener(this);
        show();
        return view;
    }

    // Reads the arguments again, since the main screen updates them in place
    public void show() {
        LatLng latLng = getArguments().getParcelable("latLng");
        // UidFilterFunction gets a one-element set of uids and returns the matching points; only
        // the first match is shown.
        List<Point> found = (List<Point>) new UidFilterFunction(((MainActivity) getActivity()).model)
                .apply(new HashSet<>(Collections.singleton(getArguments().getInt("uid"))));
        if (found.isEmpty()) {
            // Rounds to four places in the default locale, so latitude 28.123456 shows as 28.1235;
            // some locales print a comma instead of a point.
            titleView.setText(String.format(Locale.getDefault(), "%.4f, %.4f", latLng.getLatitude(), latLng.getLongitude()));
            descView.setText("");
        } else {
            titleView.setText(found.get(0).name);
            descView.setText(found.get(0).desc);
        }
    }

    @Override
    public void onClick(View view) {
        MainActivity activity = (MainActivity) getActivity();
        // Runs for both buttons, so close needs no branch of its own.
        activity.controller.hideInfo();
        if (view.getId() == R.id.info_route) {
            LatLng latLng = getArguments().getParcelable("latLng");
            // Only the end is set here; SearchFragment sets the start from the place picked there
            // and then calls route.
            activity.model.routePoints.end = new Route(latLng.getLatitude(), latLng.getLongitude());
            activity.controller.showSearch(true);
        }
    }
}
