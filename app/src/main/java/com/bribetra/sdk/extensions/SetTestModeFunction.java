/*
 * Passes the one boolean argument from ActionScript to BribeTra.setTestMode, and always returns
 * null.
 */
package com.bribetra.sdk.extensions;

import com.bribetra.sdk.BribeTra;
import com.bribetra.sdk.util.ErrorReportingHelper;
import com.bribetra.sdk.util.Logger;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREObject;

public final class SetTestModeFunction implements BribeTraFunction {

    @Override
    public String getName() {
        return "setTestMode";
    }

    @Override
    public FREObject call(FREContext context, FREObject[] args) {
        try {
            // With zero or two arguments the call is only logged, and the test-mode flag keeps its
            // value.
            if (args.length != 1) {
                Logger.error("BribeTra.setTestMode takes 1 parameters.");
            } else {
                // getAsBool throws on a non-boolean argument, and the catch below logs and reports
                // it. The string "true" is not converted.
                boolean testMode = args[0].getAsBool();
                BribeTra.setTestMode(testMode);
            }
        } catch (Throwable e) {
            Logger.error("BribeTraSDKSetTestModeFunction.call", e);
            ErrorReportingHelper.report("BribeTraSDKSetTestModeFunction.call", e);
        }
        return null;
    }
}
