package app.model;

import android.util.Log;

import c.a.j.b_2;

/**
 * Logs failures of the attraction category load under the MainModel tag.
 */
public final class CatLoadErrorLogger implements b_2 {
    public static final CatLoadErrorLogger INSTANCE = new CatLoadErrorLogger();

    @Override
    public final void a(Object value) {
        Throwable throwable = (Throwable) value;
        Log.e("MainModel", "Load attractions cat: " + throwable.getLocalizedMessage());
    }
}
