/*
 * Native function "userconsent.edit". It runs network setup, registers an edit bridge for this
 * context, then asks the SDK to open consent editing on the current activity. Outcomes arrive as
 * editCompleted or editError events; the call returns null.
 */
package com.bribetra.sdk.extensions.userconsent;

import com.bribetra.sdk.BribeTra;
import com.bribetra.sdk.extensions.BribeTraFunction;
import com.bribetra.sdk.extensions.networkinit.NetworkInitializerManager;
import com.bribetra.sdk.util.ErrorReportingHelper;
import com.bribetra.sdk.util.Logger;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREObject;

public final class UserConsentEditFunction implements BribeTraFunction {

    @Override
    public String getName() {
        return "userconsent.edit";
    }

    @Override
    public FREObject call(FREContext context, FREObject[] args) {
        try {
            NetworkInitializerManager.getInstance().initialize(context);

            // Registered before edit so that any callback from the editor already reaches this
            // context.
            BribeTra.UserConsent.setEditEventListener(new UserConsentEditEventListenerBridge(context));
            BribeTra.UserConsent.edit(context.getActivity());

        } catch (Throwable e) {
            // Failures are logged and reported, not thrown; the caller gets null either way.
            Logger.error("BribeTraSDKUserConsentEditFunction.call", e);
            ErrorReportingHelper.report("BribeTraSDKUserConsentEditFunction.call", e);
        }
        return null;
    }
}
