/*
 * Registers the archive named by ResourceNames.getPicsZipName() with the offline map store under a
 * "map/" key, then emits true.
 */
package app.model;

import app.util.OfflineMapStore;
import app.util.ResourceNames;

import io.reactivex.functions.Function;

import java.io.File;

public final class PicsZipRequest implements Function<Object, Object> {
    public final MainModel model;

    public PicsZipRequest(MainModel model) {
        this.model = model;
    }

    @Override
    public final Object apply(Object value) {
        OfflineMapStore mapStore = this.model.offlineMapStore;
        // The target file lives in getExternalFilesDir(null), and the same name serves as both the
        // key suffix and the file name.
        mapStore.register("map/" + ResourceNames.getPicsZipName(), new File(mapStore.context.getExternalFilesDir(null), ResourceNames.getPicsZipName()));
        return Boolean.TRUE;
    }
}
