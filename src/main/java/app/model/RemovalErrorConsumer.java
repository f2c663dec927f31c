package app.model;

import c.a.j.b_2;

/**
 * Reports a failed removal to the user with a fixed message.
 */
public final class RemovalErrorConsumer implements b_2 {
    public final MainModel model;

    public RemovalErrorConsumer(MainModel model) {
        this.model = model;
    }

    @Override
    public final void a(Object value) {
        MainModel model = this.model;
        Throwable throwable = (Throwable) value;
        String message = "Removing error: " + throwable;
        model.activity.showMessage("Removing completed with error");
    }
}
