/*
 * Sorts the incoming list in place with a MenuItemNameComparator bound to the model, and emits the
 * same list object. An unmodifiable list throws UnsupportedOperationException.
 */
package app.model;

import io.reactivex.functions.Function;

import java.util.Collections;
import java.util.List;

public final class ListSorter implements Function<Object, Object> {
    public final MainModel model;

    public ListSorter(MainModel model) {
        this.model = model;
    }

    @Override
    public final Object apply(Object value) {
        List sorted = (List) value;
        Collections.sort(sorted, new MenuItemNameComparator(model));
        return sorted;
    }
}
