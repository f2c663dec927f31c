/*
 * Logs a stream error's localized message under the "MainModel" tag; a null message is written as
 * "null" through String.valueOf.
 */
package app.model;

import io.reactivex.functions.Consumer;

import android.util.Log;

public final class MainErrorLogger implements Consumer<Object> {

    public static final MainErrorLogger INSTANCE = new MainErrorLogger();

    public MainErrorLogger() {
    }

    @Override
    public void accept(Object throwable) {
        Log.e("MainModel", String.valueOf(((Throwable) throwable).getLocalizedMessage()));
    }
}
