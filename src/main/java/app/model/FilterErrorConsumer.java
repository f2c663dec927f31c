package app.model;

import android.util.Log;

/**
 * Logs errors raised while filtering attractions.
 */
public final class FilterErrorConsumer implements c.a.j.b_2 {
    public static final FilterErrorConsumer INSTANCE = new FilterErrorConsumer();

    @Override
    public void a(Object throwable) {
        Log.e("MainModel", "Filter Attractions: " + ((Throwable) throwable).getLocalizedMessage() );
    }
}
