package app;

import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.aerostatmaps.tenerife.R;
import com.aerostatmaps.tenerife.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * The README's start: runs the app on the sample region and prints what the main screen shows.
 * Left out of the test run; `mvn test -Dtest=StartApp` runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        MainActivity activity = Start.main();
        // The download manager's part: the graph it was asked for arrives
        File zip = new File(activity.getExternalFilesDir(null), "graphcw.zip");
        // The copy goes to the destination the start requested. REPLACE_EXISTING lets a leftover
        // zip from an earlier run not fail the copy.
        Files.copy(new File("stubs/content/map/graphcw.zip").toPath(), zip.toPath(), StandardCopyOption.REPLACE_EXISTING);
        activity.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        // Printing waits until the graph is loaded and loading is done, so the line below reports
        // a settled state.
        Start.await(() -> activity.model.graphHopperHolder.graphHopper != null && !activity.model.loading);

        System.out.println("Title: " + ((TextView) activity.findViewById(R.id.main_category_title)).getText());
        ListView list = activity.findViewById(R.id.attractions_list);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            System.out.println("  " + ((app.data.Point) list.getAdapter().getItem(i)).name);
        }
        // The marker count is read from the map's annotations.
        System.out.println("Wiki categories: " + activity.model.secondaryItems.size()
                + ", markers on the map: " + activity.markerModel.map.getAnnotations().size()
                + ", routing graph loaded: " + (activity.model.graphHopperHolder.graphHopper != null));
        // Runs the main looper once more before the test ends.
        shadowOf(activity.getMainLooper()).idle();
    }
}
