/*
 * Hands a computed GraphHopper GHResponse to the view with showRoute. The cast requires the
 * upstream to emit GHResponse values.
 */
package app.model;

import io.reactivex.functions.Consumer;

import com.graphhopper.GHResponse;

public final class RouteResponseConsumer implements Consumer<Object> {
    public final MainModel model;

    public RouteResponseConsumer(MainModel model) {
        this.model = model;
    }

    @Override
    public final void accept(Object value) {
        GHResponse response = (GHResponse) value;
        this.model.view.showRoute(response);
    }
}
