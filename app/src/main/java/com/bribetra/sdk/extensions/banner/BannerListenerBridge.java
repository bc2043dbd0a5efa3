/*
 * Turns BannerEventListener callbacks into asynchronous status events on one FREContext, using the
 * codes "banner.error", "banner.adLoaded", "banner.adShown" and "banner.adClicked". BannerManager
 * calls it after a banner function installs it.
 */
package com.bribetra.sdk.extensions.banner;

import com.bribetra.sdk.manager.ad.banner.BannerEventListener;
import com.bribetra.sdk.util.Logger;
import com.adobe.fre.FREContext;

public final class BannerListenerBridge implements BannerEventListener {
	
	/**
	 * Fixed at construction; every event from this bridge goes to this context.
	 */
	private FREContext context = null;
	
	public BannerListenerBridge(FREContext context){
		this.context = context;
	}
	
	@Override
	public final void onError(String errorMessage) {
		try {
			// The error message travels in the level argument of the status event.
			this.context.dispatchStatusEventAsync(
				"banner.error",
				errorMessage
			);
		} catch(Throwable t) {
			// Dispatch failures are only logged, so an exception never propagates back into the
			// caller of the listener.
			Logger.error("BribeTraBannerEventListenerBridge.onError", t);
		}
	}
	
	@Override
	public final void onAdLoaded() {
		try {
			// No payload, so the level is an empty string; the same holds for the shown and
			// clicked events.
			this.context.dispatchStatusEventAsync(
				"banner.adLoaded",
				""
			);
		} catch(Throwable t) {
			Logger.error("BribeTraBannerEventListenerBridge.onAdLoaded", t);
		}
	}
	
	@Override
	public final void onAdShown() {
		try {
			this.context.dispatchStatusEventAsync(
				"banner.adShown",
				""
			);
		} catch(Throwable t) {
			Logger.error("BribeTraBannerEventListenerBridge.onAdShown", t);
		}
	}
	
	@Override
	public final void onAdClicked() {
		try {
			this.context.dispatchStatusEventAsync(
				"banner.adClicked",
				""
			);
		} catch(Throwable t) {
			Logger.error("BribeTraBannerEventListenerBridge.onAdClicked", t);
		}
	}
}
