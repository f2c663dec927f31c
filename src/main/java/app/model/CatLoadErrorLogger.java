/*
 * A shared singleton that logs the localized message of a failed attractions-category load under
 * the MainModel tag.
 */
package app.model;

import android.util.Log;

import io.reactivex.functions.Consumer;

public final class CatLoadErrorLogger implements Consumer<Object> {
    public static final CatLoadErrorLogger INSTANCE = new CatLoadErrorLogger();

    @Override
    public final void accept(Object value) {
        Throwable throwable = (Throwable) value;
        Log.e("MainModel", "Load attractions cat: " + throwable.getLocalizedMessage());
    }
}
