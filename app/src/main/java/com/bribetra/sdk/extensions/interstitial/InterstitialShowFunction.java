package com.bribetra.sdk.extensions.interstitial;

import com.bribetra.sdk.BribeTra;
import com.bribetra.sdk.extensions.BribeTraFunction;
import com.bribetra.sdk.util.ErrorReportingHelper;
import com.bribetra.sdk.util.Logger;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREObject;

/**
 * Shows an interstitial for ActionScript's "interstitial.show" on the context's activity, and
 * always returns null.
 */
public final class InterstitialShowFunction implements BribeTraFunction {

    @Override
    public String getName() {
        return "interstitial.show";
    }

    @Override
    public FREObject call(FREContext context, FREObject[] args) {
        try {
            // The listener is rebound on every show, so this show's events go to the context that
            // asked for it, even if init ran with another context.
            BribeTra.Interstitial.setEventListener(new InterstitialEventListenerBridge(context));
            BribeTra.Interstitial.show(context.getActivity());
        } catch (Throwable e) {
            Logger.error("BribeTraSDKInterstitialShowFunction.call", e);
            ErrorReportingHelper.report("BribeTraSDKInterstitialShowFunction.call", e);
        }
        return null;
    }
}
