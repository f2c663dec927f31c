package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import app.util.ResourceNames;

import java.io.File;

/**
 * The app's settings, kept in the default shared preferences; App calls init once at start.
 */
public class Settings {
    public static final String DEFAULT_ID = "17";

    /**
     * Null until init runs. Every accessor uses preferences, so any call before init throws
     * NullPointerException.
     */
    public static Context context;
    public static SharedPreferences preferences;

    public static void init(Context context_) {
        context = context_;
        preferences = PreferenceManager.getDefaultSharedPreferences(context_);
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public static String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    /**
     * apply writes to disk asynchronously, but a read right after already sees the new value.
     */
    public static void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public static void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public static void saveDownloadId(long downloadId) {
        preferences.edit().putLong("download_id", downloadId).apply();
    }

    public static void saveDownloadType(int downloadType) {
        preferences.edit().putInt("download_type", downloadType).apply();
    }

    // The region id identifies the purchase in analytics events
    public static String getAnalyticsValue() {
        return getId();
    }

    // Id of the current region; ResourceNames names the region's files from its digits
    public static String getId() {
        // Falls back to DEFAULT_ID when no region was saved.
        return getString("id", DEFAULT_ID);
    }

    // 0 on foot, 1 by car
    public static int getTransportMode() {
        return preferences.getInt("transport_mode", 0);
    }

    // The databases folder the region's sqlite file is opened from
    public static File getDataDir() {
        // getDatabasePath only builds a path, so this folder may not exist yet.
        return context.getDatabasePath(ResourceNames.getSqliteName()).getParentFile();
    }
}
