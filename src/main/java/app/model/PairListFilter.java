/*
 * Filters the list held in a (key, list) pair with the model's filterList and the query fixed at
 * construction. It emits a new pair that keeps the original first element.
 */
package app.model;

import android.util.Pair;

import io.reactivex.functions.Function;

import java.util.List;

public final class PairListFilter implements Function<Object, Object> {
    public final MainModel model;
    public final String query;

    public PairListFilter(MainModel model, String query) {
        this.model = model;
        this.query = query;
    }

    @Override
    public final Object apply(Object value) {
        Pair pair = (Pair) value;
        return new Pair<>(pair.first, model.filterList((List) pair.second, query));
    }
}
