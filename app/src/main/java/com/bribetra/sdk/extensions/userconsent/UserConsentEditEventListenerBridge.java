/*
 * Passes the result of the consent editor opened by userconsent.edit back to ActionScript.
 * Completion becomes "userconsent.editCompleted", with the name of the Answer constant as the
 * level. A failure becomes "userconsent.editError", carrying the SDK's message.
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
public final class UserConsentEditEventListenerBridge implements BribeTraConsentEventListener {

    /**
     * Context the events are sent through. If it is null, dispatching throws and the error is only
     * logged.
     */
    private FREContext context = null;

    public UserConsentEditEventListenerBridge(final FREContext pContext) {
        super();
        this.context = pContext;
    }

    @Override
    public void onComplete(BribeTra.UserConsent.Answer answer) {
        try {
            // name() yields the enum constant's declared name. A null answer throws inside the try
            // and is only logged, so no event is sent.
            this.context.dispatchStatusEventAsync("userconsent.editCompleted", answer.name());
        } catch (Throwable e) {
            Logger.error("BribeTraUserConsentEditEventListenerBridge.onComplete", e);
        }
    }

    @Override
    public void onError(String err) {
        try {
            this.context.dispatchStatusEventAsync("userconsent.editError", err);
        } catch (Throwable e) {
            Logger.error("BribeTraUserConsentEditEventListenerBridge.onError", e);
        }
    }

}
