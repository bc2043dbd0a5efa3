/*
 * Native function registered as "rewarded.getLastDisplayedNetwork". It ignores its arguments and
 * returns the string from BribeTra.Rewarded.getLastDisplayedNetwork() to the AIR caller as an
 * FREObject.
 */
package com.bribetra.sdk.extensions.rewarded;

import com.bribetra.sdk.BribeTra;
import com.bribetra.sdk.extensions.BribeTraFunction;
import com.bribetra.sdk.util.Logger;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREObject;
import com.adobe.fre.FREWrongThreadException;

public final class GetLastDisplayedNetworkFunction implements BribeTraFunction {

    @Override
    public String getName() {
        return "rewarded.getLastDisplayedNetwork";
    }

    @Override
    public FREObject call(FREContext context, FREObject[] args) {
        String network = BribeTra.Rewarded.getLastDisplayedNetwork();
        FREObject ret = null;
        try {
            ret = FREObject.newObject(network);
        } catch (FREWrongThreadException e) {
            Logger.error("getLastDisplayedNetwork called in wrong thread.", e);
        }
        return ret;
    }

}
