/*
 * Keeps the list of files the region needs, downloads each one when it is registered and missing,
 * and publishes the percent done on progress. isReady checks that every registered file exists,
 * while the is...Downloaded methods check single files by their resource names. register blocks
 * for the whole download and emits progress on its own thread, and MainModel moves that progress
 * to the main thread before showing it.
 */
package app.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import app.prefs.Settings;

import io.reactivex.subjects.PublishSubject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * The region's offline files: fetches each registered file from the content server when it is
 * missing and reports the percent done.
 */
public class OfflineMapStore {
    /**
     * The default server base; a stored content_url setting overrides it, and the registered path
     * is appended.
     */
    public static final String CONTENT_URL = "http://content.example/";

    public Context context;
    /**
     * Checked at construction and again on each register.
     */
    public boolean hasNetwork;
    public List<File> files = new ArrayList<>();
    public PublishSubject<Integer> progress = PublishSubject.create();

    public OfflineMapStore(Context context_) {
        context = context_;
        hasNetwork = checkNetwork();
    }

    public boolean checkNetwork() {
        // getActiveNetworkInfo returns null when no network is active, and that counts as offline.
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public void register(String path, File file) {
        // Added before any check, so a file that stays missing keeps isReady false.
        files.add(file);
        hasNetwork = checkNetwork();
        // Offline, the file is skipped without an error and stays missing.
        if (file.exists() || !hasNetwork) {
            return;
        }
        // FileOutputStream fails if the folders are missing, so they are made first.
        file.getParentFile().mkdirs();
        try {
            URLConnection connection = new URL(Settings.getString("content_url", CONTENT_URL) + path).openConnection();
            // This is -1 when the server sends no length, and then no progress is published.
            long total = connection.getContentLengthLong();
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                long done = 0;
                int count;
                while ((count = in.read(buffer)) != -1) {
                    out.write(buffer, 0, count);
                    done += count;
                    if (total > 0) {
                        // The percent of bytes so far, so 4096 of 16384 gives 25; the long math
                        // avoids overflow before dividing.
                        progress.onNext((int) (done * 100 / total));
                    }
                }
            }
        } catch (IOException e) {
            Log.e("OfflineMapStore", "Can't fetch " + path + ": " + e.getLocalizedMessage());
            // Deletes the partial file so that exists(), and with it isReady, doesn't take it as
            // complete.
            file.delete();
        }
    }

    /**
     * Returns true for an empty list, before anything is registered.
     */
    public boolean isReady() {
        for (File file : files) {
            if (!file.exists()) {
                return false;
            }
        }
        return true;
    }

    public void clearMaps() {
        // Deletes only the registered files.
        for (File file : files) {
            file.delete();
        }
    }

    public boolean isSqliteDownloaded() {
        // Relies on Settings.init having run, since getDataDir uses the context it stores.
        return new File(Settings.getDataDir(), ResourceNames.getSqliteName()).exists();
    }

    // The graph is there as the downloaded zip or, once unzipped, as its folder
    public boolean isGraphDownloaded() {
        return new File(context.getExternalFilesDir(null), ResourceNames.getGraphZipName()).exists()
                || new File(context.getFilesDir(), ResourceNames.getOfflineMapDir()).exists();
    }

    public boolean isPicsDownloaded() {
        return new File(context.getExternalFilesDir(null), ResourceNames.getPicsZipName()).exists();
    }

    public boolean isBigPicsDownloaded() {
        return new File(context.getExternalFilesDir(null), ResourceNames.getBigPicsZipName()).exists();
    }

    public boolean isMapDownloaded() {
        // Looked for in internal files, while the zips are checked in external files.
        return new File(context.getFilesDir(), ResourceNames.getMapboxName()).exists();
    }
}
