/*
 * Answers ActionScript's "isTestMode" with BribeTra's test-mode flag wrapped as an FREObject.
 */
package com.bribetra.sdk.extensions;

import com.bribetra.sdk.BribeTra;
import com.bribetra.sdk.util.ErrorReportingHelper;
import com.bribetra.sdk.util.Logger;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREObject;

public final class IsTestModeFunction implements BribeTraFunction {

    @Override
    public String getName() {
        return "isTestMode";
    }

    @Override
    public FREObject call(FREContext context, FREObject[] args) {
        // Stays null if the lookup or the wrapping throws, so ActionScript then gets null instead
        // of a boolean. SetupTest reads the result as "true" or "false".
        FREObject ret = null;
        try {
            ret = FREObject.newObject(BribeTra.isTestMode());
        } catch (Throwable e) {
            Logger.error("BribeTraSDKIsTestModeFunction.call", e);
            ErrorReportingHelper.report("BribeTraSDKIsTestModeFunction.call", e);
        }
        return ret;
    }
}
