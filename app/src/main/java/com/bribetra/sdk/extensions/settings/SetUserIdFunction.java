/*
 * Sets BribeTra's user id from ActionScript's "settings.setUserId". It takes one string and always
 * returns null.
 */
package com.bribetra.sdk.extensions.settings;

import com.bribetra.sdk.BribeTra;
import com.bribetra.sdk.extensions.BribeTraFunction;
import com.bribetra.sdk.util.ErrorReportingHelper;
import com.bribetra.sdk.util.Logger;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREObject;

public final class SetUserIdFunction implements BribeTraFunction {

    @Override
    public String getName() {
        return "settings.setUserId";
    }

    @Override
    public FREObject call(FREContext context, FREObject[] args) {
        try {
            // Any count other than one is logged and ignored, so an earlier user id stays in
            // effect.
            if (args.length != 1) {
                Logger.error("BribeTra.Settings.setUserId takes 1 parameters.");
            } else {
                // A non-string argument, such as a number, makes getAsString throw into the catch
                // below. SetupTest shows "u1" producing the log "User id: u1".
                String userId = args[0].getAsString();
                BribeTra.Settings.setUserId(userId);
            }
        } catch (Throwable e) {
            Logger.error("BribeTraSDKSetUserIdFunction.call", e);
            ErrorReportingHelper.report("BribeTraSDKSetUserIdFunction.call", e);
        }
        return null;
    }
}
