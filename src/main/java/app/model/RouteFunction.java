/*
 * Computes a GraphHopper route between the model's stored start and end route points and returns
 * the response, or null when routing throws.
 */
package app.model;

import io.reactivex.functions.Function;

import android.util.Log;

import com.aerostatmaps.tenerife.myobjects.Route;
import com.graphhopper.GHRequest;

import app.prefs.Settings;

public final class RouteFunction implements Function<Object, Object> {
    public final MainModel model;

    public RouteFunction(MainModel model) {
        this.model = model;
    }

    @Override
    public Object apply(Object x) {
        Route start = model.routePoints.start;
        Route end = model.routePoints.end;
        // Transport mode 1 routes by car; any other value routes on foot.
        String vehicle = (Settings.getTransportMode() == 1) ? "car" : "foot";
        double fromLat = start.lat;
        double fromLng = start.lng;
        double toLat = end.lat;
        double toLng = end.lng;
        // Only the request and the route call are guarded, so a null start or end has already
        // thrown before this point. A RuntimeException inside is logged and becomes a null result.
        try {
            GHRequest request = new GHRequest(fromLat, fromLng, toLat, toLng).setVehicle(vehicle).setAlgorithm("astarbi");
            request.getHints().put("instructions", "true");
            return model.graphHopperHolder.graphHopper.route(request);
        } catch (RuntimeException e) {
            Log.e("GraphUtil", "Error: " + e.getLocalizedMessage());
        }
        return null;
    }
}
