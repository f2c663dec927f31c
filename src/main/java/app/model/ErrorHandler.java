package app.model;

import c.a.j.b_2;

/**
 * Shows the generic error view for any throwable; the message is not shown.
 */
public final class ErrorHandler implements b_2 {
    public final MainModel model;

    public ErrorHandler(MainModel model) {
        this.model = model;
    }

    @Override
    public final void a(Object value) {
        MainModel model = this.model;
        Throwable throwable = (Throwable) value;
        throwable.getLocalizedMessage();
        model.view.showError();
    }
}
