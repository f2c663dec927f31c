/*
 * When the upstream Boolean is true, clears the offline map store's maps first and then deletes
 * the given file. False does nothing.
 */
package app.model;

import io.reactivex.functions.Consumer;

import java.io.File;

public final class FileDeleteOnConfirm implements Consumer<Object> {
    public final MainModel model;
    public final File file;

    public FileDeleteOnConfirm(MainModel model, File file) {
        this.model = model;
        this.file = file;
    }

    @Override
    public final void accept(Object value) {
        if (((Boolean) value).booleanValue()) {
            model.offlineMapStore.clearMaps();
            file.delete();
        }
    }
}
