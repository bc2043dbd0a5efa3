/*
 * Forwards each interstitial callback of the SDK to ActionScript as an asynchronous status event
 * with an "interstitial." code. The level is empty for every event except errors, which carry the
 * SDK's message. Every dispatch is wrapped so that a failure is only logged and never propagates
 * back into the SDK callback.
 */
package com.bribetra.sdk.extensions.interstitial;

import com.bribetra.sdk.BribeTraInterstitialEventListener;
import com.bribetra.sdk.util.Logger;
import com.adobe.fre.FREContext;

/**
 * Classe qui assure le pont entre les callbacks de l'BribeTra SDK et
 * la couche native AIR
 */
public final class InterstitialEventListenerBridge implements BribeTraInterstitialEventListener {

	/**
	 * The context every event is dispatched through. It is set once in the constructor. If it is
	 * null, each callback throws a NullPointerException that its own catch only logs, so no event
	 * is sent.
	 */
	private FREContext context = null;
	
	public InterstitialEventListenerBridge(FREContext pContext) {
		this.context = pContext;
	}
	
	@Override
	public void onAdCached() {
		try {
			this.context.dispatchStatusEventAsync("interstitial.adCached", "");
		} catch (Throwable e) {
			Logger.error("BribeTraInterstitialEventListenerBridge.onAdCached", e);
		}
	}
	
	@Override
	public void onAdShown() {
		try {
			this.context.dispatchStatusEventAsync("interstitial.adShown", "");
		} catch (Throwable e) {
			Logger.error("BribeTraInterstitialEventListenerBridge.onAdShown", e);
		}
	}
	
	@Override
	public void onError(String pMessage) {
		try {
			// The SDK's error text travels as the event level, so the ActionScript listener reads
			// the message there, not from the code.
			this.context.dispatchStatusEventAsync("interstitial.error", pMessage);
		} catch (Throwable e) {
			Logger.error("BribeTraInterstitialEventListenerBridge.onError", e);
		}
	}
	
	@Override
	public void onAdClicked() {
		try {
			this.context.dispatchStatusEventAsync("interstitial.adClicked", "");
		} catch (Throwable e) {
			Logger.error("BribeTraInterstitialEventListenerBridge.onAdClicked", e);
		}
	}
	
	@Override
	public void onAdHidden() {
		try {
			this.context.dispatchStatusEventAsync("interstitial.adHidden", "");
		} catch (Throwable e) {
			Logger.error("BribeTraInterstitialEventListenerBridge.onAdHidden", e);
		}
	}

}
