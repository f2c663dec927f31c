/*
 * Ignores the emitted value and shows the view's error when the offline map store does not report
 * itself ready.
 */
package app.model;

import io.reactivex.functions.Consumer;

public final class MapStoreReadyCheck implements Consumer<Object> {
    public final MainModel model;

    public MapStoreReadyCheck(MainModel model) {
        this.model = model;
    }

    @Override
    public final void accept(Object value) {
        if (!model.offlineMapStore.isReady()) {
            model.view.showError();
        }
    }
}
