/*
 * Relays every rewarded-ad callback from the SDK to ActionScript as an asynchronous status event
 * with a "rewarded." code. Fetch errors and display errors carry the SDK's message as the event
 * level; all other events have an empty level. Failures while dispatching are logged and
 * swallowed, so they never reach the SDK.
 */
package com.bribetra.sdk.extensions.rewarded;

import com.bribetra.sdk.BribeTraRewardedEventListener;
import com.bribetra.sdk.util.Logger;
import com.adobe.fre.FREContext;

/**
 * Classe qui assure le pont entre les callbacks de l'BribeTra SDK et
 * la couche native AIR
 */
public final class RewardedEventListenerBridge extends BribeTraRewardedEventListener {

	/**
	 * Context used for every dispatch. If it is null, each callback logs a NullPointerException
	 * instead of sending its event.
	 */
	private FREContext context = null;

    public RewardedEventListenerBridge(final FREContext pContext) {
		// The SDK listener is a class being extended, not an interface, so its constructor runs
		// first.
		super();
        this.context = pContext;
	}

    @Override
    public void onAdFetched() {
        try {
            // The log tag in the catch below reads onAdCached, so failures of this event appear in
            // the logs under that name.
            this.context.dispatchStatusEventAsync("rewarded.adFetched", "");
        } catch (Throwable e) {
            Logger.error("BribeTraRewardedEventListenerBridge.onAdCached", e);
        }
    }

    @Override
    public void onFetchError(final String err) {
        try {
            // Fetch failures use their own code, separate from rewarded.error, so ActionScript can
            // handle the two apart.
            this.context.dispatchStatusEventAsync("rewarded.fetchError", err);
        } catch (Throwable e) {
            Logger.error("BribeTraRewardedEventListenerBridge.onFetchError", e);
        }
    }

	@Override
	public void onAdShown() {
		try {
            this.context.dispatchStatusEventAsync("rewarded.adShown", "");
		} catch (Throwable e) {
			Logger.error("BribeTraRewardedEventListenerBridge.onAdShown", e);
		}
	}
	
	@Override
	public void onError(String pMessage) {
		try {
            this.context.dispatchStatusEventAsync("rewarded.error", pMessage);
		} catch (Throwable e) {
			Logger.error("BribeTraRewardedEventListenerBridge.onError", e);
		}
	}

	@Override
	public void onAdCompleted() {
		try {
            this.context.dispatchStatusEventAsync("rewarded.adCompleted", "");
		} catch (Throwable e) {
			Logger.error("BribeTraRewardedEventListenerBridge.onAdCompleted", e);
		}
	}

    @Override
    public void onAdClicked() {
        try {
            this.context.dispatchStatusEventAsync("rewarded.adClicked", "");
        } catch (Throwable e) {
            Logger.error("BribeTraRewardedEventListenerBridge.onAdClicked", e);
        }
    }

    @Override
    public void onAdHidden() {
        try {
            this.context.dispatchStatusEventAsync("rewarded.adHidden", "");
        } catch (Throwable e) {
            Logger.error("BribeTraRewardedEventListenerBridge.onAdHidden", e);
        }
    }

}
