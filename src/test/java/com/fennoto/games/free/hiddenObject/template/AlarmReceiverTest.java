/*
 * Robolectric test of the reminder round trip. SendNotificationToUser schedules three alarms, and
 * firing the first posts one notification titled with the app name that opens UnityPlayerActivity.
 * Bringing the activity back through onStart then leaves no alarm scheduled.
 */
package com.fennoto.games.free.hiddenObject.template;

import static com.fennoto.games.free.hiddenObject.template.GameScripts.call;
import static com.fennoto.games.free.hiddenObject.template.GameScripts.launch;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AlarmReceiverTest {

    @Test
    public void remindersAreSetPostANotificationThatOpensTheGameAndAreCancelledOnStart() throws Exception {
        ActivityController<UnityPlayerActivity> controller = launch();
        UnityPlayerActivity activity = controller.get();
        ShadowAlarmManager alarms = shadowOf((AlarmManager) activity.getSystemService(Context.ALARM_SERVICE));

        call(activity, "SendNotificationToUser");
        List<ShadowAlarmManager.ScheduledAlarm> scheduled = alarms.getScheduledAlarms();
        assertEquals(3, scheduled.size());

        // send only queues the broadcast; idling the main looper delivers it to AlarmReceiver
        // before the notifications are read.
        scheduled.get(0).operation.send();
        shadowOf(Looper.getMainLooper()).idle();
        NotificationManager notifications = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> posted = shadowOf(notifications).getAllNotifications();
        assertEquals(1, posted.size());
        assertEquals(activity.getString(R.string.app_name), shadowOf(posted.get(0)).getContentTitle());
        // The content intent's saved target class shows that a tap opens the game activity.
        assertEquals(UnityPlayerActivity.class.getName(),
                shadowOf(posted.get(0).contentIntent).getSavedIntent().getComponent().getClassName());

        // Restarting a stopped activity runs onStart again, which takes the three alarms down to
        // none.
        controller.pause().stop().restart();
        assertEquals(0, alarms.getScheduledAlarms().size());
    }
}
