/*
 * Connects the Google Mobile Ads SDK to the mediation layer. `initialize` parses the JSON settings
 * into a config and wraps SDK start-up in a loader, `start` triggers that loader, and the create
 * methods pass this adapter to per-format ad adapters. Every request builder and ad adapter it
 * creates shares the config, listener and vendor consent record held here. `initialize` should
 * therefore run before any requests are built.
 */
package com.bribetra.sdk.admob;

import android.app.Activity;
import android.content.Context;

import com.bribetra.sdk.errors.config.AdapterConfigException;
import com.bribetra.sdk.mediation.AdapterSettings;
import com.bribetra.sdk.mediation.BannerAdapter;
import com.bribetra.sdk.mediation.MediationAdapter;
import com.bribetra.sdk.mediation.banner.NativeAdapter;
import com.bribetra.sdk.mediation.consent.RewardedExtras;
import com.bribetra.sdk.mediation.interstitial.ActivityAdapter;
import com.bribetra.sdk.mediation.nativead.ExtrasProvider;
import com.bribetra.sdk.model.MediationListener;
import com.bribetra.sdk.model.privacy.ConsentStatus;
import com.bribetra.sdk.model.request.AdRequest;
import com.bribetra.sdk.util.DeviceInfoUtil;
import com.google.android.gms.ads.InterstitialAd;

import org.json.JSONObject;

public class AdMobMediationAdapter implements MediationAdapter {

    private AdMobConfig adapterConfig = null;
    private MediationListener listener = null;
    private BannerAdapter loader;
    /**
     * Consent record for this vendor. `getNetworkInfo` exposes it, and `createAdRequest` reads its
     * `consentStatus` on each call.
     */
    private com.bribetra.sdk.mediation.consent.VendorConsent networkInfo = new com.bribetra.sdk.mediation.consent.VendorConsent("google-llc");
    AdMobHelper helper = new AdMobHelper();

    public AdMobMediationAdapter() {
        // Fails early when the Google Mobile Ads SDK is not on the classpath.
        InterstitialAd.class.getSimpleName();
    }

    /**
     * Builds a request from the current config and listener, so a call before `initialize` passes
     * a null config. Consent maps to the personalization flag: GRANTED sends FALSE, DENIED or
     * NOT_ASKED send TRUE, and any other status leaves the flag unset.
     */
    public final AdMobRequestBuilder createAdRequest() {
        AdMobRequestBuilder request = new AdMobRequestBuilder(this.adapterConfig);
        request.listener = this.listener;
        if (this.networkInfo.consentStatus == ConsentStatus.GRANTED) {
            request.setNonPersonalized(Boolean.FALSE);
        } else if (this.networkInfo.consentStatus == ConsentStatus.DENIED || this.networkInfo.consentStatus == ConsentStatus.NOT_ASKED) {
            request.setNonPersonalized(Boolean.TRUE);
        }
        return request;
    }

    /**
     * Becomes true only once `initialize` has parsed the JSON without throwing.
     */
    public boolean isConfigured() {
        return this.adapterConfig != null;
    }

    /**
     * If `AdMobConfig` throws, the exception leaves the previous config and loader unchanged.
     */
    public void initialize(final Context context, JSONObject json) throws AdapterConfigException {
        this.adapterConfig = new AdMobConfig(json);
        // SDK start-up is handed to the loader instead of running here. The Runnable reads
        // `adapterConfig` when it runs, so it uses the app id, muted flag and volume current at
        // that moment.
        this.loader = new BannerAdapter(new Runnable() {
            public final void run() {
                AdMobInitializer initializer = new AdMobInitializer(context).setAppId(AdMobMediationAdapter.this.adapterConfig.appId).setMuted(Boolean.valueOf(AdMobMediationAdapter.this.adapterConfig.muted));
                initializer.volume = AdMobMediationAdapter.this.adapterConfig.volume;
                initializer.initialize();
            }
        });
    }

    public BannerAdapter getLoader() {
        return this.loader;
    }

    /**
     * Does nothing until `initialize` has created the loader.
     */
    public void start(Context context) {
        if (this.loader != null) {
            this.loader.load();
        }
    }

    public AdapterSettings getConfig() {
        return this.adapterConfig;
    }

    public boolean supportsBanner() {
        return true;
    }

    public boolean supportsNative() {
        return true;
    }

    public void setListener(MediationListener listener) {
        this.listener = listener;
    }

    public String getNetworkName() {
        return "AdMob";
    }

    public String getDeviceInfo(Context context) {
        return DeviceInfoUtil.getDeviceInfo(context);
    }

    /**
     * Each call creates a new adapter bound to this instance and the given activity;
     * `createRewardedVideo` follows the same pattern.
     */
    public ActivityAdapter createInterstitial(Activity activity) {
        AdMobInterstitialAdapter adapter = new AdMobInterstitialAdapter(this);
        adapter.setActivity(activity);
        return adapter;
    }

    public NativeAdapter createBanner(Context context, AdRequest adRequest, boolean autoRefresh) {
        return new AdMobBannerAdapter(this, context, adRequest, autoRefresh);
    }

    public ExtrasProvider createNative(Context context) {
        return new AdMobNativeAdapter(this, context);
    }

    public com.bribetra.sdk.mediation.rewarded.RewardedVideoAdapter createRewardedVideo(Activity activity) {
        AdMobRewardedAdapter adapter = new AdMobRewardedAdapter(this);
        adapter.setActivity(activity);
        return adapter;
    }

    public RewardedExtras getNetworkInfo() {
        return this.networkInfo;
    }
}
