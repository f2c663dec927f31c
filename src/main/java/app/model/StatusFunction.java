/*
 * Ignores its input and emits the model data source's current status, mapping any trigger to that
 * value.
 */
package app.model;

import io.reactivex.functions.Function;

public final class StatusFunction implements Function<Object, Object> {

    public final MainModel model;

    public StatusFunction(MainModel model) {
        this.model = model;
    }

    @Override
    public Object apply(Object b) {
            return model.dataSource.getStatus();
    }
}
