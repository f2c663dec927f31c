/*
 * Picasso Target for one marker that forwards the outcome to MarkerModel.setBitmap: the loaded
 * bitmap on success, or null after logging the exception through Timber on failure. The
 * placeholder stage does nothing.
 */
package app.util;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.aerostatmaps.tenerife.myobjects.MyMarker;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import timber.log.Timber;

public class MarkerBitmapCallback implements Target {
    @Override
    public void onBitmapFailed(Exception e, Drawable errorDrawable) {
        Timber.e(e);
        manager.setBitmap(null, marker);
    }

    public final MarkerModel manager;
    public final MyMarker marker;

    @Override
    public void onPrepareLoad(Drawable placeHolderDrawable) {
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
        manager.setBitmap(bitmap, marker);
    }

    public MarkerBitmapCallback(MarkerModel manager, MyMarker marker) {
        this.manager = manager;
        this.marker = marker;
    }
}
