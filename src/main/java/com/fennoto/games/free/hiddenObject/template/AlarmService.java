package com.fennoto.games.free.hiddenObject.template;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

/**
 * Sets the three reminders that bring the player back. Each is a broadcast to AlarmReceiver built
 * as UnityPlayerActivity.onStart builds the ones it cancels, with request codes 0, 1 and 2.
 */
class AlarmService {

    // One, three and seven days after the call.
    private static final long[] DELAYS = {
            AlarmManager.INTERVAL_DAY, 3 * AlarmManager.INTERVAL_DAY, 7 * AlarmManager.INTERVAL_DAY
    };

    private final Context context;

    AlarmService(Context context) {
        this.context = context;
    }

    void startAlarm() {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (alarmManager == null) {
            return;
        }
        Intent notifyIntent = new Intent(context, AlarmReceiver.class);
        notifyIntent.setAction(context.getPackageName());
        for (int requestCode = 0; requestCode < DELAYS.length; requestCode++) {
            // A distinct request code per delay keeps three separate PendingIntents. With one
            // code, each set would replace the alarm before it.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(context, requestCode, notifyIntent, 0);
            // Wall-clock time that wakes the device. Since Android 4.4, set() may fire late,
            // batched with other alarms.
            alarmManager.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + DELAYS[requestCode], pendingIntent);
        }
    }
}
