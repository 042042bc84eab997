package com.fennoto.games.free.hiddenObject.template;

import com.google.android.gms.ads.AdRequest;
import com.unity3d.ads.UnityAds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * The game's part: Android starts UnityPlayerActivity, then the Unity scripts call its methods by
 * name. The steps come from the system property calls, e.g. -Dcalls="LoadAds; StartShowVideo 61".
 */
@RunWith(RobolectricTestRunner.class)
public class GameScripts {

    @Test
    public void play() throws Exception {
        // Prints every log line, so a run with -Dcalls shows what each step did.
        ShadowLog.stream = System.out;
        ActivityController<UnityPlayerActivity> controller = launch();
        // With no property, the empty string splits into one blank step, which is skipped.
        for (String step : System.getProperty("calls", "").split(";")) {
            if (!step.isBlank()) {
                call(controller.get(), step);
            }
        }
        // Ends the activity as Android would, so the teardown calls run too.
        controller.pause().stop().destroy();
    }

    /** Launches the activity as Android does, with a new AdHelper and the stand-ins' defaults. */
    static ActivityController<UnityPlayerActivity> launch() throws Exception {
        // The singleton is static and would outlive the activity it was made for. Clearing it lets
        // the launch build a new one.
        Field instance = AdHelper.class.getDeclaredField("mInstance");
        instance.setAccessible(true);
        instance.set(null, null);
        // Tests change these static flags, so each launch sets them back.
        AdRequest.fill = true;
        UnityAds.fill = true;
        UnityAds.viewerResult = UnityAds.FinishState.COMPLETED;
        // setup runs create, start, post-create, resume and makes the activity visible.
        return Robolectric.buildActivity(UnityPlayerActivity.class).setup();
    }

    /** Calls the method that the step names, private ones too, as Unity's AndroidJavaObject.Call does. */
    static Object call(UnityPlayerActivity activity, String step) throws Exception {
        // The first word names the method and the rest are its arguments.
        String[] words = step.trim().split("\\s+");
        for (Method method : UnityPlayerActivity.class.getDeclaredMethods()) {
            Class<?>[] types = method.getParameterTypes();
            // Matches on name and argument count only. With two such overloads, the one picked
            // depends on getDeclaredMethods' order, which is not fixed.
            if (method.getName().equals(words[0]) && types.length == words.length - 1) {
                Object[] args = new Object[types.length];
                for (int i = 0; i < types.length; i++) {
                    String word = words[i + 1];
                    // Only int, boolean and String are handled. A bad number throws
                    // NumberFormatException. Any word but "true", ignoring case, is false.
                    args[i] = types[i] == int.class ? Integer.parseInt(word)
                            : types[i] == boolean.class ? Boolean.parseBoolean(word) : word;
                }
                method.setAccessible(true);
                // An exception thrown by the method comes back wrapped in
                // InvocationTargetException.
                return method.invoke(activity, args);
            }
        }
        throw new NoSuchMethodException(step);
    }

    /** What the stand-in with this tag has logged, in order. */
    static List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }
}
