package com.bribetra.sdk;

/** Stand-in for the BribeTra ad SDK: listener of interstitial ad events. */
public interface BribeTraInterstitialEventListener {
    void onAdCached();

    void onAdShown();

    void onError(String message);

    void onAdClicked();

    void onAdHidden();
}
