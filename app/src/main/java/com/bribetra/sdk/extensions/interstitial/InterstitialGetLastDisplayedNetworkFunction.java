/*
 * Returns the interstitial network that was last displayed, wrapped as an FREObject for
 * ActionScript's "interstitial.getLastDisplayedNetwork".
 */
package com.bribetra.sdk.extensions.interstitial;

import com.bribetra.sdk.BribeTra;
import com.bribetra.sdk.extensions.BribeTraFunction;
import com.bribetra.sdk.util.Logger;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREObject;
import com.adobe.fre.FREWrongThreadException;

public final class InterstitialGetLastDisplayedNetworkFunction implements BribeTraFunction {

    @Override
    public String getName() {
        return "interstitial.getLastDisplayedNetwork";
    }

    @Override
    public FREObject call(FREContext context, FREObject[] args) {
        // This lookup runs outside the try, so anything it throws propagates to the caller. Only a
        // wrong-thread failure while wrapping is caught below.
        String network = BribeTra.Interstitial.getLastDisplayedNetwork();
        FREObject ret = null;
        try {
            ret = FREObject.newObject(network);
        } catch (FREWrongThreadException e) {
            // The failure is logged only, not passed to ErrorReportingHelper. The caller then gets
            // null.
            Logger.error("getLastDisplayedNetwork called in wrong thread.", e);
        }
        return ret;
    }
}
