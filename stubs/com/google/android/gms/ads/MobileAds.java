package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

/**
 * Stand-in for Google Play services ads: the entry point. It serves a blank rewarded video ad
 * that loads at once and, when shown, plays through to its reward. Every report reaches the
 * listener on the main thread.
 */
public final class MobileAds {

    private MobileAds() {
    }

    public static void initialize(Context context, String applicationId) {
    }

    public static RewardedVideoAd getRewardedVideoAdInstance(Context context) {
        return new BlankAd();
    }

    private static final class BlankAd implements RewardedVideoAd {
        private final Handler mainThread = new Handler(Looper.getMainLooper());
        private RewardedVideoAdListener listener;

        @Override
        public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
            this.listener = listener;
        }

        @Override
        public void loadAd(String adUnitId, AdRequest request) {
            mainThread.post(() -> {
                if (listener != null) {
                    listener.onRewardedVideoAdLoaded();
                }
            });
        }

        @Override
        public void show() {
            mainThread.post(() -> {
                if (listener != null) {
                    listener.onRewardedVideoAdOpened();
                    listener.onRewardedVideoStarted();
                    listener.onRewardedVideoCompleted();
                    listener.onRewarded(new RewardItem() { });
                    listener.onRewardedVideoAdClosed();
                }
            });
        }

        @Override
        public void destroy(Context context) {
            listener = null;
        }
    }
}
