// Stand-in for the Unity Ads SDK: ready after initialize, a show plays at once. Only tests set
// fill (the network has an ad) and viewerResult (how the player leaves the video).
package com.unity3d.ads;

import android.app.Activity;
import android.util.Log;

public class UnityAds {
    private static final String TAG = "UnityAds";
    private static final String PLACEMENT = "rewardedVideo";

    public static boolean fill = true;
    public static FinishState viewerResult = FinishState.COMPLETED;

    private static IUnityAdsListener listener;

    public enum FinishState { ERROR, SKIPPED, COMPLETED }

    /**
     * No constants here, whereas Unity Ads lists its error kinds.
     */
    public enum UnityAdsError { }

    private UnityAds() {
    }

    public static void initialize(Activity activity, String gameId, IUnityAdsListener adsListener) {
        listener = adsListener;
        Log.i(TAG, "initialize " + gameId);
        if (fill) {
            listener.onUnityAdsReady(PLACEMENT);
        }
    }

    public static boolean isReady() {
        return listener != null && fill;
    }

    public static void show(Activity activity) {
        if (!isReady()) {
            return;
        }
        Log.i(TAG, "show " + PLACEMENT + " " + viewerResult);
        listener.onUnityAdsStart(PLACEMENT);
        listener.onUnityAdsFinish(PLACEMENT, viewerResult);
    }
}
