/*
 * Registers the file named by ResourceNames.getJsonName() with the offline map store under a
 * "map/" key, then emits true.
 */
package app.model;

import app.util.OfflineMapStore;
import app.util.ResourceNames;

import io.reactivex.functions.Function;

import java.io.File;

public final class JsonFileRequest implements Function<Object, Object> {
    public final MainModel model;

    public JsonFileRequest(MainModel model) {
        this.model = model;
    }

    @Override
    public final Object apply(Object value) {
        OfflineMapStore mapStore = this.model.offlineMapStore;
        // The target file lives in internal getFilesDir() storage, and the same name serves as
        // both the key suffix and the file name.
        mapStore.register("map/" + ResourceNames.getJsonName(), new File(mapStore.context.getFilesDir(), ResourceNames.getJsonName()));
        return Boolean.TRUE;
    }
}
