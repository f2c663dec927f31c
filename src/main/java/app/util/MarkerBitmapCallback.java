package app.util;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import b.f.a.c0;
import b.f.a.t;

import com.aerostatmaps.tenerife.myobjects.MyMarker;

public class MarkerBitmapCallback implements c0 {
    @Override
    public void onBitmapFailed(Exception e, Drawable errorDrawable) {
        h.a.a_2.c(e);
        manager.setBitmap(null, marker);
    }

    public final MarkerModel manager;
    public final MyMarker marker;

    @Override
    public void onPrepareLoad(Drawable placeHolderDrawable) {
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, t.d_2 from) {
        manager.setBitmap(bitmap, marker);
    }

    public MarkerBitmapCallback(MarkerModel manager, MyMarker marker) {
        this.manager = manager;
        this.marker = marker;
    }
}
