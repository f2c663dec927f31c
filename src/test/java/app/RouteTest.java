/*
 * Drives the routing flow end to end under Robolectric. Each test first loads the routing graph
 * from a zip and a download-complete broadcast. Then route() picks the Auditorio de Tenerife from
 * the attractions list, presses its info panel's route button, searches for a start and taps the
 * single result. The route panel's summary text is parsed by SUMMARY into kilometres and minutes.
 * The transport_mode preference is changed between route() calls without restarting the activity,
 * so its effect shows on the next route. Calls must come in order: startWithGraph, then route,
 * then summary.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.DownloadManager;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import app.data.Point;
import app.prefs.Settings;
import app.tour.guide.fragments.RouteFragment;
import app.tour.guide.fragments.SearchFragment;

import com.aerostatmaps.tenerife.R;
import com.aerostatmaps.tenerife.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@RunWith(RobolectricTestRunner.class)
public class RouteTest {
    /**
     * Must match the whole text, e.g. "2.7 km, 34 min": group 1 is kilometres with exactly one
     * decimal, group 2 whole minutes; since summary() uses matches(), any other text such as "No
     * route found" fails the assertion.
     */
    private static final Pattern SUMMARY = Pattern.compile("(\\d+\\.\\d) km, (\\d+) min");

    @Test
    public void routeFromASearchedStartToTheInfoPanelsPointShowsDistanceAndTime() throws Exception {
        MainActivity activity = startWithGraph();
        // The start name equals the query here, so the search must return that one place as its
        // only row.
        Matcher summary = summary(route(activity, "Plaza de España", "Plaza de España"));
        double km = Double.parseDouble(summary.group(1));
        // Loose bounds, e.g. 2.7 km passes; the matched text becomes the failure message.
        assertTrue(summary.group(0), km > 2 && km < 3.5);
        int minutes = Integer.parseInt(summary.group(2));
        assertTrue("on foot by default: " + summary.group(0), minutes > 20 && minutes < 45);
    }

    @Test
    public void transportModeOneRoutesByCarAnyOtherOnFoot() throws Exception {
        MainActivity activity = startWithGraph();
        // commit() writes synchronously, so mode 1 is stored before the route request it should
        // affect.
        Settings.preferences.edit().putInt("transport_mode", 1).commit();
        RouteFragment shown = route(activity, "Plaza de España", "Plaza de España");
        String car = shown.summaryView.getText().toString();
        int carMinutes = Integer.parseInt(summary(shown).group(2));
        assertTrue("by car: " + car, carMinutes >= 1 && carMinutes < 10);

        // Another mode falls back to foot; the route panel already shown is updated in place
        Settings.preferences.edit().putInt("transport_mode", 2).commit();
        // The same fragment object must come back, so the earlier summaryView reference still
        // shows the new text read below.
        assertSame(shown, route(activity, "Plaza de España", "Plaza de España"));
        String foot = shown.summaryView.getText().toString();
        assertTrue(car + " / " + foot, Integer.parseInt(summary(shown).group(2)) > 20);
    }

    @Test
    public void aStartOutsideTheGraphShowsNoRouteFound() throws Exception {
        MainActivity activity = startWithGraph();
        // A coordinate query is listed under its four-decimal "lat, lon" form, which is the name
        // route() waits for; this point lies off the loaded graph.
        RouteFragment shown = route(activity, "28.2 -16.6", "28.2000, -16.6000");
        assertEquals("No route found", shown.summaryView.getText().toString());
    }

    private static MainActivity startWithGraph() throws Exception {
        MainActivity activity = Start.main();
        // Placed in the app's external files dir as if the download manager had fetched it;
        // REPLACE_EXISTING lets repeated runs overwrite it.
        File zip = new File(activity.getExternalFilesDir(null), "graphcw.zip");
        Files.copy(new File("stubs/content/map/graphcw.zip").toPath(), zip.toPath(), StandardCopyOption.REPLACE_EXISTING);
        activity.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        // Routing needs both the graph object and the end of the model's loading.
        Start.await(() -> activity.model.graphHopperHolder.graphHopper != null && !activity.model.loading);
        return activity;
    }

    // To the Auditorio from its info panel, starting at the picked search result
    private static RouteFragment route(MainActivity activity, String query, String startName) {
        // Cleared so the later wait sees a response from this call and not one left by an earlier
        // route.
        activity.routeResponse = null;
        click(activity.findViewById(R.id.attractions_list), "Auditorio de Tenerife");
        // The info panel must be visible before its route button exists to be clicked.
        Start.await(() -> activity.controller.getInfoFragment() != null && activity.controller.getInfoFragment().isVisible());
        activity.controller.getInfoFragment().getView().findViewById(R.id.info_route).performClick();
        Start.await(() -> search(activity) != null && search(activity).isAdded());
        SearchFragment search = search(activity);
        ((EditText) search.getView().findViewById(R.id.search_query)).setText(query);
        search.getView().findViewById(R.id.search_go).performClick();
        ListView results = search.getView().findViewById(R.id.search_results);
        // Needs exactly one result named startName; any other outcome keeps polling until
        // Start.await times out after 20 s.
        Start.await(() -> results.getAdapter().getCount() == 1
                && startName.equals(((Point) results.getAdapter().getItem(0)).name));
        click(results, startName);
        // The route fragment may already be added from an earlier call, so the fresh routeResponse
        // is what marks this call as done.
        Start.await(() -> activity.routeResponse != null && activity.controller.getRouteFragment() != null
                && activity.controller.getRouteFragment().isAdded());
        return activity.controller.getRouteFragment();
    }

    private static SearchFragment search(MainActivity activity) {
        return activity.controller.getSearchFragment();
    }

    /**
     * Clicks the first row whose Point name equals name, with a fresh row view and both position
     * and id set to the index; an absent name throws an AssertionError naming it.
     */
    private static void click(ListView list, String name) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (name.equals(((Point) list.getAdapter().getItem(i)).name)) {
                list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
                return;
            }
        }
        throw new AssertionError(name + " not in the list");
    }

    private static Matcher summary(RouteFragment fragment) {
        Matcher matcher = SUMMARY.matcher(fragment.summaryView.getText());
        // The summary text is the failure message, so a mismatch shows what the panel said.
        assertTrue(fragment.summaryView.getText().toString(), matcher.matches());
        return matcher;
    }
}
