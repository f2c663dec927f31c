/*
 * Stand-in for the AppMetrica analytics service: events and revenue are only written to the log.
 */
package com.yandex.metrica;

import android.util.Log;

public final class YandexMetrica {
    private static final String TAG = "AppMetrica";

    private YandexMetrica() {
    }

    public static void reportEvent(String name, String json) {
        Log.i(TAG, "Event " + name + ": " + json);
    }

    public static void reportRevenue(b_2 revenue) {
        if (revenue == null) {
            Log.i(TAG, "Revenue: none");
            return;
        }
        Log.i(TAG, "Revenue " + revenue.a + " " + revenue.b);
    }
}
