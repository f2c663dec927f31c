/*
 * Stand-in for the Timber logging facade: e(Throwable) logs the error with
 * android.util.Log.
 */
package timber.log;

import android.util.Log;

public final class Timber {
    private static final String TAG = "App";

    private Timber() {
    }

    public static void e(Throwable t) {
        String message = t == null ? "null" : String.valueOf(t.getMessage());
        // This always logs, whereas Timber logs nothing until a tree is planted.
        Log.e(TAG, message, t);
    }
}
