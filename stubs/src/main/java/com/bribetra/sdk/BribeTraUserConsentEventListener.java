package com.bribetra.sdk;

/** Stand-in for the BribeTra ad SDK: listener of the user's consent answers. */
public interface BribeTraUserConsentEventListener {
    void onAccepted();

    void onDeclined();

    void onError(String message);
}
