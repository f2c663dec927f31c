/*
 * Reports any stream error to the user by calling showError on the model's view; the throwable
 * itself is not shown.
 */
package app.model;

import io.reactivex.functions.Consumer;

public final class ErrorHandler implements Consumer<Object> {
    public final MainModel model;

    public ErrorHandler(MainModel model) {
        this.model = model;
    }

    @Override
    public final void accept(Object value) {
        Throwable throwable = (Throwable) value;
        throwable.getLocalizedMessage();
        model.view.showError();
    }
}
