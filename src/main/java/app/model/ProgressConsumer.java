/*
 * Forwards each emitted Integer progress value to showProgress on the model's view. Any other type
 * fails the cast.
 */
package app.model;

import io.reactivex.functions.Consumer;

public final class ProgressConsumer implements Consumer<Object> {
    public final MainModel model;

    public ProgressConsumer(MainModel model) {
        this.model = model;
    }

    @Override
    public final void accept(Object value) {
        Integer progress = (Integer) value;
        model.view.showProgress(progress);
    }
}
