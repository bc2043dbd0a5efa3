package com.bribetra.sdk.manager.ad.banner;

/** Stand-in for the BribeTra ad SDK: listener of banner events. */
public interface BannerEventListener {
    void onError(String message);

    void onAdLoaded();

    void onAdShown();

    void onAdClicked();
}
