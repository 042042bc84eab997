// Stand-in for AdMob's interstitial: a load fills unless AdRequest.fill is false, a show plays at once.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {
    private String adUnitId;
    private AdListener listener = new AdListener() {
    };
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * Completes at once and never calls onAdLoaded, unlike AdMob, which loads asynchronously and
     * then calls it.
     */
    public void loadAd(AdRequest request) {
        loaded = AdRequest.fill;
        Log.i("AdMob", (loaded ? "interstitial loaded " : "interstitial not filled ") + adUnitId);
        if (!loaded) {
            listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
        }
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        Log.i("AdMob", "interstitial shown " + adUnitId);
        listener.onAdOpened();
        listener.onAdClosed();
    }
}
