/*
 * Logs marker-update errors under the "MarkerUtil" tag; concatenation uses the throwable's
 * toString, so the exception class appears beside its message.
 */
package app.util;

import io.reactivex.functions.Consumer;

import android.util.Log;

public final class MarkerErrorConsumer implements Consumer<Object> {
    public static final MarkerErrorConsumer INSTANCE = new MarkerErrorConsumer();

    @Override
    public void accept(Object throwable) {
        final String TAG = "MarkerUtil";
        Log.e(TAG, "Error updating markers on the map: " + throwable);
    }
}
