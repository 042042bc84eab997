/*
 * Hosts the Unity game view as a full-screen activity, passing lifecycle, memory, focus,
 * configuration and input events to the UnityPlayer and adding ad and analytics hooks around it.
 * Ad loading and showing go through the AdHelper singleton, with each call posted to the UI
 * thread. The activity also receives reward callbacks from AdHelper. Foreground time is summed
 * between onResume and onPause into sessionTime, which the analytics methods report in whole
 * minutes and which drives one-time session-length events. onStart cancels pending alarm
 * broadcasts aimed at AlarmReceiver, while SendNotificationToUser hands off to
 * AlarmService.startAlarm.
 */
package com.fennoto.games.free.hiddenObject.template;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Window;
import android.view.WindowManager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.unity3d.player.UnityPlayer;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Implements AdHelper.RewardVideoEvent so AdHelper can report reward counts back through
 * onRewardEvent.
 */
public class UnityPlayerActivity extends Activity implements AdHelper.RewardVideoEvent
{
    protected UnityPlayer mUnityPlayer;
    private FirebaseAnalytics firebaseAnalytics;
    /**
     * Total foreground time in milliseconds, summed over every resume-to-pause span since onCreate
     * reset it.
     */
    private long sessionTime = 0;
    /**
     * Timestamp of the latest onResume; onPause subtracts it from the current time, so it must be
     * set before any pause is counted.
     */
    private long sessionResumed;
    private int sessionLevel = 0; // 0 - nothing;1 - 10;2 - 20;3 - 30;4 - 45;
    /**
     * Reset to 0 before each interstitial request and passed to AdHelper.ShowInterstitial; nothing
     * else here changes it.
     */
    private int interstitialShowingNumber = 0;
    private int videoShowingNumber = 0;

    // Setup activity layout
    @Override protected void onCreate (Bundle savedInstanceState)
    {
        // The no-title feature has to be requested before the content view is set, so this comes
        // first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);

        getWindow().takeSurface(null);
        setTheme(android.R.style.Theme_NoTitleBar_Fullscreen);
        getWindow().setFormat(PixelFormat.RGBX_8888);

        mUnityPlayer = new UnityPlayer(this);
        // The Unity setting "hide_status_bar" defaults to true when absent, so full-screen is the
        // default.
        if (mUnityPlayer.getSettings ().getBoolean ("hide_status_bar", true))
            getWindow ().setFlags (WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(mUnityPlayer);
        mUnityPlayer.requestFocus();

        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Both counters start at zero for each new activity instance, so session brackets are
        // logged again after a recreate.
        sessionTime = 0;
        sessionLevel = 0;

        // Only the start interstitial is loaded here; the other ad types wait until LoadAds is
        // called.
        AdHelper.getInstance(this).LoadAdMobStartInterstitial();
    }

    private void LoadAds() {
        // Each ad call is posted to the UI thread so callers on other threads can use these
        // methods.
        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AdHelper.getInstance(UnityPlayerActivity.this).LoadInterstitials();
                AdHelper.getInstance(UnityPlayerActivity.this).LoadUnityAds();
                AdHelper.getInstance(UnityPlayerActivity.this).LoadAdMobRewardVideo();
            }
        });
    }

    /**
     * The comma-free name suggests a list, but the string is passed to AdHelper unchanged; the
     * index is reset so each request starts at 0.
     */
    private void StartShowInterstitial(final String stringOfProviders) {
        interstitialShowingNumber = 0;
        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The runnable reads interstitialShowingNumber when it runs, not when it was
                // posted.
                AdHelper.getInstance(UnityPlayerActivity.this).ShowInterstitial(stringOfProviders, interstitialShowingNumber);
            }
        });
    }

    private void ShowAdMobStartInterstitial() {
        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            public void run() {
                AdHelper.getInstance(UnityPlayerActivity.this).ShowAdMobStartInterstitial();
            }
        });
    }

    /**
     * Same as StartShowInterstitial, but for videos, with its own counter reset to 0.
     */
    private void StartShowVideo(final String stringOfProviders) {
        videoShowingNumber = 0;
        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AdHelper.getInstance(UnityPlayerActivity.this).ShowVideo(stringOfProviders, videoShowingNumber);
            }
        });
    }

    /**
     * If Wi-Fi is available and off, it is switched on. Otherwise, when Wi-Fi is already on or the
     * manager is null, the code tries to enable mobile data instead.
     */
    void TurnOnWiFi() {
        WifiManager wifiManager = (WifiManager)getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if(wifiManager!=null && !wifiManager.isWifiEnabled()) {
            wifiManager.setWifiEnabled(true);
        }
        else {
            ConnectivityManager dataManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            Method dataMtd = null;
            try {
                // setMobileDataEnabled is looked up by reflection. If it is missing, dataMtd stays
                // null and nothing is invoked.
                dataMtd = ConnectivityManager.class.getDeclaredMethod("setMobileDataEnabled", Boolean.TYPE);
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            }
            if (dataMtd != null) {
                dataMtd.setAccessible(true);
            }
            if (dataMtd != null) {
                try {
                    // Any failure of the reflective call is only printed; the method returns
                    // normally either way.
                    dataMtd.invoke(dataManager, true);
                } catch (IllegalArgumentException | IllegalAccessException | InvocationTargetException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void SendFirebaseEvent(String levelName) {
        // Integer division truncates, so 179999 ms reports as 2 minutes.
        int sessionTimeMinutes = (int)(sessionTime/60000);
        Bundle bundle = new Bundle();
        bundle.putInt("session_time", sessionTimeMinutes);
        // With levelName "3" the event is named "Level_3_completed".
        firebaseAnalytics.logEvent("Level_" + levelName + "_completed", bundle);
    }
    private void SendHintEvent(int hintNumber) {
        int sessionTimeMinutes = (int)(sessionTime/60000);
        Bundle bundle = new Bundle();
        bundle.putInt("session_time", sessionTimeMinutes);
        // With hintNumber 2 the event is named "Hint_2_Clicked".
        firebaseAnalytics.logEvent("Hint_" + hintNumber + "_Clicked", bundle);
    }

    private void SendSessionTimeEvent() {
        // Each bracket is logged once: a pause still within a bracket already logged sends nothing,
        // and level 4 stops all further logging.
        if(sessionLevel == 4)
            return;
        // The thresholds are milliseconds: 2700000 is 45 min, 1800000 is 30, 1200000 is 20 and
        // 600000 is 10. Only the highest bracket passed is logged, if above sessionLevel.
        if (sessionTime > 2700000) {
            firebaseAnalytics.logEvent("Session_45_minutes", null);
            sessionLevel = 4;
        }
        else if (sessionTime > 1800000 && sessionLevel < 3) {
            firebaseAnalytics.logEvent("Session_30_minutes", null);
            sessionLevel = 3;
        }
        else if (sessionTime > 1200000 && sessionLevel < 2) {
            firebaseAnalytics.logEvent("Session_20_minutes", null);
            sessionLevel = 2;
        }
        else if (sessionTime > 600000 && sessionLevel < 1) {
            firebaseAnalytics.logEvent("Session_10_minutes", null);
            sessionLevel = 1;
        }
    }

    void SendFirebaseNotifications(boolean subscribe) {
        if(subscribe)
            FirebaseMessaging.getInstance().subscribeToTopic("HOfairyTaleStory");
        else FirebaseMessaging.getInstance().unsubscribeFromTopic("HOfairyTaleStory");
    }

    void SendNotificationToUser() {
        AlarmService alarmService = new AlarmService(getApplicationContext());
        alarmService.startAlarm();
    }

    @Override
    protected void onStart()
    {
        super.onStart();
        // The action is the package name. A PendingIntent only matches when both the intent and
        // the request code match, so the same action must be used here.
        Intent notifyIntent = new Intent(getApplicationContext(), AlarmReceiver.class);
        notifyIntent.setAction(getApplicationContext().getPackageName());

        AlarmManager alarmManager = (AlarmManager) getApplicationContext().getSystemService(ALARM_SERVICE);
        // Request codes 0, 1 and 2 are each cancelled in turn, both in AlarmManager and as
        // PendingIntents, to clear any alarm built with this intent and code.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(getApplicationContext(), 0, notifyIntent, 0);
        if (alarmManager!= null) {
            alarmManager.cancel(pendingIntent);
        }
        pendingIntent.cancel();
        pendingIntent = PendingIntent.getBroadcast(getApplicationContext(), 1, notifyIntent, 0);
        if (alarmManager!= null) {
            alarmManager.cancel(pendingIntent);
        }
        pendingIntent.cancel();
        pendingIntent = PendingIntent.getBroadcast(getApplicationContext(), 2, notifyIntent, 0);
        if (alarmManager!= null) {
            alarmManager.cancel(pendingIntent);
        }
        pendingIntent.cancel();
    }

    @Override protected void onNewIntent(Intent intent)
    {
        // Stores the new intent so later getIntent calls return it rather than the launch intent.
        setIntent(intent);
    }

    @Override protected void onDestroy ()
    {
        // Unity is shut down before the activity's own teardown, and AdHelper is released last.
        mUnityPlayer.quit();
        super.onDestroy();
        AdHelper.getInstance(this).onDestroy();
    }

    @Override protected void onPause()
    {
        // Example: resumed at t and paused 12 minutes later from sessionTime 0 gives 720000 ms.
        // SendSessionTimeEvent then logs Session_10_minutes.
        sessionTime = sessionTime + (System.currentTimeMillis() - sessionResumed);
        SendSessionTimeEvent();
        super.onPause();
        mUnityPlayer.pause();
        AdHelper.getInstance(this).onPause();
    }

    @Override protected void onResume()
    {
        // This is set before Unity resumes, so time spent resuming counts toward the session.
        sessionResumed = System.currentTimeMillis();
        super.onResume();
        mUnityPlayer.resume();
        AdHelper.getInstance(this).onResume();
    }

    @Override public void onBackPressed()
    {
        // super is not called, so the activity's default back handling is not run here.
        AdHelper.getInstance(this).onBackPressed();
    }

    @Override public void onLowMemory()
    {
        super.onLowMemory();
        mUnityPlayer.lowMemory();
    }

    @Override public void onTrimMemory(int level)
    {
        super.onTrimMemory(level);
        // Unity is told about low memory only at the critical running level; other trim levels are
        // ignored.
        if (level == TRIM_MEMORY_RUNNING_CRITICAL)
            mUnityPlayer.lowMemory();
    }

    @Override public void onConfigurationChanged(Configuration newConfig)
    {
        super.onConfigurationChanged(newConfig);
        mUnityPlayer.configurationChanged(newConfig);
    }

    @Override public void onWindowFocusChanged(boolean hasFocus)
    {
        super.onWindowFocusChanged(hasFocus);
        mUnityPlayer.windowFocusChanged(hasFocus);
    }

    @Override public boolean dispatchKeyEvent(KeyEvent event)
    {
        // ACTION_MULTIPLE events go straight to Unity. Other key events take normal dispatch,
        // which reaches onKeyDown and onKeyUp.
        if (event.getAction() == KeyEvent.ACTION_MULTIPLE)
            return mUnityPlayer.injectEvent(event);
        return super.dispatchKeyEvent(event);
    }

    @Override public boolean onKeyUp(int keyCode, KeyEvent event)
    {
        return mUnityPlayer.injectEvent(event);
    }
    @Override public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        return mUnityPlayer.injectEvent(event);
    }
    @Override public boolean onTouchEvent(MotionEvent event)
    {
        return mUnityPlayer.injectEvent(event);
    }
    @Override public boolean onGenericMotionEvent(MotionEvent event)
    {
        return mUnityPlayer.injectEvent(event);
    }

    @Override
    public void onRewardEvent(int count) {
        // Minutes are truncated as in SendFirebaseEvent and attached to whichever reward event is
        // logged.
        int sessionTimeMinutes = (int)(sessionTime/60000);
        Bundle bundle = new Bundle();
        bundle.putInt("session_time", sessionTimeMinutes);
        // Only counts 3, 5 and 10 log an event. Any other value sends nothing.
        if (count == 3)
            firebaseAnalytics.logEvent("Reward_3_video", bundle);
        else if (count == 5)
            firebaseAnalytics.logEvent("Reward_5_video", bundle);
        else if (count == 10)
            firebaseAnalytics.logEvent("Reward_10_video", bundle);

    }

    /**
     * true logs Reward_video_YES and false logs Reward_video_NO, with no session time attached.
     */
    void SendVideoEvent(boolean isReward) {
        if(isReward) {
            firebaseAnalytics.logEvent("Reward_video_YES", null);
        }
        else firebaseAnalytics.logEvent("Reward_video_NO", null);
    }

}
