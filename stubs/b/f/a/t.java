/*
 * Stand-in for the shrunk Picasso-like image loader: d() is the loader, e(File) a request for a
 * file and c(target) decodes it with BitmapFactory and hands the bitmap (or the failure) to the
 * target, synchronously on the calling thread.
 */
package b.f.a;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.IOException;

public class t {
    private static t singleton;

    public static synchronized t d() {
        if (singleton == null) {
            singleton = new t();
        }
        return singleton;
    }

    public Request e(File file) {
        return new Request(file);
    }

    /** Where a bitmap was loaded from. */
    public enum d_2 {
        MEMORY,
        DISK,
        NETWORK
    }

    /** A load of one file. */
    public static final class Request {
        private final File file;

        Request(File file) {
            this.file = file;
        }

        public void c(c0 target) {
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
            target.onBitmapLoaded(bitmap, d_2.DISK);
        }
    }
}
