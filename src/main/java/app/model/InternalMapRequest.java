package app.model;

import app.util.OfflineMapStore;
import app.util.ResourceNames;

import c.a.j.c_2;

import java.io.File;

/**
 * Registers the JSON resource under the "map/" key, targeting internal files, and reports TRUE.
 */
public final class InternalMapRequest implements c_2 {
    public final MainModel model;

    public InternalMapRequest(MainModel model) {
        this.model = model;
    }

    @Override
    public final Object apply(Object value) {
        Boolean find = (Boolean) value;
        OfflineMapStore mapStore = this.model.offlineMapStore;
        mapStore.register("map/" + ResourceNames.getJsonName(), new File(mapStore.context.getFilesDir(), ResourceNames.getJsonName()));
        return Boolean.TRUE;
    }
}
