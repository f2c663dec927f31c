/*
 * Calls refresh on the model's view each time the upstream emits, whatever the emitted value.
 */
package app.model;

import io.reactivex.functions.Consumer;

public final class ModelRefreshConsumer implements Consumer<Object> {
    public final MainModel model;

    public ModelRefreshConsumer(MainModel model) {
        this.model = model;
    }

    @Override
    public final void accept(Object value) {
        model.view.refresh();
    }
}
