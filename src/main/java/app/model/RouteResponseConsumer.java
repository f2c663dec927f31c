package app.model;

import c.a.j.b_2;

import com.graphhopper.GHResponse;

/**
 * Hands a computed route response to the view for display.
 */
public final class RouteResponseConsumer implements b_2 {
    public final MainModel model;

    public RouteResponseConsumer(MainModel model) {
        this.model = model;
    }

    @Override
    public final void a(Object value) {
        GHResponse response = (GHResponse) value;
        this.model.view.showRoute(response);
    }
}
