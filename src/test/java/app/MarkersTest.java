/*
 * Robolectric tests of the map markers. They check which points appear for the camera's bounds and
 * zoom, the cap on how many are shown, and how downloaded small pictures replace the default
 * marker icon on the next start. titles reads the marker titles, which are the points' uids as
 * text, in sorted order. clickChip turns on a category layer by clicking its chip.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import android.app.DownloadManager;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.data.Point;

import com.aerostatmaps.tenerife.R;
import com.aerostatmaps.tenerife.activities.MainActivity;
import com.mapbox.mapboxsdk.annotations.Annotation;
import com.mapbox.mapboxsdk.annotations.Icon;
import com.mapbox.mapboxsdk.annotations.IconFactory;
import com.mapbox.mapboxsdk.annotations.Marker;
import com.mapbox.mapboxsdk.geometry.LatLngBounds;
import com.mapbox.mapboxsdk.maps.MapboxMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TreeSet;

@RunWith(RobolectricTestRunner.class)
public class MarkersTest {
    @Test
    public void startShowsTheVisiblePointsWithTheirPictures() throws Exception {
        MainActivity first = Start.main();
        assertEquals(Arrays.asList("101", "102", "103", "104", "105"), titles(first.markerModel.map));
        // Before any pictures arrive, every marker uses the library's default icon.
        Icon plain = IconFactory.getInstance(first).defaultMarker();
        for (Annotation a : first.markerModel.map.getAnnotations()) {
            assertSame(plain, ((Marker) a).getIcon());
        }

        // The download manager's part: the graph and then the small pictures arrive
        for (String name : new String[]{"graphcw.zip", "picscw.zip"}) {
            Files.copy(new File("stubs/content/map/" + name).toPath(), new File(first.getExternalFilesDir(null), name).toPath(),
                    StandardCopyOption.REPLACE_EXISTING);
        }
        // The activity's receiver treats this completion as ACTION_DOWNLOAD_COMPLETE and runs the
        // model's downloads again.
        first.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        File rounded = new File(first.getFilesDir(), "17/rounded");
        // Only 101 and 103 have small pictures, which end up under files/17/rounded.
        Start.await(() -> new File(rounded, "101.jpg").exists() && new File(rounded, "103.jpg").exists());

        // The next start shows the attractions with the pictures that are there
        MainActivity activity = Start.main();
        MapboxMap map = activity.markerModel.map;
        assertEquals(Arrays.asList("101", "102", "103", "104", "105"), titles(map));
        for (Annotation a : map.getAnnotations()) {
            Marker marker = (Marker) a;
            // Only the points that have a picture get their own icon. Every other marker keeps the
            // default.
            if (marker.getTitle().equals("101") || marker.getTitle().equals("103")) {
                assertNotSame(marker.getTitle(), plain, marker.getIcon());
            } else {
                assertSame(marker.getTitle(), plain, marker.getIcon());
            }
        }
    }

    @Test
    public void markersFollowTheCameraTheZoomLimitsAndTheCap() {
        MainActivity activity = Start.main();
        MapboxMap map = activity.markerModel.map;

        // Panned to a part holding only 103 and 104: the others leave the map
        map.moveCamera(LatLngBounds.from(28.475, -16.240, 28.466, -16.256), 14);
        // Markers are recomputed only when updateMarkers is called, so the test calls it after
        // each camera move.
        activity.model.updateMarkers();
        assertEquals(Arrays.asList("103", "104"), titles(map));
        // Panned where no point is: the map is empty
        map.moveCamera(LatLngBounds.from(1, 1, 0, 0), 14);
        activity.model.updateMarkers();
        assertEquals(0, map.getAnnotations().size());

        // Back over the region at zoom 10 with the museums layer on: museums (tid 20) need zoom 11
        map.moveCamera(activity.model.mapBounds, 10);
        activity.model.updateMarkers();
        clickChip(activity, "Museum");
        Start.await(() -> activity.model.points20.size() == 3);
        // At zoom 10 the museum layer adds no markers, although its three points are loaded.
        assertEquals(Arrays.asList("101", "102", "103", "104", "105"), titles(map));
        map.moveCamera(activity.model.mapBounds, 11);
        activity.model.updateMarkers();
        // At zoom 11, museums 201 and 202 join the five attractions.
        assertEquals(new TreeSet<>(Arrays.asList("101", "102", "103", "104", "105", "201", "202")), new TreeSet<>(titles(map)));

        // More points in view than the cap: the first 51 are shown
        List<Point> many = new ArrayList<>();
        for (int i = 0; i < 60; i++) {
            // Sixty clones of the first point are renumbered with uids 1000 to 1059.
            Point point = activity.model.points.get(0).clone();
            point.uid = 1000 + i;
            many.add(point);
        }
        activity.model.points = many;
        activity.model.updateMarkers();
        List<String> shown = titles(map);
        assertEquals(51, shown.size());
        // With 51 markers shown and titles sorted as text, the last one is "1050". The shown
        // markers are therefore uids 1000 to 1050, the first 51 in list order.
        assertEquals("1050", shown.get(50));
    }

    private static void clickChip(MainActivity activity, String title) {
        ViewGroup chips = activity.findViewById(R.id.attractions_cats_container);
        for (int i = 0; i < chips.getChildCount(); i++) {
            View chip = chips.getChildAt(i);
            if (((TextView) chip).getText().toString().equals(title)) {
                chip.performClick();
                return;
            }
        }
        // A missing chip fails the test instead of passing silently.
        throw new AssertionError("no chip " + title);
    }

    private static List<String> titles(MapboxMap map) {
        List<String> titles = new ArrayList<>();
        for (Annotation a : map.getAnnotations()) {
            titles.add(((Marker) a).getTitle());
        }
        // A null comparator sorts the titles as strings, so "1050" comes after "1049" and "103".
        titles.sort(null);
        return titles;
    }
}
