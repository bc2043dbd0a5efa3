/*
 * Loads a rewarded ad for ActionScript's "rewarded.fetch". It runs the shared network setup, binds
 * the rewarded listener to this context, then fetches with the context's activity. It always
 * returns null.
 */
package com.bribetra.sdk.extensions.rewarded;

import com.bribetra.sdk.BribeTra;
import com.bribetra.sdk.extensions.BribeTraFunction;
import com.bribetra.sdk.extensions.networkinit.NetworkInitializerManager;
import com.bribetra.sdk.util.ErrorReportingHelper;
import com.bribetra.sdk.util.Logger;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREObject;

public final class RewardedFetchFunction implements BribeTraFunction {

    @Override
    public String getName() {
        return "rewarded.fetch";
    }

    @Override
    public FREObject call(FREContext context, FREObject[] args) {
        try {
            // Runs before the fetch, so a fetch never starts on networks that have not been set
            // up. If it throws, nothing below runs.
            NetworkInitializerManager.getInstance().initialize(context);

            // The listener is replaced before fetching, so load events from this fetch reach this
            // context.
            BribeTra.Rewarded.setEventListener(new RewardedEventListenerBridge(context));
            BribeTra.Rewarded.fetch(context.getActivity());
        } catch (Throwable e) {
            Logger.error("BribeTraSDKRewardedFetchFunction.call", e);
            ErrorReportingHelper.report("BribeTraSDKRewardedFetchFunction.call", e);
        }
        return null;
    }
}
