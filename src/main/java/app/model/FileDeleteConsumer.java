/*
 * Deletes the given file when the upstream Boolean is true. False leaves the file in place, and
 * null fails on unboxing.
 */
package app.model;

import io.reactivex.functions.Consumer;

import java.io.File;

public final class FileDeleteConsumer implements Consumer<Object> {
    public final File file;

    public FileDeleteConsumer(File file) {
        this.file = file;
    }

    @Override
    public final void accept(Object value) {
        if (((Boolean) value).booleanValue()) {
            file.delete();
        }
    }
}
