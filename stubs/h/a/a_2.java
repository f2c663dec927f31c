/*
 * Stand-in for the shrunk Timber-like logging facade: c(Throwable) logs the error with
 * android.util.Log.
 */
package h.a;

import android.util.Log;

public final class a_2 {
    private static final String TAG = "App";

    private a_2() {
    }

    public static void c(Throwable t) {
        String message = t == null ? "null" : String.valueOf(t.getMessage());
        Log.e(TAG, message, t);
    }
}
