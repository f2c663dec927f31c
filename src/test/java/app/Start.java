/*
 * Shared setup for the app tests. main() points content_url at the local content folder, marks the
 * device online over Wi-Fi and starts MainActivity, then waits until points, the menu list holder
 * and the secondary items are loaded. await() is the polling loop every test uses to wait for
 * background work.
 */
package app;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;


import app.prefs.Settings;

import com.aerostatmaps.tenerife.activities.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.util.function.BooleanSupplier;

/**
 * Starts the app as a user would: content from stubs/content, the device online or not.
 */
public final class Start {
    public static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * State and connected flag both follow connected; 0 is the subtype and true marks the network
     * available.
     */
    public static void online(boolean connected) {
        ConnectivityManager manager = (ConnectivityManager) context().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, connected));
    }

    public static MainActivity main() {
        // Set before the activity is built, so its first content load reads this file URI.
        Settings.putString("content_url", new File("stubs/content").toURI().toString());
        online(true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(() -> activity.model.points.size() > 0 && activity.getMenuListHolder() != null && activity.model.secondaryItems.size() > 0);
        return activity;
    }

    // Runs the main thread until the condition holds, while the io chains work
    public static void await(BooleanSupplier condition) {
        // A 20 s wall-clock deadline; background threads keep working during the 20 ms sleeps
        // between checks.
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            // Idling first runs callbacks posted by background work, so the condition sees their
            // results.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            // Checked after the condition, so a condition that holds right at the deadline still
            // passes.
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
