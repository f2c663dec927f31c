/*
 * Robolectric tests of the region file downloads. On start, the region's sqlite, json, mapbox and
 * picture files are fetched, and the graph archive is requested from the system DownloadManager.
 * Once the archive arrives, it is unzipped and loaded into GraphHopper for routing. graphArrives
 * plays the download manager's part, and the shadow manager counts the requests made. With no
 * network and no files, an error dialog is shown instead.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;

import app.prefs.Settings;

import com.aerostatmaps.tenerife.R;
import com.aerostatmaps.tenerife.activities.MainActivity;
import com.graphhopper.GHRequest;
import com.graphhopper.GHResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDownloadManager;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

@RunWith(RobolectricTestRunner.class)
public class RegionFilesTest {
    static ShadowDownloadManager downloads() {
        // This is the shadow of the real download service, used to read the requests the app made.
        return shadowOf((DownloadManager) Start.context().getSystemService(Context.DOWNLOAD_SERVICE));
    }

    // The download manager's part: the graph it was asked for arrives
    static void graphArrives(MainActivity activity) throws Exception {
        // The stub archive is copied to the exact path the request targets, and then the
        // completion broadcast reaches MainActivity's receiver.
        Files.copy(new File("stubs/content/map/graphcw.zip").toPath(), new File(activity.getExternalFilesDir(null), "graphcw.zip").toPath(),
                StandardCopyOption.REPLACE_EXISTING);
        activity.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }

    static void assertRoutes(MainActivity activity) {
        // Asks for a foot route between two fixed points in the region. The route must have no
        // errors and a positive distance.
        GHResponse response = activity.model.graphHopperHolder.graphHopper.route(
                new GHRequest(28.4555, -16.2500, 28.4680, -16.2450).setVehicle("foot"));
        assertFalse(response.getErrors().toString(), response.hasErrors());
        assertTrue(response.getBest().getDistance() > 0);
    }

    @Test
    public void startFetchesTheRegionFilesAndShowsTheProgress() {
        MainActivity activity = Start.main();
        File external = activity.getExternalFilesDir(null);
        File[] files = {activity.getDatabasePath("cw.sqlite"), new File(activity.getFilesDir(), "cw.json"),
                new File(activity.getFilesDir(), "cw.mapbox"), new File(external, "picscw.zip"), new File(external, "bigpicscw.zip")};
        for (File file : files) {
            // Each file must exist and be non-empty.
            assertTrue(file.getPath(), file.exists() && file.length() > 0);
        }
        // The progress bar ends at 100 after the start.
        assertEquals(100, activity.controller.progressBar.getProgress());
    }

    @Test
    public void startAsksTheDownloadManagerForTheGraph() {
        MainActivity activity = Start.main();
        assertEquals(1, downloads().getRequestCount());
        // The request is looked up by the id the app stored under "download_id".
        DownloadManager.Request request = downloads().getRequest(Settings.preferences.getLong("download_id", -1));
        assertEquals("http://content.example/calls/GetV4?id=cw", shadowOf(request).getUri().toString());
        assertEquals("Downloading the navigation", shadowOf(request).getTitle().toString());
        assertEquals(new File(activity.getExternalFilesDir(null), "graphcw.zip").getAbsolutePath(), shadowOf(request).getDestination().getPath());
    }

    @Test
    public void theDownloadedGraphIsUnzippedAndRoutesAndIsNotAskedForAgain() throws Exception {
        MainActivity activity = Start.main();
        graphArrives(activity);
        // Waits until GraphHopper is loaded and the model has stopped loading.
        Start.await(() -> activity.model.graphHopperHolder.graphHopper != null && !activity.model.loading);
        assertTrue(new File(activity.getFilesDir(), "offlineMap17-gh/properties").exists());
        // After unzipping, the graph lands in its folder and the archive is removed.
        assertFalse(new File(activity.getExternalFilesDir(null), "graphcw.zip").exists());
        assertRoutes(activity);

        // Once unzipped the graph counts as there: the next completion asks for nothing and loads it from its folder
        activity.model.graphHopperHolder.graphHopper = null;
        activity.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        // The main looper is idled so the receiver has run before the requests are counted.
        shadowOf(activity.getMainLooper()).idle();
        assertEquals(1, downloads().getRequestCount());
        Start.await(() -> activity.model.graphHopperHolder.graphHopper != null && !activity.model.loading);
        assertRoutes(activity);
    }

    @Test
    public void offlineWithoutFilesShowsTheError() {
        // Content is pointed at the local stub folder, and the network is turned off before the
        // screen starts.
        Settings.putString("content_url", new File("stubs/content").toURI().toString());
        Start.online(false);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Start.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.error_no_data), shadowOf(dialog).getMessage().toString());
        assertFalse(activity.getDatabasePath("cw.sqlite").exists());
        // Without network, no sqlite file is created and no graph download is requested.
        assertEquals(0, downloads().getRequestCount());
    }
}
