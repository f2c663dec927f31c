package app.model;

import c.a.j.b_2;

import java.io.File;

/**
 * Deletes the held file only when the incoming flag is true; a false value leaves it untouched.
 */
public final class FileDeleteConsumer implements b_2 {
    public final File file;

    public FileDeleteConsumer(File file) {
        this.file = file;
    }

    @Override
    public final void a(Object value) {
        File file = this.file;
        if (((Boolean) value).booleanValue()) {
            file.delete();
        }
    }
}
