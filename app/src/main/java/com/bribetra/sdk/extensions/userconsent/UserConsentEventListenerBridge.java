/*
 * Turns the SDK's accept, decline and error notifications into "userconsent.accepted",
 * "userconsent.declined" and "userconsent.error" status events. The ask, setAccepted and
 * setDeclined functions each register a fresh instance bound to their own context before calling
 * into the SDK.
 */
package com.bribetra.sdk.extensions.userconsent;

import com.bribetra.sdk.BribeTraUserConsentEventListener;
import com.bribetra.sdk.util.Logger;
import com.adobe.fre.FREContext;

/**
 * Classe qui assure le pont entre les callbacks de l'BribeTra SDK et
 * la couche native AIR
 */
public final class UserConsentEventListenerBridge implements BribeTraUserConsentEventListener {

    /**
     * Context used for every dispatch. If it is null, each callback logs a NullPointerException
     * instead of sending its event.
     */
    private FREContext context = null;

    public UserConsentEventListenerBridge(final FREContext pContext) {
        this.context = pContext;
    }

    @Override
    public void onAccepted() {
        try {
            // Accepted and declined both send an empty level; the event code alone tells them
            // apart.
            this.context.dispatchStatusEventAsync("userconsent.accepted", "");
        } catch (Throwable e) {
            Logger.error("BribeTraUserConsentEventListenerBridge.onAccepted", e);
        }
    }

    @Override
    public void onDeclined() {
        try {
            this.context.dispatchStatusEventAsync("userconsent.declined", "");
        } catch (Throwable e) {
            Logger.error("BribeTraUserConsentEventListenerBridge.onDeclined", e);
        }
    }

    @Override
    public void onError(String err) {
        try {
            // The SDK's error text becomes the event level.
            this.context.dispatchStatusEventAsync("userconsent.error", err);
        } catch (Throwable e) {
            Logger.error("BribeTraUserConsentEventListenerBridge.onError", e);
        }
    }

}
