/*
 * Queues one download per call with the system DownloadManager along a fixed chain of types: 1, 2,
 * 3, 4, then 0. A type already present in OfflineMapStore, or an image set that ConfigFile reports
 * missing, is not downloaded: its *_downloaded action is broadcast and startDownload recurses into
 * the next type with that type's own URL and name from ResourceNames. Starting at 1 with the
 * database and graph present broadcasts two actions and enqueues the small images. The enqueued id
 * and type are saved to Settings.
 */
package app.util;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.prefs.Settings;

import com.aerostatmaps.tenerife.R;

public class DownloadHelper {

    public Context context;
    public OfflineMapStore downloadState;
    public ConfigFile config;

    public DownloadHelper(Context context_, OfflineMapStore downloadState_, ConfigFile config_) {
        context = context_;
        downloadState = downloadState_;
        config = config_;
    }

    // File types: 0 map, 1 sqlite, 2 navigation graph, 3 small images, 4 large images
    public String getDownloadTitle(int fileType) {
        // Any type outside 0 to 4 gets an empty title.
        String result = "";
        if (fileType == 0) {
            result = context.getString(R.string.downloading_map);
        }
        if (fileType == 1) {
            result = context.getString(R.string.downloading_sqlite);
        }
        if (fileType == 2) {
            result = context.getString(R.string.downloading_navigation);
        }
        if (fileType == 3 || fileType == 4) {
            result = context.getString(R.string.downloading_images);
        }
        return result;
    }

    public boolean startDownload(String url, String name, int filetype_) {
        // Files already present are skipped and the next one in the chain is requested
        if (filetype_ == 1 && downloadState.isSqliteDownloaded()) {
            context.sendBroadcast(new Intent().setAction("sqlite_downloaded"));
            // The url and name arguments are unused when a type is skipped, and the recursive
            // call's return value is ignored.
            startDownload(ResourceNames.getV4Url(), ResourceNames.getGraphZipName(), 2);
            return true;
        }

        if (filetype_ == 2 && downloadState.isGraphDownloaded()) {
            context.sendBroadcast(new Intent().setAction("graph_downloaded"));
            startDownload(ResourceNames.getImage204Url(), ResourceNames.getPicsZipName(), 3);
            return true;
        }

        if (filetype_ == 3 && (downloadState.isPicsDownloaded() || config.isSmallImagesMissing())) {
            context.sendBroadcast(new Intent().setAction("pics_downloaded"));
            startDownload(ResourceNames.getImageUrl(), ResourceNames.getBigPicsZipName(), 4);
            return true;
        }

        if (filetype_ == 4 && (downloadState.isBigPicsDownloaded() || config.isLargeImagesMissing())) {
            context.sendBroadcast(new Intent().setAction("big_pics_downloaded"));
            startDownload(ResourceNames.getMapboxUrl(), ResourceNames.getMapboxName(), 0);
            return true;
        }

        // Type 0 ends the chain: with the map present only the broadcast is sent.
        if (filetype_ == 0 && downloadState.isMapDownloaded()) {
            context.sendBroadcast(new Intent().setAction("map_downloaded"));
            return true;
        }

        Uri map_url;
        try {
            map_url = Uri.parse(url);
        } catch (Exception e) {
            return false;
        }

        DownloadManager.Request request = new DownloadManager.Request(map_url);

        // The file lands directly in the app's external files folder under the given name.
        request.setDestinationInExternalFilesDir(context, null, name);
        request.setTitle(getDownloadTitle(filetype_));

        long downloadId = ((DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE))
                .enqueue(request);

        // Saved only after an enqueue, so skipped types never change the stored id or type.
        Settings.saveDownloadId(downloadId);
        Settings.saveDownloadType(filetype_);
        return true;
    }
}
