// Stand-in for AdMob's rewarded video: a load fills unless AdRequest.fill is false, a show is
// watched to its end and rewarded.
package com.google.android.gms.ads.reward;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;

public class RewardedVideoAd {
    private RewardedVideoAdListener listener;
    private String adUnitId;
    private boolean loaded;

    public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(String adUnitId, AdRequest request) {
        this.adUnitId = adUnitId;
        loaded = AdRequest.fill;
        Log.i("AdMob", (loaded ? "rewarded video loaded " : "rewarded video not filled ") + adUnitId);
        if (listener == null) {
            return;
        }
        if (loaded) {
            listener.onRewardedVideoAdLoaded();
        } else {
            listener.onRewardedVideoAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
        }
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * Runs all five callbacks at once and shows nothing, unlike AdMob, whose callbacks follow the
     * full-screen ad as it plays.
     */
    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        Log.i("AdMob", "rewarded video shown " + adUnitId);
        listener.onRewardedVideoAdOpened();
        listener.onRewardedVideoStarted();
        listener.onRewardedVideoCompleted();
        listener.onRewarded(new RewardItem() {
        });
        listener.onRewardedVideoAdClosed();
    }

    public void pause(Context context) {
    }

    public void resume(Context context) {
    }

    public void destroy(Context context) {
        listener = null;
        loaded = false;
    }
}
