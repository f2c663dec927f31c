/*
 * Schedules an exact wake-up alarm that broadcasts to AlarmReceiver at a random time between
 * 19:00:00 and 22:59:59 on the following day.
 */
package app.util;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.aerostatmaps.tenerife.receivers.AlarmReceiver;
import com.facebook.stetho.common.LogUtil;

import java.util.Calendar;
import java.util.Random;

public class AlarmScheduler {

    public Context context;

    public AlarmScheduler(Context context) {
        this.context = context;
    }

    public void scheduleAlarm() {
        // Generate a random hour and minutes
        Calendar calendar = Calendar.getInstance();

        int hour = randomInRange(19, 22);
        int minute = randomInRange(0, 59);
        int second = randomInRange(0, 59);

        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, second);

        // Adding 1 to DAY_OF_WEEK moves the date forward one day, so the alarm never falls later
        // today. Milliseconds keep their current value.
        calendar.add(Calendar.DAY_OF_WEEK, 1);

        // Set the alarm using AlarmManager and BroadcastReceiver
        Intent intent = new Intent(context, AlarmReceiver.class);
        intent.setAction("com.aerostatmaps.my_alarm_action");
        // A fixed request code of 446 with FLAG_UPDATE_CURRENT yields the same PendingIntent on
        // every call, so AlarmManager replaces any earlier alarm instead of adding another.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context,
                446, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.setExact(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
        LogUtil.d("AlarmHelper","Alarm: " + calendar.get(Calendar.HOUR_OF_DAY) + ":" + calendar.get(Calendar.MINUTE) + ", " + calendar.get(Calendar.DAY_OF_WEEK));
    }

    public final int randomInRange(int min, int max) {
        Random random = new Random();
        // Both bounds are inclusive: for (19, 22), nextInt(4) returns 0 to 3, giving 19 to 22.
        return random.nextInt((max - min) + 1) + min;
    }
}
