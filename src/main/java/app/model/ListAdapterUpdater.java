/*
 * Pushes a freshly loaded list into the activity's menu list holder and its adapter, then asks the
 * adapter to redraw.
 */
package app.model;

import app.adapter.MenuAdapter;
import app.ui.MenuListHolder;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class ListAdapterUpdater implements Consumer<Object> {
    public final MainModel model;

    public ListAdapterUpdater(MainModel model) {
        this.model = model;
    }

    @Override
    public final void accept(Object value) {
        List items = (List) value;
        MenuListHolder current = model.activity.getMenuListHolder();
        // With no holder the update is dropped.
        if (current != null) {
            current.items = items;
            // Both the holder's query and the adapter's filtered list are reset, so neither keeps
            // a filter from the previous list.
            current.query = null;
            MenuAdapter adapter = current.adapter;
            adapter.filtered = null;
            adapter.items = items;
            adapter.notifyDataSetChanged();
        }
    }
}
