/*
 * Stand-in for the Mapbox map SDK entry point: remembers the application context the map was
 * started with (no access token check, no drawing).
 */
package com.mapbox.mapboxsdk;

import android.content.Context;

public final class Mapbox {
    private static Mapbox instance;

    private final Context context;

    private Mapbox(Context context) {
        this.context = context;
    }

    public static synchronized Mapbox getInstance(Context context, String accessToken) {
        // The token is ignored and every call replaces the instance; the SDK keeps the first one.
        instance = new Mapbox(context.getApplicationContext());
        return instance;
    }

    public static synchronized Context getApplicationContext() {
        return instance == null ? null : instance.context;
    }
}
