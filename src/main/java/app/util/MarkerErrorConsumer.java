package app.util;

import android.util.Log;

/**
 * Logs failures while updating map markers.
 */
public final class MarkerErrorConsumer implements c.a.j.b_2 {
    public static final MarkerErrorConsumer INSTANCE = new MarkerErrorConsumer();

    @Override
    public void a(Object throwable) {
        final String TAG = "MarkerUtil";
        Log.e(TAG, "Error updating markers on the map: " + (Throwable) throwable);
    }
}
