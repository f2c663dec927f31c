/*
 * Stand-in for Stetho's LogUtil: debug logging handed on to android.util.Log.
 */
package com.facebook.stetho.common;

import android.util.Log;

public final class LogUtil {
    private LogUtil() {
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
