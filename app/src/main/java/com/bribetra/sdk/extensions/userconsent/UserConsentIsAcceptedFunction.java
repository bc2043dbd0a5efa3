/*
 * Native function "userconsent.isAccepted". After network setup, it reads a vendor id from the
 * first argument and returns the SDK's acceptance answer for that vendor.
 */
package com.bribetra.sdk.extensions.userconsent;

import com.bribetra.sdk.BribeTra;
import com.bribetra.sdk.extensions.BribeTraFunction;
import com.bribetra.sdk.extensions.networkinit.NetworkInitializerManager;
import com.bribetra.sdk.util.ErrorReportingHelper;
import com.bribetra.sdk.util.Logger;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREObject;

public final class UserConsentIsAcceptedFunction implements BribeTraFunction {

    @Override
    public String getName() {
        return "userconsent.isAccepted";
    }

    @Override
    public FREObject call(FREContext context, FREObject[] args) {
        FREObject ret = null;
        try {
            NetworkInitializerManager.getInstance().initialize(context);

            // The id is passed on as a string, without parsing. With no argument, indexing throws,
            // and the caller gets null after the error is logged and reported.
            String vendorIdStr = args[0].getAsString();

            ret = FREObject.newObject(BribeTra.UserConsent.isAccepted(vendorIdStr));

        } catch (Throwable e) {
            Logger.error("BribeTraSDKUserConsentIsAcceptedFunction.call", e);
            ErrorReportingHelper.report("BribeTraSDKUserConsentIsAcceptedFunction.call", e);
        }
        return ret;
    }
}
