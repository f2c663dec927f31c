/*
 * Stores the emitted list as the model's secondary items, replacing the earlier reference instead
 * of merging into it.
 */
package app.model;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class SecondaryListConsumer implements Consumer<Object> {
    public final MainModel model;

    public SecondaryListConsumer(MainModel model) {
        this.model = model;
    }

    @Override
    public final void accept(Object value) {
        model.secondaryItems = (List) value;
        model.points.size();
    }
}
