/*
 * Sets BribeTra's volume from ActionScript's "settings.setVolume". It reads one number and always
 * returns null.
 */
package com.bribetra.sdk.extensions.settings;

import com.bribetra.sdk.BribeTra;
import com.bribetra.sdk.extensions.BribeTraFunction;
import com.bribetra.sdk.util.ErrorReportingHelper;
import com.bribetra.sdk.util.Logger;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREObject;

public final class SetVolumeFunction implements BribeTraFunction {

    @Override
    public String getName() {
        return "settings.setVolume";
    }

    @Override
    public FREObject call(FREContext context, FREObject[] args) {
        try {
            // With a wrong argument count the call is only logged, and the volume is unchanged.
            if (args.length != 1) {
                Logger.error("BribeTra.Settings.setVolume takes 1 parameters.");
            } else {
                // ActionScript numbers arrive as doubles and are narrowed to float. For example,
                // 0.5 stays exactly 0.5, and SetupTest sees "Volume: 0.5". Extra precision beyond
                // float is lost.
                float volume = (float) args[0].getAsDouble();
                BribeTra.Settings.setVolume(volume);
            }
        } catch (Throwable e) {
            Logger.error("BribeTraSDKSetVolumeFunction.call", e);
            ErrorReportingHelper.report("BribeTraSDKSetVolumeFunction.call", e);
        }
        return null;
    }
}
