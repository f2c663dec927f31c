package app.model;

import c.a.j.b_2;

import java.util.List;

/**
 * Stores the incoming list as the model's secondary items.
 */
public final class SecondaryListConsumer implements b_2 {
    public final MainModel model;

    public SecondaryListConsumer(MainModel model) {
        this.model = model;
    }

    @Override
    public final void a(Object value) {
        MainModel model = this.model;
        model.secondaryItems = (List) value;
        model.points.size();
    }
}
