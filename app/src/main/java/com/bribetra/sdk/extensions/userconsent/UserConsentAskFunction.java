/*
 * Native function "userconsent.ask". It first makes sure network setup has run, then registers
 * both consent bridges for this context, then asks the SDK to show its consent prompt on the
 * current activity. Results arrive later as status events; the call itself always returns null.
 */
package com.bribetra.sdk.extensions.userconsent;

import com.bribetra.sdk.BribeTra;
import com.bribetra.sdk.extensions.BribeTraFunction;
import com.bribetra.sdk.extensions.networkinit.NetworkInitializerManager;
import com.bribetra.sdk.util.ErrorReportingHelper;
import com.bribetra.sdk.util.Logger;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREObject;

public final class UserConsentAskFunction implements BribeTraFunction {

    @Override
    public String getName() {
        return "userconsent.ask";
    }

    @Override
    public FREObject call(FREContext context, FREObject[] args) {
        try {
            NetworkInitializerManager.getInstance().initialize(context);

            // Listeners are set before ask so that callbacks raised by the prompt already reach
            // this context.
            BribeTra.UserConsent.setEventListener(new UserConsentEventListenerBridge(context));
            BribeTra.UserConsent.setAskEventListener(new UserConsentAskEventListenerBridge(context));
            BribeTra.UserConsent.ask(context.getActivity());

        } catch (Throwable e) {
            // Any exception is logged and reported, and the caller still gets null. ActionScript
            // learns of failures only through events or the logs.
            Logger.error("BribeTraSDKUserConsentAskFunction.call", e);
            ErrorReportingHelper.report("BribeTraSDKUserConsentAskFunction.call", e);
        }
        return null;
    }
}
