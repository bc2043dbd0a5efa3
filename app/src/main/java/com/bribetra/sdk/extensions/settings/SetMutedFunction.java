/*
 * Mutes or unmutes BribeTra from ActionScript's "settings.setMuted". It takes one boolean and
 * always returns null.
 */
package com.bribetra.sdk.extensions.settings;

import com.bribetra.sdk.BribeTra;
import com.bribetra.sdk.extensions.BribeTraFunction;
import com.bribetra.sdk.util.ErrorReportingHelper;
import com.bribetra.sdk.util.Logger;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREObject;

public final class SetMutedFunction implements BribeTraFunction {

    @Override
    public String getName() {
        return "settings.setMuted";
    }

    @Override
    public FREObject call(FREContext context, FREObject[] args) {
        try {
            // A wrong argument count only logs, and the mute state is unchanged.
            if (args.length != 1) {
                Logger.error("BribeTra.Settings.setMuted takes 1 parameters.");
            } else {
                // A non-boolean argument makes getAsBool throw. The catch logs and reports it, and
                // the mute state is not touched.
                boolean muted = args[0].getAsBool();
                BribeTra.Settings.setMuted(muted);
            }
        } catch (Throwable e) {
            Logger.error("BribeTraSDKSetMutedFunction.call", e);
            ErrorReportingHelper.report("BribeTraSDKSetMutedFunction.call", e);
        }
        return null;
    }
}
