/*
 * When removal fails, shows a fixed message through the activity; the throwable is neither
 * inspected nor logged.
 */
package app.model;

import io.reactivex.functions.Consumer;

public final class RemovalErrorConsumer implements Consumer<Object> {
    public final MainModel model;

    public RemovalErrorConsumer(MainModel model) {
        this.model = model;
    }

    @Override
    public final void accept(Object value) {
        model.activity.showMessage("Removing completed with error");
    }
}
