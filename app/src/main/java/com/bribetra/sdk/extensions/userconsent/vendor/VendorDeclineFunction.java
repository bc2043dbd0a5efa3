/*
 * Records that one vendor was declined, from ActionScript's "userconsent.vendor.decline". It runs
 * the shared network setup first, then passes the vendor id string to BribeTra. It always returns
 * null.
 */
package com.bribetra.sdk.extensions.userconsent.vendor;

import com.bribetra.sdk.BribeTra;
import com.bribetra.sdk.extensions.BribeTraFunction;
import com.bribetra.sdk.extensions.networkinit.NetworkInitializerManager;
import com.bribetra.sdk.util.ErrorReportingHelper;
import com.bribetra.sdk.util.Logger;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREObject;

public final class VendorDeclineFunction implements BribeTraFunction {

    @Override
    public String getName() {
        return "userconsent.vendor.decline";
    }

    @Override
    public FREObject call(FREContext context, FREObject[] args) {
        try {
            // Comes before the argument check, so the network setup happens even for a call with
            // the wrong number of arguments.
            NetworkInitializerManager.getInstance().initialize(context);

            if (args.length != 1) {
                Logger.error("BribeTra.UserConsent.Vendor.decline takes 1 parameters.");
            } else {
                // A non-string vendor id makes getAsString throw into the catch, and the decline
                // is not recorded.
                String vendorId = args[0].getAsString();
                BribeTra.UserConsent.Vendor.decline(vendorId);
            }
        } catch (Throwable e) {
            Logger.error("BribeTraSDKVendorDeclineFunction.call", e);
            ErrorReportingHelper.report("BribeTraSDKVendorDeclineFunction.call", e);
        }
        return null;
    }
}
