/*
 * Logs a stream error under the "MainModel" tag with a filter-attractions prefix; the received
 * object must be a Throwable, or the cast throws ClassCastException.
 */
package app.model;

import io.reactivex.functions.Consumer;

import android.util.Log;

public final class FilterErrorConsumer implements Consumer<Object> {
    public static final FilterErrorConsumer INSTANCE = new FilterErrorConsumer();

    @Override
    public void accept(Object throwable) {
        Log.e("MainModel", "Filter Attractions: " + ((Throwable) throwable).getLocalizedMessage() );
    }
}
