/*
 * Sets BribeTra's log level from ActionScript's "settings.setLogLevel", and always returns null.
 */
package com.bribetra.sdk.extensions.settings;

import com.bribetra.sdk.BribeTra;
import com.bribetra.sdk.extensions.BribeTraFunction;
import com.bribetra.sdk.util.ErrorReportingHelper;
import com.bribetra.sdk.util.Logger;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREObject;

public final class SetLogLevelFunction implements BribeTraFunction {

    @Override
    public String getName() {
        return "settings.setLogLevel";
    }

    @Override
    public FREObject call(FREContext context, FREObject[] args) {
        try {
            // Any count other than one argument is logged, and the level stays as it was.
            if (args.length != 1) {
                Logger.error("BribeTra.Settings.setLogLevel takes 1 parameters.");
            } else {
                String level = args[0].getAsString();
                // The string is passed on as given. SetupTest shows "LOUD" producing the log
                // "Unknown log level 'LOUD'", and "ERROR" suppressing the later "Muted: true"
                // message.
                BribeTra.Settings.setLogLevel(level);
            }
        } catch (Throwable e) {
            Logger.error("BribeTraSDKSetLogLevelFunction.call", e);
            ErrorReportingHelper.report("BribeTraSDKSetLogLevelFunction.call", e);
        }
        return null;
    }
}
