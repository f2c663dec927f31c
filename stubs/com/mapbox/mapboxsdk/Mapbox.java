/*
 * Stand-in for the Mapbox map SDK entry point: remembers the application context the map was
 * started with (no access token check, no drawing).
 */
package com.mapbox.mapboxsdk;

import android.content.Context;

public final class Mapbox {
    private static Mapbox instance;

    private final Context context;
    private final String accessToken;

    private Mapbox(Context context, String accessToken) {
        this.context = context;
        this.accessToken = accessToken;
    }

    /** Each call takes the newest context, so a later application replaces an earlier one. */
    public static synchronized Mapbox getInstance(Context context, String accessToken) {
        Context app = context.getApplicationContext();
        if (app == null) {
            app = context;
        }
        if (instance == null || instance.context != app || !sameToken(instance.accessToken, accessToken)) {
            instance = new Mapbox(app, accessToken);
        }
        return instance;
    }

    public static synchronized Context getApplicationContext() {
        return instance == null ? null : instance.context;
    }

    private static boolean sameToken(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }
}
