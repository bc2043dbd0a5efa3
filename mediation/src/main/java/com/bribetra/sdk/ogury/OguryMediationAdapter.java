/*
 * Plugs the Presage ad SDK into the mediation layer: configure parses the JSON into a config and
 * builds an initializer whose task starts whichever Presage entry point is present, and initialize
 * later runs that task. Until configure succeeds, isConfigured is false and initialize does
 * nothing. Banner and interstitial ads get this adapter and the caller's activity, while the
 * rewarded, native and video factories return null.
 */
package com.bribetra.sdk.ogury;

import android.app.Activity;
import android.content.Context;

import com.bribetra.sdk.common.AdapterListener;
import com.bribetra.sdk.common.request.AdRequest;
import com.bribetra.sdk.exception.config.InvalidConfigException;
import com.bribetra.sdk.mediation.AdapterConfig;
import com.bribetra.sdk.mediation.AdapterInitializer;
import com.bribetra.sdk.mediation.MediationAdapter;
import com.bribetra.sdk.util.ApiKeys;

import io.presage.Presage;
import io.presage.common.PresageSdk;

import org.json.JSONObject;

public class OguryMediationAdapter implements MediationAdapter {

    /**
     * Constructeur
     */
    public OguryMediationAdapter() {
        // Touches PresageSdk so the class is resolved when the adapter is created.
        PresageSdk.class.getSimpleName();
    }

    /**
     * Stays null until configure succeeds; isConfigured and getConfig both read this field.
     */
    private OguryConfig config = null;
    /**
     * Null until configure runs, which is why initialize checks it before calling start.
     */
    private AdapterInitializer initializer;
    private LegacyPresageApi initHelper = new LegacyPresageApi();
    private PresageSdkApi helper = new PresageSdkApi();

    // Mediation

    @Override
    public AdapterConfig getConfig() {
        return this.config;
    }

    @Override
    public String getName() {
        return "Ogury";
    }

    @Override
    public String getSdkVersion(Context context) {
        return PresageSdk.getAdsSdkVersion();
    }

    @Override
    public boolean isConfigured() {
        if (this.config != null) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean requiresUserConsent() {
        return false;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public void setListener(AdapterListener listener) {
    }

    @Override
    public AdapterInitializer getInitializer() {
        return this.initializer;
    }

    @Override
    public void configure(final Context context, JSONObject json) throws InvalidConfigException {
        // If the OguryConfig constructor throws InvalidConfigException, neither field is
        // reassigned, so a failed call leaves any earlier config and initializer in place.
        this.config = new OguryConfig(json);
        this.initializer = new AdapterInitializer(new Runnable() {

            @Override
            public final void run() {

                // Prefer the legacy Presage API when present, otherwise fall back to PresageSdk.
                if (initHelper.isAvailable()) {
                    // Only one start path runs: if the legacy check passes, the PresageSdk check
                    // is never made. This path passes the given context as is, unlike the fallback
                    // below, which uses the application context.
                    Presage.getInstance().start(ApiKeys.getOguryApiKey(), context);
                } else {
                    if (helper.isAvailable()) {
                        // If neither helper reports itself available, the task returns without
                        // starting anything.
                        PresageSdk.init(context.getApplicationContext(), ApiKeys.getOguryApiKey());
                    }
                }
            }
        });
    }

    @Override
    public void initialize(Context context) {
        if (this.initializer != null) {
            this.initializer.start();
        }
    }

    // factories

    @Override
    public com.bribetra.sdk.mediation.banner.BannerAd createBannerAd(Activity activity) {
        // Each call builds a new banner that keeps a reference to this adapter.
        OguryBannerAd banner = new OguryBannerAd(this);
        banner.setActivity(activity);
        return banner;
    }

    @Override
    public com.bribetra.sdk.mediation.rewarded.RewardedAd createRewardedAd(Context context) {
        return null;
    }

    @Override
    public com.bribetra.sdk.mediation.interstitial.InterstitialAd createInterstitialAd(Activity activity) {
        OguryInterstitialAd interstitial = new OguryInterstitialAd(this);
        interstitial.setActivity(activity);
        return interstitial;
    }

    @Override
    public com.bribetra.sdk.mediation.nativead.NativeAd createNativeAd(Context context, AdRequest adRequest,
                                            boolean throwErrorIfNoContent) {
        return null;
    }

    @Override
    public com.bribetra.sdk.mediation.video.VideoAd createVideoAd() {
        return null;
    }
}
