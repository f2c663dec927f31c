/*
 * Stand-in for the Mapbox map SDK's IconFactory: makes marker icons from bitmaps; the default
 * marker is a small plain red square.
 */
package com.mapbox.mapboxsdk.annotations;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

public final class IconFactory {
    private static final int DEFAULT_SIZE = 24;
    private static final int DEFAULT_COLOR = Color.rgb(0xE5, 0x39, 0x35);

    private static IconFactory instance;

    private Icon defaultMarker;

    /**
     * The context is unused; the SDK's factory reads resources and screen density from it.
     */
    public static synchronized IconFactory getInstance(Context context) {
        if (instance == null) {
            instance = new IconFactory();
        }
        return instance;
    }

    public Icon fromBitmap(Bitmap bitmap) {
        return new Icon(bitmap);
    }

    public Icon defaultMarker() {
        if (defaultMarker == null) {
            Bitmap bitmap = Bitmap.createBitmap(DEFAULT_SIZE, DEFAULT_SIZE, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(DEFAULT_COLOR);
            defaultMarker = new Icon(bitmap);
        }
        return defaultMarker;
    }
}
