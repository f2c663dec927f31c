package app.model;

import android.util.Log;

import c.a.j.b_2;

/**
 * Logs a throwable's localized message under the MainModel tag.
 */
public final class ErrorLogConsumer implements b_2 {
    public static final ErrorLogConsumer INSTANCE = new ErrorLogConsumer();

    @Override
    public final void a(Object value) {
        Throwable throwable = (Throwable) value;
        Log.e("MainModel", String.valueOf(throwable.getLocalizedMessage()));
    }
}
