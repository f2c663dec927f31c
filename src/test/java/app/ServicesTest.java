/*
 * Exercises the app's outside services through Robolectric shadows: the region dialog's three
 * buttons (region picker, mail, store rating), the fallbacks when no app handles those intents,
 * switching region with or without deleting old files, the billing error, the daily reminder and
 * its notification, and analytics event logging. press() opens the dialog and returns the started
 * intent; pickRegion() builds on it and on a pause/resume of the main activity to reach the delete
 * question. Settings are read and written directly to check or steer behaviour.
 */
package app;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_NEUTRAL;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ListView;

import app.prefs.Settings;
import app.tour.guide.fragments.SearchFragment;

import com.aerostatmaps.tenerife.R;
import com.aerostatmaps.tenerife.activities.ChangeRegionActivity;
import com.aerostatmaps.tenerife.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ServicesTest {
    // Region button, then one of the dialog's buttons; returns the activity it started
    private static Intent press(MainActivity activity, int button) {
        activity.findViewById(R.id.main_region_change).performClick();
        // Each press opens a new dialog, so the latest one is the one just shown.
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity takes the intent off the queue, so successive presses each get
        // their own.
        return shadowOf(activity.getApplication()).getNextStartedActivity();
    }

    // Picks the row in the region picker and comes back to the main screen: returns the delete question
    private static AlertDialog pickRegion(MainActivity activity, int row) {
        Intent intent = press(activity, BUTTON_POSITIVE);
        // Built from the intent the positive button produced, so the picker starts as the app
        // would start it.
        ChangeRegionActivity picker = Robolectric.buildActivity(ChangeRegionActivity.class, intent).setup().get();
        // The picker's content view holds its ListView as first child; row 1 is Gran Canaria.
        ListView list = (ListView) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("Gran Canaria", list.getAdapter().getItem(1).toString());
        // No row view is passed; only position and id reach the click handler.
        list.performItemClick(null, row, row);
        assertTrue(picker.isFinishing());
        // The pause and resume stand for coming back from the picker; the delete question is
        // expected after the resume.
        ShadowInstrumentation.getInstrumentation().callActivityOnPause(activity);
        ShadowInstrumentation.getInstrumentation().callActivityOnResume(activity);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Delete the data of the previous region?", shadowOf(dialog).getMessage().toString());
        return dialog;
    }

    @Test
    public void regionDialogStartsPickerMailAndStore() {
        MainActivity activity = Start.main();
        assertEquals(ChangeRegionActivity.class.getName(), press(activity, BUTTON_POSITIVE).getComponent().getClassName());
        Intent mail = press(activity, BUTTON_NEUTRAL);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertTrue(mail.getDataString().startsWith("mailto:"));
        // Compared in encoded form, since Uri.encode turns spaces and parentheses into percent
        // escapes.
        assertTrue(mail.getDataString().contains("subject=" + Uri.encode("Question about map (com.aerostatmaps.cw)")));
        Intent rate = press(activity, BUTTON_NEGATIVE);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=" + activity.getPackageName(), rate.getDataString());
        // The rating press is also recorded in the settings.
        assertTrue(Settings.getBoolean("rated_clicked", false));
    }

    @Test
    public void withoutMailOrStoreAppsTheUserGetsAToastAndTheWebPage() {
        MainActivity activity = Start.main();
        // With checkActivities(true), starting an intent that nothing resolves throws, so only the
        // browser registered below can open the web page.
        shadowOf(activity.getApplication()).checkActivities(true);
        String web = "http://play.google.com/store/apps/details?id=" + activity.getPackageName();
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
        press(activity, BUTTON_NEUTRAL);
        // No mail app resolves, so the neutral button shows this toast.
        assertEquals("Error. No email client", ShadowToast.getTextOfLatestToast());
        // The market link has no handler, so the store button falls back to the http page that the
        // registered browser resolves.
        assertEquals(web, press(activity, BUTTON_NEGATIVE).getDataString());
    }

    @Test
    public void newRegionIsLoadedAndOldFilesGoOnlyOnYes() {
        MainActivity activity = Start.main();
        // Copied because the store's list is replaced when the new region loads.
        List<File> old = new ArrayList<>(activity.model.offlineMapStore.files);
        pickRegion(activity, 1).getButton(BUTTON_NEGATIVE).performClick();
        // Row 1 of the picker gives region id "23".
        assertEquals("23", Settings.getId());
        // The new region is loaded once its files count as many as the old ones.
        Start.await(() -> activity.model.regionId.equals("23") && activity.model.offlineMapStore.files.size() == old.size());
        for (File file : activity.model.offlineMapStore.files) {
            assertTrue(file.getName(), file.getName().contains("eh"));
        }
        // Answering No keeps every old file.
        old.forEach(file -> assertTrue(file.exists()));

        // Resets to id "17" and starts a new activity so the same switch can be made again,
        // answering Yes.
        Settings.putString("id", "17");
        MainActivity again = Start.main();
        pickRegion(again, 1).getButton(BUTTON_POSITIVE).performClick();
        // Answering Yes removes the old files, which the test polls for.
        Start.await(() -> old.stream().noneMatch(File::exists));
    }

    @Test
    public void proButtonShowsTheBillingErrorAndGrantsNothing() {
        MainActivity activity = Start.main();
        activity.findViewById(R.id.main_pro).performClick();
        assertEquals("Billing error. Do you have internet connection?", ShadowToast.getTextOfLatestToast());
        // The purchase flag stays unset after the error.
        assertFalse(Settings.getBoolean("com.aerostatmaps.cw", false));
    }

    /**
     * Checks an exact RTC_WAKEUP alarm on tomorrow's day of year whose hour is 19 to 22, i.e.
     * between 19:00 and 22:59 local time.
     */
    private static void assertTomorrowEvening(ShadowAlarmManager.ScheduledAlarm alarm) {
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
        assertEquals(ShadowAlarmManager.WINDOW_EXACT, alarm.getWindowLengthMs());
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.getTriggerAtMs());
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_YEAR, 1);
        assertEquals(tomorrow.get(Calendar.DAY_OF_YEAR), at.get(Calendar.DAY_OF_YEAR));
        int hour = at.get(Calendar.HOUR_OF_DAY);
        assertTrue("hour " + hour, hour >= 19 && hour <= 22);
    }

    @Test
    public void dailyReminderIsSetForTomorrowEveningAndItsBroadcastPostsTheReminder() {
        MainActivity activity = Start.main();
        ShadowAlarmManager alarms = shadowOf((AlarmManager) activity.getSystemService(Context.ALARM_SERVICE));
        // Starting the app schedules exactly one alarm.
        assertEquals(1, alarms.getScheduledAlarms().size());
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        assertTomorrowEvening(alarm);
        // Firing delivers the alarm's broadcast; idling lets the receiver post the notification
        // and set the next alarm.
        alarms.fireAlarm(alarm);
        shadowOf(Looper.getMainLooper()).idle();
        List<Notification> posted = shadowOf((NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals(1, posted.size());
        assertEquals("Plan tomorrow's sights", posted.get(0).extras.getString(Notification.EXTRA_TEXT));
        // After firing, the next alarm again falls on tomorrow evening.
        assertTomorrowEvening(alarms.peekNextScheduledAlarm());
    }

    // An empty search reports an "Error" event; it reaches the analytics only with both settings on
    private static int eventsAfterEmptySearch(MainActivity activity) {
        activity.findViewById(R.id.main_category_search).performClick();
        Start.await(() -> activity.controller.getSearchFragment() != null && activity.controller.getSearchFragment().statusView != null);
        SearchFragment search = activity.controller.getSearchFragment();
        // The status is cleared so the wait below ends only on this query's status.
        search.queryView.setText("zzqx");
        search.statusView.setText("");
        search.getView().findViewById(R.id.search_go).performClick();
        Start.await(() -> search.statusView.getText().length() > 0);
        return (int) ShadowLog.getLogsForTag("AppMetrica").stream().filter(log -> log.msg.startsWith("Event Error")).count();
    }

    @Test
    public void analyticsEventsFollowAdTrackingAndSendSettings() {
        MainActivity activity = Start.main();
        // The ad tracking setting must be stored before counting, or the first search could run
        // before it exists.
        Start.await(() -> Settings.preferences.contains("is_ad_tracking_enabled"));
        // The count stays at 1 below: each later search, run with send_analytics or ad tracking
        // off, must add no event.
        assertEquals(1, eventsAfterEmptySearch(activity));
        Settings.putBoolean("send_analytics", false);
        assertEquals(1, eventsAfterEmptySearch(activity));
        Settings.putBoolean("send_analytics", true);
        Settings.putBoolean("is_ad_tracking_enabled", false);
        assertEquals(1, eventsAfterEmptySearch(activity));
    }
}
