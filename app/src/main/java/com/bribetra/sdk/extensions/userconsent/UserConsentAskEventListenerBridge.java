/*
 * Passes the result of the consent prompt opened by userconsent.ask back to ActionScript. A
 * completed prompt becomes "userconsent.askCompleted", with the name of the Answer constant as the
 * level. A failure becomes "userconsent.askError", carrying the SDK's message.
 */
package com.bribetra.sdk.extensions.userconsent;

import com.bribetra.sdk.BribeTra;
import com.bribetra.sdk.BribeTraConsentEventListener;
import com.bribetra.sdk.util.Logger;
import com.adobe.fre.FREContext;

/**
 * Classe qui assure le pont entre les callbacks de l'BribeTra SDK et
 * la couche native AIR
 */
public final class UserConsentAskEventListenerBridge implements BribeTraConsentEventListener {

    /**
     * Context the events are sent through. If it is null, dispatching throws and the error is only
     * logged.
     */
    private FREContext context = null;

    public UserConsentAskEventListenerBridge(final FREContext pContext) {
        super();
        this.context = pContext;
    }

    @Override
    public void onComplete(BribeTra.UserConsent.Answer answer) {
        try {
            // name() yields the enum constant's declared name. A null answer throws inside the try
            // and is only logged, so no event is sent.
            this.context.dispatchStatusEventAsync("userconsent.askCompleted", answer.name());
        } catch (Throwable e) {
            Logger.error("BribeTraUserConsentAskEventListenerBridge.onComplete", e);
        }
    }

    @Override
    public void onError(String err) {
        try {
            this.context.dispatchStatusEventAsync("userconsent.askError", err);
        } catch (Throwable e) {
            Logger.error("BribeTraUserConsentAskEventListenerBridge.onError", e);
        }
    }

}
