/*
 * Exposes the shared network setup to ActionScript as "init". It hands the calling context to
 * NetworkInitializerManager, then always returns null. Any failure is logged and reported rather
 * than thrown back to AIR.
 */
package com.bribetra.sdk.extensions;

import com.bribetra.sdk.extensions.networkinit.NetworkInitializerManager;
import com.bribetra.sdk.util.ErrorReportingHelper;
import com.bribetra.sdk.util.Logger;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREObject;

public final class InitFunction implements BribeTraFunction {

    @Override
    public String getName() {
        return "init";
    }

    @Override
    public FREObject call(FREContext context, FREObject[] args) {
        try {
            // The interstitial init, rewarded fetch and vendor consent functions run this same
            // setup. SetupTest shows that a second "init" hands out no network resources again.
            NetworkInitializerManager.getInstance().initialize(context);
        } catch (Throwable e) {
            Logger.error("BribeTraSDKInitFunction.call", e);
            ErrorReportingHelper.report("BribeTraSDKInitFunction.call", e);
        }
        return null;
    }
}
