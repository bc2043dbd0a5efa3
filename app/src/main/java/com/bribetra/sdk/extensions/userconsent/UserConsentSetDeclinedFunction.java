/*
 * Native function "userconsent.setDeclined". After network setup, it registers a
 * UserConsentEventListenerBridge for this context and calls the SDK's setDeclined with the current
 * activity. Outcomes come back as userconsent.* status events; the call returns null.
 */
package com.bribetra.sdk.extensions.userconsent;

import com.bribetra.sdk.BribeTra;
import com.bribetra.sdk.extensions.BribeTraFunction;
import com.bribetra.sdk.extensions.networkinit.NetworkInitializerManager;
import com.bribetra.sdk.util.ErrorReportingHelper;
import com.bribetra.sdk.util.Logger;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREObject;

public final class UserConsentSetDeclinedFunction implements BribeTraFunction {

    @Override
    public String getName() {
        return "userconsent.setDeclined";
    }

    @Override
    public FREObject call(FREContext context, FREObject[] args) {
        try {
            NetworkInitializerManager.getInstance().initialize(context);

            // Registered first so that any callback raised by setDeclined reaches this context.
            BribeTra.UserConsent.setEventListener(new UserConsentEventListenerBridge(context));
            BribeTra.UserConsent.setDeclined(context.getActivity());

        } catch (Throwable e) {
            // Errors are logged and reported rather than thrown, so the caller sees null in every
            // case.
            Logger.error("BribeTraSDKUserConsentSetDeclinedFunction.call", e);
            ErrorReportingHelper.report("BribeTraSDKUserConsentSetDeclinedFunction.call", e);
        }
        return null;
    }
}
