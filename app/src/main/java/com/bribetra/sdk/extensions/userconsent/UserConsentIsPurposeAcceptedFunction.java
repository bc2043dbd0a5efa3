/*
 * Native function "userconsent.isPurposeAccepted". It maps the purpose name given as the first
 * argument to the SDK's Purpose enum and returns the SDK's answer for that purpose.
 */
package com.bribetra.sdk.extensions.userconsent;

import com.bribetra.sdk.BribeTra;
import com.bribetra.sdk.extensions.BribeTraFunction;
import com.bribetra.sdk.extensions.networkinit.NetworkInitializerManager;
import com.bribetra.sdk.util.ErrorReportingHelper;
import com.bribetra.sdk.util.Logger;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREObject;

public final class UserConsentIsPurposeAcceptedFunction implements BribeTraFunction {

    @Override
    public String getName() {
        return "userconsent.isPurposeAccepted";
    }

    @Override
    public FREObject call(FREContext context, FREObject[] args) {
        FREObject ret = null;
        try {
            NetworkInitializerManager.getInstance().initialize(context);

            // A null string from getAsString is tolerated, because each comparison calls equals on
            // the literal; it simply matches nothing.
            String purposeStr = args[0].getAsString();
            BribeTra.UserConsent.Purpose purpose = null;
            // Matching is exact and case-sensitive. "AD" gives Purpose.AD, while "ad" or any
            // unknown name leaves purpose null, and that null is passed to the SDK unchanged.
            if ("INFORMATION".equals(purposeStr)) {
                purpose = BribeTra.UserConsent.Purpose.INFORMATION;
            } else if ("PERSONALISATION".equals(purposeStr)) {
                purpose = BribeTra.UserConsent.Purpose.PERSONALISATION;
            } else if ("AD".equals(purposeStr)) {
                purpose = BribeTra.UserConsent.Purpose.AD;
            } else if ("CONTENT".equals(purposeStr)) {
                purpose = BribeTra.UserConsent.Purpose.CONTENT;
            } else if ("MEASUREMENT".equals(purposeStr)) {
                purpose = BribeTra.UserConsent.Purpose.MEASUREMENT;
            }

            // If the query or the wrapping throws, null is returned after the error is logged and
            // reported.
            ret = FREObject.newObject(BribeTra.UserConsent.isPurposeAccepted(purpose));

        } catch (Throwable e) {
            Logger.error("BribeTraSDKUserConsentIsPurposeAcceptedFunction.call", e);
            ErrorReportingHelper.report("BribeTraSDKUserConsentIsPurposeAcceptedFunction.call", e);
        }
        return ret;
    }
}
