/*
 * Reports whether a rewarded ad is ready for the context's activity, as a wrapped boolean for
 * "rewarded.isReady".
 */
package com.bribetra.sdk.extensions.rewarded;

import com.bribetra.sdk.BribeTra;
import com.bribetra.sdk.extensions.BribeTraFunction;
import com.bribetra.sdk.util.ErrorReportingHelper;
import com.bribetra.sdk.util.Logger;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREObject;

public final class RewardedIsReadyFunction implements BribeTraFunction {

    @Override
    public String getName() {
        return "rewarded.isReady";
    }

    @Override
    public FREObject call(FREContext context, FREObject[] args) {
        // Left null when the check or the wrapping throws, so ActionScript receives null rather
        // than false.
        FREObject ret = null;
        try {
            ret = FREObject.newObject(BribeTra.Rewarded.isReady(context.getActivity()));
        } catch (Throwable e) {
            Logger.error("BribeTraSDKRewardedIsReadyFunction.call", e);
            ErrorReportingHelper.report("BribeTraSDKRewardedIsReadyFunction.call", e);
        }
        return ret;
    }
}
