package com.bribetra.sdk.extensions.interstitial;

import com.bribetra.sdk.BribeTra;
import com.bribetra.sdk.extensions.BribeTraFunction;
import com.bribetra.sdk.util.ErrorReportingHelper;
import com.bribetra.sdk.util.Logger;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREObject;

/**
 * Reports whether an interstitial can be shown for the context's activity, as a wrapped boolean
 * for "interstitial.isReady".
 */
public final class InterstitialIsReadyFunction implements BribeTraFunction {

    @Override
    public String getName() {
        return "interstitial.isReady";
    }

    @Override
    public FREObject call(FREContext context, FREObject[] args) {
        // Stays null if the readiness check or the wrapping throws. ActionScript then gets null
        // instead of false.
        FREObject ret = null;
        try {
            ret = FREObject.newObject(BribeTra.Interstitial.isReady(context.getActivity()));
        } catch (Throwable e) {
            Logger.error("BribeTraSDKInterstitialIsReadyFunction.call", e);
            ErrorReportingHelper.report("BribeTraSDKInterstitialIsReadyFunction.call", e);
        }
        return ret;
    }
}
