/*
 * Robolectric tests that UnityPlayerActivity shows a full-screen, focused UnityPlayer and hands it
 * every lifecycle step, memory warning, configuration change, focus change and input event the
 * tests send. Each of these is checked through the lines the player writes under the UnityPlayer
 * tag. A separate test covers the back key, which finishes the activity.
 */
package com.fennoto.games.free.hiddenObject.template;

import static com.fennoto.games.free.hiddenObject.template.GameScripts.launch;
import static com.fennoto.games.free.hiddenObject.template.GameScripts.logs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.os.SystemClock;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.WindowManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UnityPlayerActivityTest {

    @Test
    public void launchShowsTheFocusedUnityPlayerFullScreenAndLoadsTheStartInterstitial() throws Exception {
        UnityPlayerActivity activity = launch().get();

        ViewGroup content = activity.findViewById(android.R.id.content);
        // The player is the content view's first child and holds focus after setup.
        assertSame(activity.mUnityPlayer, content.getChildAt(0));
        assertTrue(activity.mUnityPlayer.isFocused());
        // FLAG_FULLSCREEN is checked as a single bit of the window flags.
        assertNotEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
        assertEquals(Arrays.asList("interstitial loaded start-interstitial-placeholder"), logs("AdMob"));
    }

    @Test
    public void unityPlayerFollowsTheActivity() throws Exception {
        ActivityController<UnityPlayerActivity> controller = launch();
        UnityPlayerActivity activity = controller.get();
        ShadowLog.clear();

        controller.pause().resume();
        activity.onLowMemory();
        activity.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW);
        // Only one of the two trim levels is forwarded as lowMemory, so these three calls log it
        // twice.
        activity.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL);
        Configuration landscape = new Configuration(activity.getResources().getConfiguration());
        landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
        controller.configurationChange(landscape);
        controller.windowFocusChanged(false);
        assertEquals(Arrays.asList("pause", "resume", "lowMemory", "lowMemory",
                "configurationChanged " + Configuration.ORIENTATION_LANDSCAPE, "windowFocusChanged false"),
                logs("UnityPlayer"));
        // The same instance shows the orientation change was handled in place rather than by
        // recreating the activity.
        assertSame(activity, controller.get());

        ShadowLog.clear();
        long now = SystemClock.uptimeMillis();
        assertTrue(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)));
        assertTrue(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_A)));
        // This constructor builds an ACTION_MULTIPLE key event that carries the characters abc.
        assertTrue(activity.dispatchKeyEvent(new KeyEvent(now, "abc", 0, 0)));
        assertTrue(activity.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0)));
        MotionEvent scroll = MotionEvent.obtain(now, now, MotionEvent.ACTION_SCROLL, 5, 5, 0);
        scroll.setSource(InputDevice.SOURCE_MOUSE);
        assertTrue(activity.dispatchGenericMotionEvent(scroll));
        List<String> events = logs("UnityPlayer");
        String[] actions = {"action=ACTION_DOWN", "action=ACTION_UP", "action=ACTION_MULTIPLE",
                "action=ACTION_DOWN", "action=ACTION_SCROLL"};
        // Exactly five lines mean each dispatch reached injectEvent once, in order; each line is
        // matched on its action name.
        assertEquals(actions.length, events.size());
        for (int i = 0; i < actions.length; i++) {
            assertTrue(events.get(i), events.get(i).startsWith("injectEvent ") && events.get(i).contains(actions[i]));
        }

        ShadowLog.clear();
        // Of pause, stop and destroy, only pause and quit appear, so stop forwards nothing to the
        // player.
        controller.pause().stop().destroy();
        assertEquals(Arrays.asList("pause", "quit"), logs("UnityPlayer"));
    }

    @Test
    public void backClosesTheActivityThroughAdHelper() throws Exception {
        UnityPlayerActivity activity = launch().get();

        activity.onBackPressed();

        assertTrue(activity.isFinishing());
    }
}
