package app.model;

import c.a.j.b_2;

import java.util.List;

/**
 * Keeps the previous menu items when the new list is empty, then signals load completion.
 */
public final class NonEmptyListConsumer implements b_2 {
    public final MainModel model;

    public NonEmptyListConsumer(MainModel model) {
        this.model = model;
    }

    @Override
    public final void a(Object value) {
        MainModel model = this.model;
        List items = (List) value;
        if (items.size() != 0) {
            model.menuItems = items;
        }
        model.menuItems.size();
        model.view.onDataLoaded();
    }
}
