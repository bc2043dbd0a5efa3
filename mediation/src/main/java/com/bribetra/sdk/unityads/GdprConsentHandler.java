/*
 * Forwards the mediation SDK's GDPR consent status to Unity Ads by writing a boolean under
 * "gdpr.consent" into a committed MetaData object, while reporting a fixed network id and that
 * GDPR handling does not apply.
 */
package com.bribetra.sdk.unityads;

import android.content.Context;

import com.bribetra.sdk.mediation.privacy.NetworkPrivacyHandler;
import com.bribetra.sdk.model.consent.ConsentStatus;
import com.unity3d.ads.metadata.MetaData;

/**
 * Gestionnaire de données GDPR pour Unity Ads
 */
public final class GdprConsentHandler implements NetworkPrivacyHandler {

    @Override
    public final String getNetworkId() {
        return "unity-technologies";
    }

    @Override
    public final boolean isGdprApplicable() {
        return false;
    }

    @Override
    public final void setGdprConsent(Context context, ConsentStatus gdprConsent) {
        // Only GIVEN and DENIED write the flag; any other status, including null, leaves Unity's
        // stored consent untouched.
        if (gdprConsent == ConsentStatus.GIVEN) {
            MetaData gdprMetaData = new MetaData(context);
            gdprMetaData.set("gdpr.consent", Boolean.TRUE);
            gdprMetaData.commit();
        } else if (gdprConsent == ConsentStatus.DENIED) {
            MetaData gdprMetaData = new MetaData(context);
            gdprMetaData.set("gdpr.consent", Boolean.FALSE);
            gdprMetaData.commit();
        }

    }

    /**
     * User data is accepted but ignored for this network.
     */
    @Override
    public final void setUserData(Context context, String userData) {
    }

}
