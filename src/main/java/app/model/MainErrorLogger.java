package app.model;

import android.util.Log;

/**
 * Logs a MainModel stream error by its localized message.
 */
public final class MainErrorLogger implements c.a.j.b_2 {

    public static final MainErrorLogger INSTANCE = new MainErrorLogger();

    public MainErrorLogger() {
    }

    @Override
    public void a(Object throwable) {
        Log.e("MainModel", String.valueOf(((Throwable) throwable).getLocalizedMessage()));
    }
}
