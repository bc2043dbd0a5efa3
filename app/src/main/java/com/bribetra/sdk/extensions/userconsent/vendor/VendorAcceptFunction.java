/*
 * Records acceptance of one vendor from ActionScript's "userconsent.vendor.accept". It first runs
 * the shared network setup, then passes the vendor id string to BribeTra. It always returns null.
 */
package com.bribetra.sdk.extensions.userconsent.vendor;

import com.bribetra.sdk.BribeTra;
import com.bribetra.sdk.extensions.BribeTraFunction;
import com.bribetra.sdk.extensions.networkinit.NetworkInitializerManager;
import com.bribetra.sdk.util.ErrorReportingHelper;
import com.bribetra.sdk.util.Logger;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREObject;

public final class VendorAcceptFunction implements BribeTraFunction {

    @Override
    public String getName() {
        return "userconsent.vendor.accept";
    }

    @Override
    public FREObject call(FREContext context, FREObject[] args) {
        try {
            // Runs even when the argument count turns out wrong, because it comes before the
            // check. A failure here skips the accept entirely.
            NetworkInitializerManager.getInstance().initialize(context);

            if (args.length != 1) {
                Logger.error("BribeTra.UserConsent.Vendor.accept takes 1 parameters.");
            } else {
                // A non-string vendor id makes getAsString throw. The catch logs and reports it,
                // and nothing is recorded.
                String vendorId = args[0].getAsString();
                BribeTra.UserConsent.Vendor.accept(vendorId);
            }
        } catch (Throwable e) {
            Logger.error("BribeTraSDKVendorAcceptFunction.call", e);
            ErrorReportingHelper.report("BribeTraSDKVendorAcceptFunction.call", e);
        }
        return null;
    }
}
