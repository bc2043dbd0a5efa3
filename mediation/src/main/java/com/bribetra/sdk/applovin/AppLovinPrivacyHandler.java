/*
 * Translates the mediation layer's consent value into AppLovin's user-consent flag, while
 * reporting itself as disabled and ignoring custom data.
 */
package com.bribetra.sdk.applovin;

import android.content.Context;

import com.bribetra.sdk.mediation.privacy.PrivacyHandler;
import com.bribetra.sdk.model.consent.Consent;
import com.applovin.sdk.AppLovinPrivacySettings;

public final class AppLovinPrivacyHandler implements PrivacyHandler {
    @Override
    public final boolean isEnabled() {
        return false;
    }

    @Override
    public final void setCustomData(Context context, String data) {
    }

    @Override
    public final void applyUserConsent(Context context, Consent consent) {
        // DECLINED and NOT_ASKED both map to false; any other Consent value makes no AppLovin
        // call, so its stored setting is left as it was.
        if (consent == Consent.ACCEPTED) {
            AppLovinPrivacySettings.setHasUserConsent(true, context);
        } else if (consent == Consent.DECLINED || consent == Consent.NOT_ASKED) {
            AppLovinPrivacySettings.setHasUserConsent(false, context);
        }
    }

    @Override
    public final String getVendorId() {
        return "applovin-corporation";
    }

}
