/*
 * Logs a stream error's localized message under the "MainModel" tag; String.valueOf turns a
 * missing message into the text "null" rather than failing.
 */
package app.model;

import io.reactivex.functions.Consumer;

import android.util.Log;

public final class MainErrorConsumer implements Consumer<Object> {

    public static final MainErrorConsumer INSTANCE = new MainErrorConsumer();

    public MainErrorConsumer() {
    }

    @Override
    public void accept(Object throwable) {
        Log.e("MainModel", String.valueOf(((Throwable) throwable).getLocalizedMessage()));
    }
}
