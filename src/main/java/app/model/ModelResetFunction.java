/*
 * Clears the model's loading flag with setLoading(false) and emits true, ignoring the incoming
 * value, so the chain can go on.
 */
package app.model;

import io.reactivex.functions.Function;

public final class ModelResetFunction implements Function<Object, Object> {
    public final MainModel model;

    public ModelResetFunction(MainModel model) {
        this.model = model;
    }

    @Override
    public final Object apply(Object value) {
        model.setLoading(false);
        return Boolean.TRUE;
    }
}
