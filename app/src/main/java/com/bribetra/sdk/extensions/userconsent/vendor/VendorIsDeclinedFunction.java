/*
 * Answers ActionScript's "userconsent.vendor.isDeclined" for one vendor id with a wrapped boolean.
 * The shared network setup runs first.
 */
package com.bribetra.sdk.extensions.userconsent.vendor;

import com.bribetra.sdk.BribeTra;
import com.bribetra.sdk.extensions.BribeTraFunction;
import com.bribetra.sdk.extensions.networkinit.NetworkInitializerManager;
import com.bribetra.sdk.util.ErrorReportingHelper;
import com.bribetra.sdk.util.Logger;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREObject;

public final class VendorIsDeclinedFunction implements BribeTraFunction {

    @Override
    public String getName() {
        return "userconsent.vendor.isDeclined";
    }

    @Override
    public FREObject call(FREContext context, FREObject[] args) {
        FREObject ret = null;
        try {
            // Runs before the argument check. If it throws, ret stays null and the declined state
            // is never looked up.
            NetworkInitializerManager.getInstance().initialize(context);

            if (args.length != 1) {
                // A wrong argument count leaves ret null, so the caller gets null instead of a
                // boolean.
                Logger.error("BribeTra.UserConsent.Vendor.isDeclined takes 1 parameters.");
            } else {
                String vendorId = args[0].getAsString();
                // A non-string id throws from getAsString before the lookup. The catch then logs,
                // reports and returns null.
                ret = FREObject.newObject(BribeTra.UserConsent.Vendor.isDeclined(vendorId));
            }
        } catch (Throwable e) {
            Logger.error("BribeTraSDKVendorIsDeclinedFunction.call", e);
            ErrorReportingHelper.report("BribeTraSDKVendorIsDeclinedFunction.call", e);
        }
        return ret;
    }
}
