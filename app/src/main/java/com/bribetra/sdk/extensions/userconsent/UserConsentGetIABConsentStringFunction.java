/*
 * Native function "userconsent.getIABConsentString". It runs network setup, then returns the SDK's
 * IAB consent string to ActionScript.
 */
package com.bribetra.sdk.extensions.userconsent;

import com.bribetra.sdk.BribeTra;
import com.bribetra.sdk.extensions.BribeTraFunction;
import com.bribetra.sdk.extensions.networkinit.NetworkInitializerManager;
import com.bribetra.sdk.util.ErrorReportingHelper;
import com.bribetra.sdk.util.Logger;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREObject;

public final class UserConsentGetIABConsentStringFunction implements BribeTraFunction {

    @Override
    public String getName() {
        return "userconsent.getIABConsentString";
    }

    @Override
    public FREObject call(FREContext context, FREObject[] args) {
        FREObject ret = null;
        try {
            // Setup runs before the query so that enabled networks are prepared however this
            // function is reached first.
            NetworkInitializerManager.getInstance().initialize(context);

            String result = BribeTra.UserConsent.getIABConsentString();
            // A null string from the SDK is not wrapped, so the caller receives null. An exception
            // also yields null, after it has been logged and reported.
            if (result != null) {
                ret = FREObject.newObject(result);
            }

        } catch (Throwable e) {
            Logger.error("BribeTraSDKUserConsentGetIABConsentStringFunction.call", e);
            ErrorReportingHelper.report("BribeTraSDKUserConsentGetIABConsentStringFunction.call", e);
        }
        return ret;
    }
}
