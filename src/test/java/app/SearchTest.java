/*
 * Checks place search and the attractions list through the UI. openSearch taps the search category
 * and waits for the search button; search() clears the status line first, so its wait ends only
 * when the new query's status arrives. Results are read back as Point names from list adapters by
 * view id. Tests cover matching by name, coordinates and address words, an empty result that also
 * logs an analytics error, the empty query, live filtering, a row's info panel and the
 * region-change offer for a point off the map.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import app.data.Point;

import com.aerostatmaps.tenerife.R;
import com.aerostatmaps.tenerife.activities.ChangeRegionActivity;
import com.aerostatmaps.tenerife.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    private static MainActivity openSearch() {
        MainActivity activity = Start.main();
        activity.findViewById(R.id.main_category_search).performClick();
        Start.await(() -> activity.findViewById(R.id.search_go) != null);
        return activity;
    }

    // Types the query, presses the button and waits for the status line
    private static void search(MainActivity activity, String query) {
        TextView status = activity.findViewById(R.id.search_status);
        // Without clearing, the status from a previous query would end the wait at once.
        status.setText("");
        ((EditText) activity.findViewById(R.id.search_query)).setText(query);
        activity.findViewById(R.id.search_go).performClick();
        Start.await(() -> status.getText().length() > 0);
    }

    private static String status(MainActivity activity) {
        return ((TextView) activity.findViewById(R.id.search_status)).getText().toString();
    }

    private static String row(MainActivity activity, int id, int position) {
        return ((Point) ((ListView) activity.findViewById(id)).getAdapter().getItem(position)).name;
    }

    private static int rows(MainActivity activity, int id) {
        return ((ListView) activity.findViewById(id)).getAdapter().getCount();
    }

    @Test
    public void searchFindsPlacesByNameCoordinatesAndAddress() {
        MainActivity activity = openSearch();
        search(activity, "palm");
        assertEquals("Found: 1", status(activity));
        assertEquals("Palmetum", row(activity, R.id.search_results, 0));

        // Dot and comma decimals must give the same point, shown with four decimals: 28.46 becomes
        // "28.4600".
        for (String query : new String[]{"28.46 -16.25", "28,46, -16,25"}) {
            search(activity, query);
            assertEquals(query, "Found: 1", status(activity));
            assertEquals(query, "28.4600, -16.2500", row(activity, R.id.search_results, 0));
        }

        // Both words must match: "santa" alone is in two addresses
        search(activity, "castillo santa");
        assertEquals("Found: 1", status(activity));
        assertEquals("Calle del Castillo 12, Santa Cruz de Tenerife", row(activity, R.id.search_results, 0));
    }

    @Test
    public void nonsenseFindsNothingAndReportsIt() {
        MainActivity activity = openSearch();
        search(activity, "xyzzy");
        assertEquals("Nothing found", status(activity));
        assertEquals(0, rows(activity, R.id.search_results));
        // The analytics tag's log must hold this exact error event message.
        assertTrue(ShadowLog.getLogsForTag("AppMetrica").stream()
                .anyMatch(log -> log.msg.equals("Event Error: {\"17\":4}")));
    }

    @Test
    public void emptyQueryKeepsTheStatusAndBadCoordinatesAddNoPoint() {
        MainActivity activity = openSearch();
        search(activity, "palm");
        ((EditText) activity.findViewById(R.id.search_query)).setText("");
        activity.findViewById(R.id.search_go).performClick();
        // An empty query leaves the status unchanged, so search() would never return; the test
        // waits for the model's attraction-filter log line instead.
        Start.await(() -> ShadowLog.getLogsForTag("MainModel").stream()
                .anyMatch(log -> log.msg.startsWith("Filter Attractions")));
        // The activity must survive the empty query.
        assertFalse(activity.isFinishing());
        // The previous status and result row stay as they were.
        assertEquals("Found: 1", status(activity));
        assertEquals("Palmetum", row(activity, R.id.search_results, 0));

        // A latitude followed by a non-number does not parse as a coordinate, so no point is added
        // and nothing matches.
        search(activity, "28.46 abc");
        assertEquals("Nothing found", status(activity));
        assertEquals(0, rows(activity, R.id.search_results));
    }

    @Test
    public void typingNarrowsTheListAndClearingRestoresIt() {
        MainActivity activity = Start.main();
        EditText filter = activity.findViewById(R.id.attractions_filter);
        // The uppercase query still matches a mixed-case name, so the filter ignores case.
        filter.setText("MUSEUM");
        Start.await(() -> rows(activity, R.id.attractions_list) == 1);
        assertEquals("Museum of Nature and Archaeology", row(activity, R.id.attractions_list, 0));
        filter.setText("");
        // Five rows is the full list of the sample content.
        Start.await(() -> rows(activity, R.id.attractions_list) == 5);
    }

    @Test
    public void tappingARowShowsItsInfoPanel() {
        MainActivity activity = Start.main();
        ListView list = activity.findViewById(R.id.attractions_list);
        // Read before the click so the panel can be compared with that point's own name and
        // description.
        Point point = (Point) list.getAdapter().getItem(1);
        shadowOf(list).performItemClick(1);
        Start.await(() -> activity.findViewById(R.id.info_title) != null);
        assertEquals(point.name, ((TextView) activity.findViewById(R.id.info_title)).getText().toString());
        assertEquals(point.desc, ((TextView) activity.findViewById(R.id.info_desc)).getText().toString());
        // A non-empty description keeps the check above from passing on two empty strings.
        assertFalse(point.desc.isEmpty());
    }

    @Test
    public void aPickedPlaceOutsideTheMapOffersTheNeighbourRegion() {
        MainActivity activity = openSearch();
        // A coordinate outside the current region; picking it asks about changing region instead
        // of showing the point.
        search(activity, "28.0 -15.6");
        shadowOf((ListView) activity.findViewById(R.id.search_results)).performItemClick(0);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("This place is in Gran Canaria. Change region?", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the positive button's activity start run, so it can be read below.
        shadowOf(activity.getMainLooper()).idle();
        assertEquals(ChangeRegionActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
