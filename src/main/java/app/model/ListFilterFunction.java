/*
 * Adapts MainModel.filterList to an Rx mapping step: it filters the incoming list by the query
 * fixed at construction and emits the model's result.
 */
package app.model;

import io.reactivex.functions.Function;

import java.util.List;

public final class ListFilterFunction implements Function<Object, Object> {
    public final MainModel model;
    public final String query;

    public ListFilterFunction(MainModel model, String query) {
        this.model = model;
        this.query = query;
    }

    @Override
    public final Object apply(Object value) {
        return this.model.filterList((List) value, this.query);
    }
}
