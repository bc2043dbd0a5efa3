/*
 * Connects the AppLovin network to the mediation layer: it parses an AppLovin config from JSON,
 * defers creating the AppLovin SDK instance until its initializer is started, and passes itself to
 * each per-format adapter it creates. The calls must come in order, initialize and then
 * startInitializer; once the deferred runnable has run, the sdk field is set and isSdkInitialized
 * returns true. This adapter reports that consent is not required, and consent is handled by the
 * privacy handler it exposes.
 */
package com.bribetra.sdk.applovin;

import android.app.Activity;
import android.content.Context;

import com.bribetra.sdk.errors.config.InvalidConfigException;
import com.bribetra.sdk.mediation.AdapterSettings;
import com.bribetra.sdk.mediation.MediationAdapter;
import com.bribetra.sdk.mediation.SdkInitializer;
import com.bribetra.sdk.mediation.banner.BannerAdapter;
import com.bribetra.sdk.mediation.interstitial.InterstitialAdapter;
import com.bribetra.sdk.mediation.nativeads.NativeAdapter;
import com.bribetra.sdk.mediation.privacy.PrivacyHandler;
import com.bribetra.sdk.mediation.rewarded.RewardedAdapter;
import com.bribetra.sdk.model.PrivacySettings;
import com.bribetra.sdk.model.ad.AdFormat;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkSettings;

import org.json.JSONObject;

public class AppLovinMediationAdapter
implements MediationAdapter {
    /**
     * A single handler instance per adapter, returned by every getPrivacyHandler call.
     */
    private AppLovinPrivacyHandler privacyHandler = new AppLovinPrivacyHandler();
    /**
     * Stays null until the initializer's runnable runs, and isSdkInitialized reads only this
     * field.
     */
    AppLovinSdk sdk = null;
    private AppLovinConfig config;
    private SdkInitializer initializer;

    public AppLovinMediationAdapter() {
        // Referencing the AppLovin class literal makes construction fail with NoClassDefFoundError
        // when the AppLovin library is absent; the returned name is discarded.
        AppLovinSdk.class.getSimpleName();
    }

    @Override
    public boolean isSdkInitialized() {
        return this.sdk != null;
    }

    @Override
    public void initialize(final Context context, JSONObject json) throws InvalidConfigException {
        this.config = new AppLovinConfig(json);
        this.initializer = new SdkInitializer(new Runnable(){

            @Override
            public final void run() {
                AppLovinMediationAdapter.this.sdk = AppLovinSdk.getInstance(AppLovinMediationAdapter.this.config.sdkKey, AppLovinMediationAdapter.createSettings(), context);
            }
        });
    }

    @Override
    public SdkInitializer getInitializer() {
        return this.initializer;
    }

    @Override
    public void startInitializer(Context context) {
        // If initialize has not been called there is no initializer, so this does nothing and the
        // SDK stays uninitialized.
        if (this.initializer != null) {
            this.initializer.start();
        }
    }

    @Override
    public AdapterSettings getConfig() {
        return this.config;
    }

    @Override
    public boolean isConsentRequired() {
        return false;
    }

    @Override
    public void setConsentListener(PrivacySettings privacySettings) {
    }

    @Override
    public boolean isPersonalizedAdsSupported() {
        return true;
    }

    @Override
    public String getNetworkName() {
        return "AppLovin";
    }

    @Override
    public String getVersion(Context context) {
        // Returns a fixed version string and does not consult the context argument.
        return "9.2.1";
    }

    @Override
    public BannerAdapter createBannerAdapter(Activity activity) {
        // Banner and rewarded adapters receive their activity through a setter after construction,
        // while interstitial and native adapters take a context in their constructor.
        AppLovinBannerAdapter appLovinBannerAdapter = new AppLovinBannerAdapter(this);
        appLovinBannerAdapter.setActivity(activity);
        return appLovinBannerAdapter;
    }

    @Override
    public InterstitialAdapter createInterstitialAdapter(Context context, AdFormat adFormat, boolean flag) {
        return new AppLovinInterstitialAdapter(this, context, adFormat, flag);
    }

    @Override
    public NativeAdapter createNativeAdapter(Context context) {
        return new AppLovinNativeAdapter(this, context);
    }

    @Override
    public RewardedAdapter createRewardedAdapter(Activity activity) {
        AppLovinRewardedAdapter appLovinRewardedAdapter = new AppLovinRewardedAdapter(this);
        appLovinRewardedAdapter.setActivity(activity);
        return appLovinRewardedAdapter;
    }

    @Override
    public PrivacyHandler getPrivacyHandler() {
        return this.privacyHandler;
    }

    // Disables AppLovin's automatic preloading of ads.
    private static AppLovinSdkSettings createSettings() {
        AppLovinSdkSettings settings = new AppLovinSdkSettings();
        settings.setAutoPreloadTypes("NONE");
        settings.setAutoPreloadSizes("NONE");
        return settings;
    }
}
