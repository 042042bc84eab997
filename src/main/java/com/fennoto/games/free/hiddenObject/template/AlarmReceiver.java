/*
 * Turns each reminder broadcast into a notification that opens UnityPlayerActivity when tapped and
 * then clears itself, titled with the app name. onReceive returns without posting when no
 * notification service is available. On Android 8.0 and later it registers the channel before
 * building the notification.
 */
package com.fennoto.games.free.hiddenObject.template;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

/**
 * Receives the reminders set by AlarmService and posts a notification that opens the game.
 */
public class AlarmReceiver extends BroadcastReceiver {

    private static final String CHANNEL_ID = "reminders";
    private static final int NOTIFICATION_ID = 1;

    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager == null) {
            return;
        }
        String title = context.getString(R.string.app_name);
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(
                    new NotificationChannel(CHANNEL_ID, title, NotificationManager.IMPORTANCE_DEFAULT));
            builder = new Notification.Builder(context, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(context);
        }
        Intent openGame = new Intent(context, UnityPlayerActivity.class);
        // The receiver's context is not an activity, so starting one from it needs
        // FLAG_ACTIVITY_NEW_TASK.
        openGame.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        builder.setSmallIcon(R.drawable.firebase_push_notifications_icon)
                .setContentTitle(title)
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getActivity(context, 0, openGame, 0));
        // The fixed id makes each reminder replace one still showing instead of adding a second.
        notificationManager.notify(NOTIFICATION_ID, builder.build());
    }
}
