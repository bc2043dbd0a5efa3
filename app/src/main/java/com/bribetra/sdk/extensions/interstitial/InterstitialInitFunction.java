/*
 * Prepares interstitials for ActionScript's "interstitial.init". It runs the shared network setup,
 * binds the interstitial listener to this context, then initialises the interstitial with the
 * context's activity. It always returns null.
 */
package com.bribetra.sdk.extensions.interstitial;

import com.bribetra.sdk.BribeTra;
import com.bribetra.sdk.extensions.BribeTraFunction;
import com.bribetra.sdk.extensions.networkinit.NetworkInitializerManager;
import com.bribetra.sdk.util.ErrorReportingHelper;
import com.bribetra.sdk.util.Logger;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREObject;

public final class InterstitialInitFunction implements BribeTraFunction {

    @Override
    public String getName() {
        return "interstitial.init";
    }

    @Override
    public FREObject call(FREContext context, FREObject[] args) {
        try {
            // Runs first, so the networks are set up before the interstitial initialises. If it
            // throws, the listener and init steps below are skipped.
            NetworkInitializerManager.getInstance().initialize(context);

            // Set before init, so anything init triggers already has a listener that forwards to
            // this context.
            BribeTra.Interstitial.setEventListener(new InterstitialEventListenerBridge(context));
            BribeTra.Interstitial.init(context.getActivity());
        } catch (Throwable e) {
            Logger.error("BribeTraSDKInterstitialInitFunction.call", e);
            ErrorReportingHelper.report("BribeTraSDKInterstitialInitFunction.call", e);
        }
        return null;
    }
}
