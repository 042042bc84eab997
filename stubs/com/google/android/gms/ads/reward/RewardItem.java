// Stand-in for AdMob's reward item, handed to onRewarded.
package com.google.android.gms.ads.reward;

/**
 * No getType or getAmount, unlike AdMob's.
 */
public interface RewardItem {
}
