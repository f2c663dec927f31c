/*
 * A shared singleton that logs the localized message of a stream error under the MainModel tag.
 * String.valueOf turns a null message into "null".
 */
package app.model;

import android.util.Log;

import io.reactivex.functions.Consumer;

public final class ErrorLogConsumer implements Consumer<Object> {
    public static final ErrorLogConsumer INSTANCE = new ErrorLogConsumer();

    @Override
    public final void accept(Object value) {
        Throwable throwable = (Throwable) value;
        Log.e("MainModel", String.valueOf(throwable.getLocalizedMessage()));
    }
}
