/*
 * Passes the one string argument from ActionScript to BribeTra.setAppKey, and always returns null.
 */
package com.bribetra.sdk.extensions;

import com.bribetra.sdk.BribeTra;
import com.bribetra.sdk.util.ErrorReportingHelper;
import com.bribetra.sdk.util.Logger;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREObject;

public final class SetAppKeyFunction implements BribeTraFunction {

    @Override
    public String getName() {
        return "setAppKey";
    }

    @Override
    public FREObject call(FREContext context, FREObject[] args) {
        try {
            // Any argument count other than one is logged and ignored, so the previous key stays
            // in place.
            if (args.length != 1) {
                Logger.error("BribeTra.setAppKey takes 1 parameters.");
            } else {
                // getAsString throws on a non-string argument. For example, the number 5 from
                // "setAppKey 5" reaches the catch below, which logs and reports it under this
                // method's tag.
                String appKey = args[0].getAsString();
                BribeTra.setAppKey(appKey);
            }
        } catch (Throwable e) {
            Logger.error("BribeTraSDKSetAppKeyFunction.call", e);
            ErrorReportingHelper.report("BribeTraSDKSetAppKeyFunction.call", e);
        }
        return null;
    }
}
