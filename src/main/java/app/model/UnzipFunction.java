/*
 * Extracts the given archive into the app's internal files directory, resolved to its canonical
 * path, and emits whatever AppUtils.unzip returns. An IOException becomes a stream error.
 */
package app.model;

import app.util.AppUtils;

import io.reactivex.functions.Function;

import java.io.File;
import java.io.IOException;

public final class UnzipFunction implements Function<Object, Object> {
    public final MainModel model;
    public final File file;

    public UnzipFunction(MainModel model, File file) {
        this.model = model;
        this.file = file;
    }

    @Override
    public final Object apply(Object value) throws IOException {
        return AppUtils.unzip(file, model.context.getFilesDir().getCanonicalPath());
    }
}
