/*
 * Robolectric tests of the category data on the main screen. They cover the menu title, the
 * attractions list and its top-rated subset, the wiki category chips and their language order, and
 * the effects of a saved language or a missing network. Each test starts the screen through
 * Start.main and reads model fields and views directly, waiting with Start.await for work that
 * completes later.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import app.data.ContentMeta;
import app.data.Point;
import app.model.MainModel;
import app.model.TopRatedFilterFunction;
import app.prefs.Settings;
import app.util.ResourceNames;

import com.aerostatmaps.tenerife.R;
import com.aerostatmaps.tenerife.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CategoriesTest {
    /**
     * Returns the chip texts in container order so they can be compared with the order of
     * secondaryItems.
     */
    private static List<String> chips(MainActivity activity) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < activity.controller.categoriesContainer.getChildCount(); i++) {
            texts.add(((CheckBox) activity.controller.categoriesContainer.getChildAt(i)).getText().toString());
        }
        return texts;
    }

    /**
     * Returns the language of each wiki category, in model order.
     */
    private static List<String> languages(MainModel model) {
        List<String> result = new ArrayList<>();
        for (ContentMeta meta : model.secondaryItems) {
            result.add(meta.language);
        }
        return result;
    }

    @Test
    public void startShowsTheMenuTitleAndStoresTheAdTrackingFlag() {
        MainActivity activity = Start.main();
        assertEquals("7", activity.model.menuItems.get(0).menuId);
        assertEquals("Attractions", ((TextView) activity.findViewById(R.id.main_category_title)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.main_category_toolbar).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.main_category_search).getVisibility());
        // The ad-id service answers that tracking is not limited
        Start.await(() -> Settings.preferences.contains("is_ad_tracking_enabled"));
        // Once the key exists, its stored value must be true.
        assertTrue(Settings.getBoolean("is_ad_tracking_enabled", false));
    }

    @Test
    public void everyMenuRowIsLoadedAndSortedByName() {
        MainActivity activity = Start.main();
        // A second menu row is written directly into the region's sqlite file, and then the menu
        // is reloaded.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(Start.context().getDatabasePath(ResourceNames.getSqliteName()).getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        db.execSQL("INSERT INTO list_menu (id, mid, men) VALUES (0, '8', 'Beaches')");
        db.close();
        activity.model.loadMenu();
        Start.await(() -> activity.model.menuItems.size() == 2);
        // "Attractions" sorts before "Beaches", so the first item and the title stay the same
        // after the reload.
        assertEquals("7", activity.model.menuItems.get(0).menuId);
        assertEquals("Attractions", ((TextView) activity.findViewById(R.id.main_category_title)).getText().toString());
    }

    @Test
    public void attractionsAreListedWithTheTopRatedKeptApart() {
        MainActivity activity = Start.main();
        MainModel model = activity.model;
        ListView list = activity.findViewById(R.id.attractions_list);
        // Both the list adapter and model.points hold five attractions.
        assertEquals(5, list.getAdapter().getCount());
        assertEquals(5, model.points.size());
        // Rated 5, 3, 2 (best first); the unrated park and the museum rated 1 stay out
        List<String> names = new ArrayList<>();
        for (Point point : model.topRated) {
            names.add(point.name);
            // Top-rated entries carry tid -25, and no entry in points does. The first entries of
            // the two lists are different objects.
            assertEquals(-25, point.tid);
        }
        assertEquals(Arrays.asList("Auditorio de Tenerife", "Palmetum", "Plaza de España"), names);
        for (Point point : model.points) {
            assertTrue(point.tid != -25);
        }
        assertNotSame(model.points.get(0), model.topRated.get(0));
    }

    @Test
    public void topRatedLeavesOutUnratedPointsAndKeepsAtMostTwenty() {
        MainModel model = Start.main().model;
        List<Point> points = new ArrayList<>();
        for (int i = 0; i < 25; i++) {
            Point point = new Point();
            point.rating = i == 0 ? null : i;
            points.add(point);
        }
        TopRatedFilterFunction filter = new TopRatedFilterFunction(model);
        // The filter returns the very list it was given and writes its result into model.topRated.
        assertSame(points, filter.apply(points));
        // 23 rated above 1, of which the 20 best are kept, best first
        assertEquals(20, model.topRated.size());
        for (int i = 0; i < 20; i++) {
            // The first entry is rated 24 and the twentieth is rated 5.
            assertEquals(24 - i, (int) model.topRated.get(i).rating);
        }
        // Unrated and rated 1 are left out, not only cut off by the cap
        filter.apply(points.subList(0, 5));
        // Of the ratings null, 1, 2, 3 and 4, only 4, 3 and 2 remain, so the third entry is rated
        // 2.
        assertEquals(3, model.topRated.size());
        assertEquals(2, (int) model.topRated.get(2).rating);
        // The point rated 5 was among the top twenty above, yet its tid is still 0. The top-rated
        // entries are therefore copies given tid -25, and the inputs are left unchanged.
        assertEquals(0, points.get(5).tid);
    }

    @Test
    public void withoutNetworkNoAttractionsAreLookedUp() {
        // The first, online start leaves the region's files on disk.
        Start.main();
        // The region's files are there now; the app is opened again offline
        Start.online(false);
        ShadowLog.clear();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits until the attractions list holder is attached and the MainModel log shows that the
        // attractions lookup began.
        Start.await(() -> activity.getMenuListHolder() != null && ShadowLog.getLogsForTag("MainModel").stream()
                .anyMatch(log -> log.msg.startsWith("Load attractions cat")));
        assertEquals("Attractions", ((TextView) activity.findViewById(R.id.main_category_title)).getText().toString());
        // The title still shows, but no attraction or top-rated point is loaded without network.
        assertTrue(activity.model.points.isEmpty());
        assertTrue(activity.model.topRated.isEmpty());
        assertEquals(0, ((ListView) activity.findViewById(R.id.attractions_list)).getAdapter().getCount());
    }

    @Test
    public void wikiCategoriesAreChipsSortedByLanguage() {
        MainActivity activity = Start.main();
        List<String> languages = languages(activity.model);
        // Each of the 15 comes once: English first, then the other known languages, 'ja' last
        assertEquals(15, languages.size());
        // Indices 2 to 13 hold each of the six other languages exactly twice.
        assertEquals(Arrays.asList("en", "en"), languages.subList(0, 2));
        for (String language : Arrays.asList("ru", "fr", "es", "de", "it", "pt")) {
            assertEquals(2, languages.subList(2, 14).stream().filter(language::equals).count());
        }
        assertEquals("ja", languages.get(14));
        List<String> titles = new ArrayList<>();
        for (ContentMeta meta : activity.model.secondaryItems) {
            titles.add(meta.title);
        }
        // The chips show the titles in the same order as secondaryItems.
        assertEquals(titles, chips(activity));
        assertEquals(Arrays.asList("Museum", "Beach"), titles.subList(0, 2));
        assertEquals("博物館", titles.get(14));
        // The chip scroll view is visible after the start.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.main_hsv).getVisibility());
    }

    @Test
    public void pickingAChipLoadsItsPlacesIntoItsLayer() {
        MainActivity activity = Start.main();
        // The first chip is the first English category.
        CheckBox museum = (CheckBox) activity.controller.categoriesContainer.getChildAt(0);
        assertEquals("Museum", museum.getText().toString());
        museum.performClick();
        Start.await(() -> !activity.model.points20.isEmpty());
        List<String> names = new ArrayList<>();
        for (Point point : activity.model.points20) {
            names.add(point.name);
            // Every loaded museum carries tid 20, and points19 stays empty, so the click fills a
            // single layer.
            assertEquals(20, point.tid);
        }
        assertEquals(Arrays.asList("Museum of Nature and Archaeology", "Municipal Museum of Fine Arts", "Military History Museum"), names);
        assertTrue(activity.model.points19.isEmpty());
    }

    @Test
    public void savedLanguageChangesTheNames() {
        // The language is saved before the screen starts, so both the locale and the category
        // order follow it.
        Settings.putString("saved_lang", "de");
        MainActivity activity = Start.main();
        assertEquals("Sehenswürdigkeiten", ((TextView) activity.findViewById(R.id.main_category_title)).getText().toString());
        // The title is the German attractions string, so the search button shows
        assertEquals(View.VISIBLE, activity.findViewById(R.id.main_category_search).getVisibility());
        // German categories come first, then English, with 'ja' still last.
        assertEquals(Arrays.asList("de", "de", "en", "en"), languages(activity.model).subList(0, 4));
        assertEquals(Arrays.asList("Museum", "Strand", "Museum", "Beach"), chips(activity).subList(0, 4));
        assertEquals("ja", languages(activity.model).get(14));
    }
}
