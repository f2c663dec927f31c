/*
 * Static helpers used by the other classes: analytics gating on two preference flags, zip
 * extraction, locale switching, directory creation and keyboard hiding. unzip passes every archive
 * entry to extractZipEntry, which calls createDirectory for missing folders, and unzip turns any
 * exception from that path into a false result. reportEvent and BillingManager both check
 * isAnalyticsEnabled before sending anything to Yandex Metrica.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.prefs.Settings;

import com.yandex.metrica.YandexMetrica;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class AppUtils {

    /**
     * Both flags default to true when unset, so analytics stay on unless either one is stored as
     * false.
     */
    public static boolean isAnalyticsEnabled() {
        return Settings.getBoolean("is_ad_tracking_enabled", true)
                && Settings.getBoolean("send_analytics", true);
    }

    public static void extractZipEntry(ZipFile zipfile, ZipEntry zipEntry, String location) throws
            IOException {
        File securityFile = new File(location, zipEntry.getName());
        // The canonical path resolves .. segments, so an entry ../other/a under /data/x becomes
        // /data/other/a and fails the prefix check before anything is written.
        String cpath = securityFile.getCanonicalPath();
        // Compare with a trailing separator so that sibling folders sharing the prefix are rejected
        String lpath = location.endsWith(File.separator) ? location : location + File.separator;
        if (!cpath.startsWith(lpath)) {
            throw new SecurityException("SecurityException");
        }
        if (zipEntry.isDirectory()) {
            File directory = new File(location, zipEntry.getName());
            if (!directory.exists()) {
                createDirectory(directory);
            }
        } else {
            File destination = new File(location, zipEntry.getName());
            // A file entry may come before its directory entry or have none, so a missing parent
            // folder is created here.
            if (!destination.getParentFile().exists()) {
                createDirectory(destination.getParentFile());
            }
            try (BufferedInputStream in = new BufferedInputStream(zipfile.getInputStream(zipEntry));
                 BufferedOutputStream out = new BufferedOutputStream(new FileOutputStream(destination))) {
                byte[] buffer = new byte[4096];
                int count;
                // read returns -1 at the end of the entry, and each pass writes only the count
                // bytes just read, so a short last read of 100 bytes copies exactly 100.
                while (-1 != (count = in.read(buffer))) {
                    out.write(buffer, 0, count);
                }
            }
        }
    }

    public static Context applyLocale(Context base, String locale) {
        // saved_lang only acts as a switch here; the locale applied is the argument, and with an
        // empty preference the base context comes back unchanged.
        if (!Settings.getString("saved_lang", "").isEmpty()) {
            Locale newLocale = new Locale(locale);
            // Also changes the process-wide default, which later Locale.getDefault calls in
            // Language and BillingManager read.
            Locale.setDefault(newLocale);
            Resources resources = base.getResources();
            Configuration configuration = new Configuration(resources.getConfiguration());
            configuration.setLocale(newLocale);
            return base.createConfigurationContext(configuration);
        }
        return base;
    }

    public static void createDirectory(File dirFile) {
        Log.d("ZipUtil", "Creating dir " + dirFile.getName());
        // Throws instead of returning false; callers check exists first because mkdirs also
        // returns false for a folder that is already there.
        if (!dirFile.mkdirs()) {
            throw new RuntimeException("Can not create dir " + dirFile);
        }
    }

    /*
    Helper for Yandex Metrica
     */
    public static void reportEvent(String eventName, String jsonAttrs) {
        if (isAnalyticsEnabled()) {
            YandexMetrica.reportEvent(eventName, jsonAttrs);
        }
    }

    public static boolean unzip(File zipFile, String targetDirectory) {
        if (targetDirectory == null) {
            // A null target means the folder that holds the archive.
            targetDirectory = zipFile.getParent();
        }
        try (ZipFile zip = new ZipFile(zipFile)) {
            Enumeration<? extends ZipEntry> zipFileEnum = zip.entries();
            while (zipFileEnum.hasMoreElements()) {
                ZipEntry zipEntry = zipFileEnum.nextElement();
                // Entries are extracted in archive order; when one fails, files written before it
                // stay on disk and the rest are skipped.
                extractZipEntry(zip, zipEntry, targetDirectory);
            }
        } catch (IOException e) {
            Log.e("ZipUtil", "unzip: " + e.getLocalizedMessage());
            return false;
        } catch (Exception e) {
            Log.e("ZipUtil", "unzip: " + e.getLocalizedMessage());
            return false;
        }

        return true;
    }


    // Hides the keyboard
    public static void hideKeyboard(Activity activity) {
        View focus = activity.getCurrentFocus();
        // Without a focused view there is no window token to pass, so nothing happens.
        if (focus != null) {
            ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }
}
