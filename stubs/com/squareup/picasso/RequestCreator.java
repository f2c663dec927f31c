/*
 * Stand-in for Picasso's request: into(target) decodes the file with BitmapFactory and hands the
 * bitmap (or the failure) to the target, synchronously on the calling thread.
 */
package com.squareup.picasso;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.IOException;

public final class RequestCreator {
    private final File file;

    RequestCreator(File file) {
        this.file = file;
    }

    public void into(Target target) {
        // Any thread may call this; Picasso's into(Target) throws off the main thread and calls
        // back later.
        target.onPrepareLoad(null);
        Bitmap bitmap;
        try {
            bitmap = BitmapFactory.decodeFile(file.getPath());
            if (bitmap == null) {
                throw new IOException("Cannot decode " + file.getPath());
            }
        } catch (Exception e) {
            target.onBitmapFailed(e, null);
            return;
        }
        target.onBitmapLoaded(bitmap, Picasso.LoadedFrom.DISK);
    }
}
