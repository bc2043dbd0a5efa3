/*
 * Maps the mediation layer's consent status onto Chartboost's data-collection restriction flag;
 * consent strings are declared unsupported and ignored.
 */
package com.bribetra.sdk.chartboost;

import android.content.Context;

import com.bribetra.sdk.mediation.privacy.PrivacyPolicy;
import com.bribetra.sdk.model.privacy.ConsentStatus;
import com.chartboost.sdk.Chartboost;

public final class ChartboostPrivacyPolicy implements PrivacyPolicy {

    @Override
    public final boolean supportsConsentString() {
        return false;
    }

    @Override
    public final void applyConsentString(Context context, String consentPrivacy) {

    }

    @Override
    public final void applyConsent(Context context, ConsentStatus consent) {
        // GRANTED lifts the restriction, while DENIED and NOT_SET both restrict, so missing
        // consent is treated as refusal; any other status leaves the SDK's current setting
        // untouched.
        if (consent == ConsentStatus.GRANTED) {
            Chartboost.restrictDataCollection(context, false);
        } else if ((consent == ConsentStatus.DENIED) || (consent == ConsentStatus.NOT_SET)) {
            Chartboost.restrictDataCollection(context, true);
        }
    }

    @Override
    public final String getVendorId() {
        return "chartboost-inc";
    }


}
