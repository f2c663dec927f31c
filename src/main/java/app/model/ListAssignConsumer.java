/*
 * Stores the emitted list as the model's points before calling refreshList, so the refresh runs
 * after the new list is in place.
 */
package app.model;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class ListAssignConsumer implements Consumer<Object> {
    public final MainModel model;

    public ListAssignConsumer(MainModel model) {
        this.model = model;
    }

    @Override
    public final void accept(Object value) {
        model.points = (List) value;
        model.refreshList();
        model.points.size();
    }
}
