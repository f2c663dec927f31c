package app.model;

import c.a.j.b_2;

import java.util.List;

/**
 * Replaces the model's points with the incoming list, then rebuilds the list view.
 */
public final class ListAssignConsumer implements b_2 {
    public final MainModel model;

    public ListAssignConsumer(MainModel model) {
        this.model = model;
    }

    @Override
    public final void a(Object value) {
        MainModel model = this.model;
        model.points = (List) value;
        model.refreshList();
        model.points.size();
    }
}
