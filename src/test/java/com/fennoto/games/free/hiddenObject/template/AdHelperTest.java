/*
 * Robolectric tests that drive AdHelper the way the game does, calling UnityPlayerActivity methods
 * by name through GameScripts.call and comparing what the ad, analytics and player classes write
 * to the log. Each test starts from launch(), which resets the AdHelper singleton and the static
 * fill and viewerResult switches, so a switch flipped in one test does not carry into the next.
 * Reward counting lives in the RewardCount preferences, under the keys day and count.
 */
package com.fennoto.games.free.hiddenObject.template;

import static com.fennoto.games.free.hiddenObject.template.GameScripts.call;
import static com.fennoto.games.free.hiddenObject.template.GameScripts.launch;
import static com.fennoto.games.free.hiddenObject.template.GameScripts.logs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import com.google.android.gms.ads.AdRequest;
import com.unity3d.ads.UnityAds;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class AdHelperTest {

    private static final String TRUE = "RewardVideoManager.RewardVideoCompleted true";
    private static final String FALSE = "RewardVideoManager.RewardVideoCompleted false";

    private UnityPlayerActivity activity;

    @Before
    public void launchAndClearLog() throws Exception {
        // Launching already loads the start interstitial, so the log is cleared to leave only the
        // lines each test causes.
        activity = launch().get();
        ShadowLog.clear();
    }

    @Test
    public void loadAdsLoadsTheInterstitialUnityAdsAndTheRewardedVideo() throws Exception {
        call(activity, "LoadAds");

        assertEquals(Arrays.asList("interstitial loaded interstitial-placeholder",
                "rewarded video loaded reward-video-placeholder"), logs("AdMob"));
        assertEquals(Arrays.asList("initialize unity-game-placeholder"), logs("UnityAds"));
        assertTrue(UnityAds.isReady());
    }

    @Test
    public void startInterstitialShowsOnceLoadedAndLoadsAgainAfterClosing() throws Exception {
        // There is no LoadAds here: the start interstitial loaded at launch, so it is shown first,
        // and the load logged after it comes from closing it.
        call(activity, "ShowAdMobStartInterstitial");

        assertEquals(Arrays.asList("interstitial shown start-interstitial-placeholder",
                "interstitial loaded start-interstitial-placeholder"), logs("AdMob"));
    }

    @Test
    public void startShowInterstitialShowsTheLoadedInterstitial() throws Exception {
        call(activity, "LoadAds");
        ShadowLog.clear();

        call(activity, "StartShowInterstitial 12");

        assertEquals(Arrays.asList("interstitial shown interstitial-placeholder",
                "interstitial loaded interstitial-placeholder"), logs("AdMob"));
    }

    @Test
    public void interstitialFallsThroughTheProvidersAndAnEmptyListShowsNothing() throws Exception {
        AdRequest.fill = false;
        call(activity, "LoadAds");
        ShadowLog.clear();

        call(activity, "StartShowInterstitial 12");
        // With no AdMob fill nothing is shown, and the private cursor currentProviderInterstitial
        // stops at 2.
        assertEquals(2, interstitialCursor());
        assertEquals(Collections.emptyList(), logs("AdMob"));

        AdRequest.fill = true;
        call(activity, "LoadAds");
        ShadowLog.clear();
        // An empty string with 0 shows nothing even with fill restored, and it leaves the cursor
        // at 0.
        AdHelper.getInstance(activity).ShowInterstitial("", 0);
        assertEquals(0, interstitialCursor());
        assertEquals(Collections.emptyList(), logs("AdMob"));
    }

    @Test
    public void startShowVideoPlaysTheProvidersVideoAndRewardsIt() throws Exception {
        call(activity, "LoadAds");
        ShadowLog.clear();

        // Argument 6 is served by AdMob's rewarded video and 1 by Unity Ads. Each completed view
        // sends RewardVideoCompleted true through UnitySendMessage and adds one to the stored
        // count, so two views give 2.
        call(activity, "StartShowVideo 6");
        assertEquals(Arrays.asList("rewarded video shown reward-video-placeholder",
                "rewarded video loaded reward-video-placeholder"), logs("AdMob"));
        call(activity, "StartShowVideo 1");
        assertEquals(Arrays.asList("show rewardedVideo COMPLETED"), logs("UnityAds"));
        assertEquals(Arrays.asList(TRUE, TRUE), logs("UnityPlayer"));
        assertEquals(2, activity.getSharedPreferences("RewardCount", 0).getInt("count", 0));
    }

    @Test
    public void videoReportsSkipsFallsBackAndFailsWhenNothingIsReady() throws Exception {
        // A skipped Unity Ads view reports false.
        UnityAds.viewerResult = UnityAds.FinishState.SKIPPED;
        call(activity, "LoadAds");
        call(activity, "StartShowVideo 1");
        assertEquals(Arrays.asList(FALSE), logs("UnityPlayer"));

        ShadowLog.clear();
        UnityAds.viewerResult = UnityAds.FinishState.COMPLETED;
        AdRequest.fill = false;
        call(activity, "LoadAds");
        // AdMob cannot fill, yet 62 still ends in a completed view, so the request moves on to a
        // provider that can play.
        call(activity, "StartShowVideo 62");
        assertEquals(Arrays.asList(TRUE), logs("UnityPlayer"));

        ShadowLog.clear();
        // With neither network filling, the request reports false.
        UnityAds.fill = false;
        call(activity, "StartShowVideo 2");
        assertEquals(Arrays.asList(FALSE), logs("UnityPlayer"));
    }

    @Test
    public void tenRewardsInADayLogTheThirdFifthAndTenth() throws Exception {
        call(activity, "LoadAds");
        // Ten rewards in one day log events only at the third, fifth and tenth. session_time stays
        // 0 because the session has not reached a minute.
        for (int i = 0; i < 10; i++) {
            call(activity, "StartShowVideo 1");
        }

        assertEquals(Arrays.asList("Reward_3_video Bundle[{session_time=0}]",
                "Reward_5_video Bundle[{session_time=0}]", "Reward_10_video Bundle[{session_time=0}]"),
                logs("FirebaseAnalytics"));
    }

    @Test
    public void theFirstRewardOfADayRestartsTheCount() throws Exception {
        SharedPreferences prefs = activity.getSharedPreferences("RewardCount", 0);
        Calendar now = Calendar.getInstance();
        // This key is year times 1000 plus day of year, far above any day of month, so the stored
        // day below reads as a different day.
        int today = now.get(Calendar.YEAR) * 1000 + now.get(Calendar.DAY_OF_YEAR);
        prefs.edit().putInt("day", now.get(Calendar.DAY_OF_MONTH)).putInt("count", 2).apply();
        call(activity, "LoadAds");

        call(activity, "StartShowVideo 1");
        assertEquals(today, prefs.getInt("day", 0));
        // The first reward of the new day restarts the count at 1 and stores today's key in place
        // of the day of month.
        assertEquals(1, prefs.getInt("count", 0));

        // With the day now current, the count carries on: 4 plus this reward makes the fifth,
        // which is logged.
        prefs.edit().putInt("count", 4).apply();
        call(activity, "StartShowVideo 1");
        assertEquals(Arrays.asList("Reward_5_video Bundle[{session_time=0}]"), logs("FirebaseAnalytics"));
    }

    private int interstitialCursor() throws Exception {
        // The name must match AdHelper's private field, or getDeclaredField throws
        // NoSuchFieldException.
        Field cursor = AdHelper.class.getDeclaredField("currentProviderInterstitial");
        cursor.setAccessible(true);
        return cursor.getInt(AdHelper.getInstance(activity));
    }
}
