package com.bribetra.sdk;

/** Stand-in for the BribeTra ad SDK: listener of the end of a user consent ask or edit. */
public interface BribeTraConsentEventListener {
    void onComplete(BribeTra.UserConsent.Answer answer);

    void onError(String message);
}
