/*
 * Returns the network expected to serve the next rewarded ad, wrapped as an FREObject for
 * "rewarded.getNextExpectedNetwork".
 */
package com.bribetra.sdk.extensions.rewarded;

import com.bribetra.sdk.BribeTra;
import com.bribetra.sdk.extensions.BribeTraFunction;
import com.bribetra.sdk.util.Logger;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREObject;
import com.adobe.fre.FREWrongThreadException;

public final class RewardedGetNextExpectedNetworkFunction implements BribeTraFunction {

    @Override
    public String getName() {
        return "rewarded.getNextExpectedNetwork";
    }

    @Override
    public FREObject call(FREContext context, FREObject[] args) {
        // This lookup runs outside the try, so any exception from it propagates. Only a
        // wrong-thread failure while wrapping is caught.
        String network = BribeTra.Rewarded.getNextExpectedNetwork();
        FREObject ret = null;
        try {
            ret = FREObject.newObject(network);
        } catch (FREWrongThreadException e) {
            // The failure is logged but not reported, and null is returned.
            Logger.error("getNextExpectedNetwork called in wrong thread.", e);
        }
        return ret;
    }
}
