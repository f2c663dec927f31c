package app.model;

import io.reactivex.functions.Consumer;

/**
 * Forwards an integer progress value to the view.
 */
public final class ProgressConsumer implements Consumer<Object> {
    public final MainModel model;

    public ProgressConsumer(MainModel model) {
        this.model = model;
    }

    @Override
    public final void accept(Object value) {
        MainModel model = this.model;
        Integer progress = (Integer) value;
        String message = "Progress: " + progress;
        model.view.showProgress(progress);
    }
}
