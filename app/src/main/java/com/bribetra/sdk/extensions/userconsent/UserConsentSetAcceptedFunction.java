/*
 * Native function "userconsent.setAccepted". After network setup, it registers a
 * UserConsentEventListenerBridge for this context and calls the SDK's setAccepted with the current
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

public final class UserConsentSetAcceptedFunction implements BribeTraFunction {

    @Override
    public String getName() {
        return "userconsent.setAccepted";
    }

    @Override
    public FREObject call(FREContext context, FREObject[] args) {
        try {
            NetworkInitializerManager.getInstance().initialize(context);

            // Registered first so that any callback raised by setAccepted reaches this context.
            BribeTra.UserConsent.setEventListener(new UserConsentEventListenerBridge(context));
            BribeTra.UserConsent.setAccepted(context.getActivity());

        } catch (Throwable e) {
            // Errors are logged and reported rather than thrown, so the caller sees null in every
            // case.
            Logger.error("BribeTraSDKUserConsentSetAcceptedFunction.call", e);
            ErrorReportingHelper.report("BribeTraSDKUserConsentSetAcceptedFunction.call", e);
        }
        return null;
    }
}
