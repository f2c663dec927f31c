package app.model;

import c.a.j.b_2;

/**
 * Refreshes the view whenever the Boolean signal arrives; the value itself is ignored.
 */
public final class ModelRefreshConsumer implements b_2 {
    public final MainModel model;

    public ModelRefreshConsumer(MainModel model) {
        this.model = model;
    }

    @Override
    public final void a(Object value) {
        MainModel model = this.model;
        Boolean find = (Boolean) value;
        model.view.refresh();
    }
}
