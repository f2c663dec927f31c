/*
 * Replaces the model's menu items only when the emitted list is non-empty, so an empty load keeps
 * the earlier items. The view is told that data has loaded in either case.
 */
package app.model;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class NonEmptyListConsumer implements Consumer<Object> {
    public final MainModel model;

    public NonEmptyListConsumer(MainModel model) {
        this.model = model;
    }

    @Override
    public final void accept(Object value) {
        List items = (List) value;
        if (items.size() != 0) {
            model.menuItems = items;
        }
        model.menuItems.size();
        model.view.onDataLoaded();
    }
}
