/*
 * Shows a summary of the activity's current route response and closes through the controller's
 * hideRoute. The response is read when the view is created, so routeResponse must be set before
 * this panel is shown.
 */
package app.tour.guide.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.aerostatmaps.tenerife.R;
import com.aerostatmaps.tenerife.activities.MainActivity;
import com.graphhopper.GHResponse;
import com.graphhopper.PathWrapper;

/**
 * The route summary: distance and time, or that no route was found.
 */
public class RouteFragment extends Fragment {
    public TextView summaryView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_route, container, false);
        summaryView = view.findViewById(R.id.route_summary);
        view.findViewById(R.id.route_close).setOnClickListener(v -> ((MainActivity) getActivity()).controller.hideRoute());
        show(((MainActivity) getActivity()).routeResponse);
        return view;
    }

    public void show(GHResponse response) {
        if (response.hasErrors()) {
            summaryView.setText(R.string.no_route);
        } else {
            PathWrapper best = response.getBest();
            // Distance comes in meters and time in milliseconds: 12345 m gives 12.345 km, and
            // 150000 ms gives 2 minutes after integer division.
            summaryView.setText(getString(R.string.route_summary, best.getDistance() / 1000, best.getTime() / 60000));
        }
    }
}
