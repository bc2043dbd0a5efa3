/*
 * Shows a rewarded ad for ActionScript's "rewarded.show" on the context's activity, and always
 * returns null.
 */
package com.bribetra.sdk.extensions.rewarded;

import com.bribetra.sdk.BribeTra;
import com.bribetra.sdk.extensions.BribeTraFunction;
import com.bribetra.sdk.util.ErrorReportingHelper;
import com.bribetra.sdk.util.Logger;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREObject;

public final class RewardedShowFunction implements BribeTraFunction {

    @Override
    public String getName() {
        return "rewarded.show";
    }

    @Override
    public FREObject call(FREContext context, FREObject[] args) {
        try {
            // Rebinding the listener on every show sends this show's events to the calling
            // context, whichever context fetched the ad.
            BribeTra.Rewarded.setEventListener(new RewardedEventListenerBridge(context));
            BribeTra.Rewarded.show(context.getActivity());
        } catch (Throwable e) {
            Logger.error("BribeTraSDKRewardedShowFunction.call", e);
            ErrorReportingHelper.report("BribeTraSDKRewardedShowFunction.call", e);
        }
        return null;
    }
}
