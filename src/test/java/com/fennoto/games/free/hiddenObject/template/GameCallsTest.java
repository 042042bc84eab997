/*
 * Robolectric tests of the analytics, push-topic and WiFi calls the game makes into
 * UnityPlayerActivity. They set the private long fields sessionTime and sessionResumed by
 * reflection to place the session clock. They then check the lines FirebaseAnalytics and
 * FirebaseMessaging write to the log. The pause test relies on each pause adding the time since
 * sessionResumed to sessionTime and logging a single Session_N_minutes event for the highest
 * bracket reached.
 */
package com.fennoto.games.free.hiddenObject.template;

import static com.fennoto.games.free.hiddenObject.template.GameScripts.call;
import static com.fennoto.games.free.hiddenObject.template.GameScripts.launch;
import static com.fennoto.games.free.hiddenObject.template.GameScripts.logs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.wifi.WifiManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GameCallsTest {

    private static final long MINUTE = 60000;

    @Test
    public void gameEventsAreLoggedWithTheSessionMinutes() throws Exception {
        UnityPlayerActivity activity = launch().get();
        // 179999 ms is logged as session_time=2, which is whole minutes rounded down.
        setField(activity, "sessionTime", 3 * MINUTE - 1);
        ShadowLog.clear();

        call(activity, "SendFirebaseEvent 7");
        call(activity, "SendHintEvent 2");
        // Video events are logged with no bundle at all.
        call(activity, "SendVideoEvent true");
        call(activity, "SendVideoEvent false");

        assertEquals(Arrays.asList("Level_7_completed Bundle[{session_time=2}]", "Hint_2_Clicked Bundle[{session_time=2}]",
                "Reward_video_YES", "Reward_video_NO"), logs("FirebaseAnalytics"));
    }

    @Test
    public void eachPauseAddsTheForegroundTimeAndLogsTheHighestBracketPassed() throws Exception {
        ActivityController<UnityPlayerActivity> controller = launch();
        UnityPlayerActivity activity = controller.get();
        List<String> logged = new ArrayList<>();

        // Nine minutes plus the moments since launch stay under 10, so this pause logs nothing.
        setField(activity, "sessionTime", 9 * MINUTE);
        controller.pause().resume();
        assertEquals(Collections.emptyList(), logs("FirebaseAnalytics"));

        // 4 minutes before, 7 now: 11 in all.
        setField(activity, "sessionTime", 4 * MINUTE);
        // Moving sessionResumed back 7 minutes makes this pause add 7, bringing 4 up to 11.
        setField(activity, "sessionResumed", System.currentTimeMillis() - 7 * MINUTE);
        controller.pause().resume();
        logged.add("Session_10_minutes");
        assertEquals(logged, logs("FirebaseAnalytics"));

        // Each of 21, 31 and 46 minutes logs exactly one event, the highest bracket passed, so 46
        // gives 45 and not 20 or 30 again.
        for (long minutes : new long[] {21, 31, 46}) {
            setField(activity, "sessionTime", minutes * MINUTE);
            controller.pause().resume();
        }
        logged.addAll(Arrays.asList("Session_20_minutes", "Session_30_minutes", "Session_45_minutes"));
        assertEquals(logged, logs("FirebaseAnalytics"));

        // A last pause at 60 minutes adds no line after 45.
        setField(activity, "sessionTime", 60 * MINUTE);
        controller.pause();
        assertEquals(logged, logs("FirebaseAnalytics"));
    }

    @Test
    public void notificationsJoinAndLeaveThePushTopic() throws Exception {
        UnityPlayerActivity activity = launch().get();

        // true joins the fixed topic and false leaves the same one.
        call(activity, "SendFirebaseNotifications true");
        call(activity, "SendFirebaseNotifications false");

        assertEquals(Arrays.asList("subscribed HOfairyTaleStory", "unsubscribed HOfairyTaleStory"),
                logs("FirebaseMessaging"));
    }

    @Test
    public void turnOnWiFiSwitchesWiFiOnAndOtherwiseGoesOn() throws Exception {
        UnityPlayerActivity activity = launch().get();
        WifiManager wifi = (WifiManager) activity.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // Starting with WiFi off shows that the call is what switches it on.
        wifi.setWifiEnabled(false);

        call(activity, "TurnOnWiFi");
        assertTrue(wifi.isWifiEnabled());

        // A second call with WiFi already on leaves it on and does not finish the activity.
        call(activity, "TurnOnWiFi");
        assertTrue(wifi.isWifiEnabled());
        assertFalse(activity.isFinishing());
    }

    /**
     * setLong requires each named field to be a long; any other type throws
     * IllegalArgumentException.
     */
    private static void setField(UnityPlayerActivity activity, String name, long value) throws Exception {
        Field field = UnityPlayerActivity.class.getDeclaredField(name);
        field.setAccessible(true);
        field.setLong(activity, value);
    }
}
