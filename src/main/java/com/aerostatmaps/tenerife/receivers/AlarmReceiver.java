/*
 * Handles the reminder alarm broadcast. It posts a notification that opens MainActivity, then arms
 * the next alarm through AlarmScheduler, so each alarm that fires schedules the one after it.
 */
package com.aerostatmaps.tenerife.receivers;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.util.AlarmScheduler;

import com.aerostatmaps.tenerife.R;
import com.aerostatmaps.tenerife.activities.MainActivity;

/**
 * Shows the daily reminder and schedules the next one.
 */
public class AlarmReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // Broadcasts with any other action are ignored.
        if (!"com.aerostatmaps.my_alarm_action".equals(intent.getAction())) {
            return;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The channel is created on every alarm. Android keeps an existing channel with the same
        // id rather than duplicating it.
        manager.createNotificationChannel(new NotificationChannel("reminder", context.getString(R.string.reminder_title), NotificationManager.IMPORTANCE_DEFAULT));
        // The immutable flag is required for pending intents on recent Android versions.
        PendingIntent open = PendingIntent.getActivity(context, 0, new Intent(context, MainActivity.class), PendingIntent.FLAG_IMMUTABLE);
        // Using a fixed notification id means a new reminder replaces an unread one instead of
        // stacking.
        manager.notify(1, new Notification.Builder(context, "reminder")
                .setSmallIcon(android.R.drawable.ic_dialog_map)
                .setContentTitle(context.getString(R.string.reminder_title))
                .setContentText(context.getString(R.string.reminder_text))
                .setContentIntent(open)
                .setAutoCancel(true)
                .build());
        // The next alarm is scheduled only after the notification has been posted.
        new AlarmScheduler(context).scheduleAlarm();
    }
}
