/*
 * Ignores the upstream value and emits MainModel.lookup for the query fixed at construction, on
 * whatever scheduler the chain uses.
 */
package app.model;

import io.reactivex.functions.Function;

public final class ModelLookupFunction implements Function<Object, Object> {
    public final MainModel model;
    public final String query;

    public ModelLookupFunction(MainModel model, String query) {
        this.model = model;
        this.query = query;
    }

    @Override
    public final Object apply(Object value) {
        return this.model.lookup(this.query);
    }
}
