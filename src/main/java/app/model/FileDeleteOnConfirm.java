package app.model;

import c.a.j.b_2;

import java.io.File;

/**
 * On a true flag clears stored maps first, then deletes the file.
 */
public final class FileDeleteOnConfirm implements b_2 {
    public final MainModel model;
    public final File file;

    public FileDeleteOnConfirm(MainModel model, File file) {
        this.model = model;
        this.file = file;
    }

    @Override
    public final void a(Object value) {
        MainModel model = this.model;
        File file = this.file;
        if (((Boolean) value).booleanValue()) {
            model.offlineMapStore.clearMaps();
            file.delete();
        }
    }
}
