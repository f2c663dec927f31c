/*
 * Registers the region's sqlite map file with the model's offline map store, pairing a "map/"
 * relative path with the file in the data directory. Both names come from the same decoded id.
 * Emits Boolean.TRUE once registered.
 */
package app.model;

import io.reactivex.functions.Function;

import app.util.ResourceNames;

import app.prefs.Settings;

import java.io.File;

public final class SqliteFileRequest implements Function<Object, Object> {
    public final MainModel model;

    public SqliteFileRequest(MainModel model) {
        this.model = model;
    }

    @Override
    public Object apply(Object o) {
        String fullPath = "map/" + ResourceNames.decodeId(Settings.getId())+".sqlite";
        File toFile = new File(Settings.getDataDir(),ResourceNames.getSqliteName());
        model.offlineMapStore.register(fullPath,toFile);
        return Boolean.TRUE;
    }
}
