/*
 * Stand-in for the shrunk Picasso-like image loader's Target: told when a load starts, succeeds
 * or fails.
 */
package b.f.a;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public interface c0 {
    void onBitmapLoaded(Bitmap bitmap, t.d_2 from);

    void onBitmapFailed(Exception e, Drawable errorDrawable);

    void onPrepareLoad(Drawable placeHolderDrawable);
}
