package app.model;

import c.a.j.b_2;

/**
 * Shows an error when the offline map store is not ready; the connectivity flag is ignored.
 */
public final class ConnectivityCheckConsumer implements b_2 {
    public final MainModel model;

    public ConnectivityCheckConsumer(MainModel model) {
        this.model = model;
    }

    @Override
    public final void a(Object value) {
        MainModel model = this.model;
        Boolean connected = (Boolean) value;
        if (!model.offlineMapStore.isReady()) {
            model.view.showError();
        }
    }
}
