/*
 * Ignores its input and emits whether the model's data source reports itself ready, turning any
 * trigger into that flag.
 */
package app.model;

import io.reactivex.functions.Function;

public final class DataReadyFunction implements Function<Object, Object> {
    public final MainModel model;

    public DataReadyFunction(MainModel model) {
        this.model = model;
    }

    @Override
    public Object apply(Object ok) {
            return model.dataSource.isReady();
    }
}
