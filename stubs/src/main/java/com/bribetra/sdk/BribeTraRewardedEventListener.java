package com.bribetra.sdk;

/** Stand-in for the BribeTra ad SDK: listener of rewarded ad events. */
public abstract class BribeTraRewardedEventListener {
    public abstract void onAdFetched();

    public abstract void onFetchError(String message);

    public abstract void onAdShown();

    public abstract void onError(String message);

    public abstract void onAdCompleted();

    public abstract void onAdClicked();

    public abstract void onAdHidden();
}
