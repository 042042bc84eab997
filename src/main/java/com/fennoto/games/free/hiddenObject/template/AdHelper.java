/*
 * Loads and shows AdMob interstitials, a separate start interstitial, an AdMob rewarded video and
 * Unity Ads videos for whichever activity last called getInstance. ShowInterstitial and ShowVideo
 * walk a provider string one character at a time, and each Show or Watch method calls back with
 * provider -1 to try the next character when its ad is not ready. Video outcomes go to the Unity
 * player as a RewardVideoCompleted message to RewardVideoManager. Each reward passes through
 * sendRewardEvent, which keeps a per-day count in SharedPreferences and tells the activity at
 * counts 3, 5 and 10. LoadAdMobRewardVideo must run before ShowVideo reaches a '6' or before
 * sendRewardEvent is used by its listener.
 */
package com.fennoto.games.free.hiddenObject.template;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.player.UnityPlayer;

import java.util.Calendar;

/**
 * Process-wide holder for AdMob interstitials, the AdMob rewarded video and Unity Ads, shared by
 * every activity through getInstance until one is destroyed.
 */
class AdHelper {

    private static AdHelper mInstance;

    /**
     * Repointed by every getInstance call, so later loads, shows and preference reads use the most
     * recent caller's activity.
     */
    private Activity mContext;

    private InterstitialAd adMobInterstitial;
    private InterstitialAd adMobStartInterstitial;

    private RewardedVideoAd adMobRewardVideo;

    /**
     * Shared by both interstitial loaders, each of which overwrites it. loadRewardedVideoAd passes
     * this field as well, so it carries whatever request the latest interstitial load built, or
     * null if none has run.
     */
    private AdRequest adRequest;

    /**
     * Provider list from the last ShowInterstitial call with provider 0, and the index of the
     * character being tried in it.
     */
    private String adsProvidersListInterstitial = "";
    private int currentProviderInterstitial = 0;
    /**
     * Same pair for videos, kept separately so an interstitial fallback never moves the video
     * index.
     */
    private String adsProvidersListVideo = "";
    private int currentProviderVideo = 0;

    SharedPreferences userPrefs;
    private int rewardCount = 0;

    private AdHelper(Activity context) {
        mContext = context;
    }

    static synchronized AdHelper getInstance(Activity context) {
        if (mInstance == null) {
            mInstance = new AdHelper(context);
        }
        mInstance.mContext = context;
        return mInstance;
    }

    void LoadAdMobStartInterstitial() {
        adMobStartInterstitial = new InterstitialAd(mContext);
        adRequest = new AdRequest.Builder().build();
        adMobStartInterstitial.setAdUnitId(mContext.getString(R.string.start_interstitial_ad_unit_id));

        adMobStartInterstitial.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();

                // Reloads right after closing so the next show has an ad ready.
                adMobStartInterstitial.loadAd(adRequest);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
            }
        });
        adMobStartInterstitial.loadAd(adRequest);
    }

    void LoadInterstitials() {
        LoadAdMobInterstitial();
    }

    void LoadAdMobInterstitial() {
        adMobInterstitial = new InterstitialAd(mContext);
        adRequest = new AdRequest.Builder().build();
        adMobInterstitial.setAdUnitId(mContext.getString(R.string.interstitial_ad_unit_id));

        adMobInterstitial.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();

                adMobInterstitial.loadAd(adRequest);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
            }
        });
        adMobInterstitial.loadAd(adRequest);
    }


    // Provider 0 starts a new provider list; any other value moves on to the next provider in it.
    public void ShowInterstitial(String adsProviders, int provider) {
        if (provider == 0) {
            adsProvidersListInterstitial = adsProviders;
            currentProviderInterstitial = provider;
        } else {
            currentProviderInterstitial++;
        }

        // Example: list "12" with provider 0 tries index 0; if no ad is loaded, the callback with
        // -1 tries index 1, then index 2 equals the length and nothing is shown.
        if (currentProviderInterstitial < adsProvidersListInterstitial.length()) {
            switch (adsProvidersListInterstitial.charAt(currentProviderInterstitial)) {
                case '1':
                    ShowAdMobInterstitial();
                    break;
                case '2':
                    ShowAdMobInterstitial();
                    break;
                default:
                    ShowAdMobInterstitial();
                    break;
            }
        }
    }

    void ShowAdMobInterstitial() {
        if (adMobInterstitial != null && adMobInterstitial.isLoaded()) {
            adMobInterstitial.show();
        } else {
            // The empty string is ignored because -1 is not 0; only the index advances.
            ShowInterstitial("", -1);
        }
    }

    void ShowAdMobStartInterstitial() {
        if (adMobStartInterstitial != null && adMobStartInterstitial.isLoaded()) {
            adMobStartInterstitial.show();
        }
    }

    void LoadUnityAds() {
        IUnityAdsListener iUnityAdsListener = new IUnityAdsListener() {
            @Override
            public void onUnityAdsReady(String placementId) {
                Log.e("onUnityAdsReady", placementId);
            }

            @Override
            public void onUnityAdsStart(String placementId) {
            }

            @Override
            public void onUnityAdsFinish(String placementId, UnityAds.FinishState finishState) {
                // Any state other than SKIPPED, including ERROR, reports true and counts a reward.
                if (finishState != UnityAds.FinishState.SKIPPED) {
                    // UnitySendMessage is a native call; if its library is not linked, the error
                    // is swallowed and the reward is still counted.
                    try {
                        UnityPlayer.UnitySendMessage("RewardVideoManager", "RewardVideoCompleted", "true");
                    } catch (UnsatisfiedLinkError ignored) {
                    }
                    sendRewardEvent();
                } else {
                    try {
                        UnityPlayer.UnitySendMessage("RewardVideoManager", "RewardVideoCompleted", "false");
                    } catch (UnsatisfiedLinkError ignored) {
                    }
                }
            }

            @Override
            public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String message) {

            }
        };
        UnityAds.initialize(mContext, mContext.getString(R.string.unity_ads_id), iUnityAdsListener);
    }

    private void loadRewardedVideoAd() {
        // Skips a new request while an ad is already loaded, so repeated calls after a close do
        // not request again.
        if (!adMobRewardVideo.isLoaded()) {
            adMobRewardVideo.loadAd(mContext.getString(R.string.reward_video_ad_unit_id), adRequest);
        }
    }

    void LoadAdMobRewardVideo() {
        adMobRewardVideo = MobileAds.getRewardedVideoAdInstance(mContext);
        loadRewardedVideoAd();

        adMobRewardVideo.setRewardedVideoAdListener(new RewardedVideoAdListener() {
            @Override
            public void onRewardedVideoAdLoaded() {
            }

            @Override
            public void onRewardedVideoAdOpened() {
            }

            @Override
            public void onRewardedVideoStarted() {
            }

            @Override
            public void onRewardedVideoAdClosed() {
                // Requests the next video as soon as one closes, since a rewarded ad can be shown
                // only once.
                loadRewardedVideoAd();
            }

            @Override
            public void onRewarded(RewardItem rewardItem) {
                // This path has no UnsatisfiedLinkError catch, unlike the Unity Ads listener.
                UnityPlayer.UnitySendMessage("RewardVideoManager", "RewardVideoCompleted", "true");
                sendRewardEvent();
            }

            @Override
            public void onRewardedVideoAdLeftApplication() {
            }

            @Override
            public void onRewardedVideoAdFailedToLoad(int errorCode) {
            }

            @Override
            public void onRewardedVideoCompleted() {
            }
        });
    }

    // Provider '6' is AdMob, every other provider code falls back to Unity Ads.
    public void ShowVideo(String adsProviders, int provider) {
        if (provider == 0) {
            adsProvidersListVideo = adsProviders;
            currentProviderVideo = provider;
        } else {
            currentProviderVideo++;
        }
        // Example: list "61" tries AdMob first; if it is not loaded, index 1 tries Unity Ads; if
        // that is not ready, index 2 reaches the length and "false" is sent.
        if (currentProviderVideo < adsProvidersListVideo.length()) {
            switch (adsProvidersListVideo.charAt(currentProviderVideo)) {
                case '1':
                    WatchUnityAdsVideo();
                    break;
                case '2':
                    WatchUnityAdsVideo();
                    break;
                case '6':
                    WatchAdMobVideo();
                    break;
                default:
                    WatchUnityAdsVideo();
                    break;
            }
        } else {
            // Reports failure once no provider in the list could show a video.
            UnityPlayer.UnitySendMessage("RewardVideoManager", "RewardVideoCompleted", "false");
        }
    }

    void WatchUnityAdsVideo() {
        if (UnityAds.isReady()) {
            UnityAds.show(mContext);
        } else {
            ShowVideo("", -1);
        }
    }

    void WatchAdMobVideo() {
        if (adMobRewardVideo.isLoaded()) {
            adMobRewardVideo.show();
        } else {
            // The fallback reports the result: the next provider's, or "false" when none is left.
            loadRewardedVideoAd();
            ShowVideo("", -1);
        }
    }

    /**
     * Must be implemented by the activity passed to getInstance, since sendRewardEvent casts the
     * context to it at counts 3, 5 and 10.
     */
    public interface RewardVideoEvent {
        void onRewardEvent(int count);
    }

    public void sendRewardEvent() {

        // Preferences are opened once, from the activity current at the first reward.
        if (userPrefs == null) userPrefs = mContext.getSharedPreferences("RewardCount", Context.MODE_PRIVATE);

        // The year and the day of the year are stored, so each date keeps its own count.
        Calendar calendar = Calendar.getInstance();
        // Day of year is at most 366, so multiplying the year by 1000 gives each date a distinct
        // key.
        int currentDay = calendar.get(Calendar.YEAR) * 1000 + calendar.get(Calendar.DAY_OF_YEAR);
        final int countedDay = userPrefs.getInt("day", 0);
        // The first reward on a new date, or ever, resets the stored count to 1 and sends no
        // notification.
        if (currentDay != countedDay) {
            userPrefs.edit().putInt("day", currentDay).apply();
            userPrefs.edit().putInt("count", 1).apply();
            rewardCount = 1;
        } else {
            // Example: a stored count of 2 becomes 3 and sends onRewardEvent(3); counts of 4, 6 to
            // 9 and 11 or more are only stored.
            rewardCount = userPrefs.getInt("count", 0) + 1;
            if (rewardCount == 3) {
                ((RewardVideoEvent) mContext).onRewardEvent(3);
            } else if (rewardCount == 5) {
                ((RewardVideoEvent) mContext).onRewardEvent(5);
            } else if (rewardCount == 10) {
                ((RewardVideoEvent) mContext).onRewardEvent(10);
            }
            userPrefs.edit().putInt("count", rewardCount).apply();
        }
    }

    void onDestroy() {
        // Null when LoadAdMobRewardVideo never ran; the same check guards onPause and onResume.
        if (adMobRewardVideo != null) {
            adMobRewardVideo.destroy(mContext);
        }
        // The destroyed activity is no longer held; the next getInstance makes a new helper.
        mInstance = null;
    }

    void onPause() {
        if (adMobRewardVideo != null) {
            // Forwards the activity pause to the rewarded video, paired with resume below.
            adMobRewardVideo.pause(mContext);
        }
    }

    void onResume() {
        if (adMobRewardVideo != null) {
            adMobRewardVideo.resume(mContext);
        }
    }

    void onBackPressed() {
        // Finishes the activity current in the helper, which is the one from the latest
        // getInstance call.
        mContext.finish();
    }
}
