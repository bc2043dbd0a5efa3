/*
 * Connects DoubleClick to the mediation layer by reusing the AdMob initializer. `initialize` only
 * parses the JSON into a config, and `start` uses that config's app id and volume to start the
 * Google Mobile Ads SDK directly. Only banners and interstitials are provided. Native ads,
 * rewarded video, the loader and consent info all return null.
 */
package com.bribetra.sdk.doubleclick;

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
import com.bribetra.sdk.model.request.AdRequest;
import com.bribetra.sdk.util.DeviceInfoUtil;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;

import org.json.JSONObject;

public class DoubleClickMediationAdapter implements MediationAdapter {

    private DoubleClickConfig config = null;
    private MediationListener listener = null;

    public DoubleClickMediationAdapter() {
        // Fails early when the Google Mobile Ads SDK is not on the classpath.
        PublisherAdRequest.class.getSimpleName();
    }

    /**
     * No consent record is consulted here, so the builder receives only the config and listener
     * and no personalization flag is set.
     */
    public final DoubleClickRequestBuilder createAdRequest() {
        DoubleClickRequestBuilder request = new DoubleClickRequestBuilder(this.config);
        request.listener = this.listener;
        return request;
    }

    public boolean isConfigured() {
        return this.config != null;
    }

    /**
     * Storing the parsed config is the only state change; the SDK itself is started later by
     * `start`.
     */
    public void initialize(Context context, JSONObject json) throws AdapterConfigException {
        this.config = new DoubleClickConfig(json);
    }

    /**
     * Returns null, so there is no loader here and `start` does the SDK start-up itself.
     */
    public BannerAdapter getLoader() {
        return null;
    }

    /**
     * Must follow `initialize`: while config is still null, reading `this.config.appId` throws
     * NullPointerException. No muted setting is passed, unlike the AdMob adapter's start-up.
     */
    public void start(Context context) {
        com.bribetra.sdk.admob.AdMobInitializer initializer = new com.bribetra.sdk.admob.AdMobInitializer(context).setAppId(this.config.appId);
        initializer.volume = this.config.volume;
        initializer.initialize();
    }

    public AdapterSettings getConfig() {
        return this.config;
    }

    public boolean supportsBanner() {
        return true;
    }

    /**
     * Kept consistent with `createNative`, which returns null.
     */
    public boolean supportsNative() {
        return false;
    }

    public void setListener(MediationListener listener) {
        this.listener = listener;
    }

    public String getNetworkName() {
        return "DoubleClick";
    }

    public String getDeviceInfo(Context context) {
        return DeviceInfoUtil.getDeviceInfo(context);
    }

    public ActivityAdapter createInterstitial(Activity activity) {
        DoubleClickInterstitialAdapter adapter = new DoubleClickInterstitialAdapter(this);
        adapter.setActivity(activity);
        return adapter;
    }

    public NativeAdapter createBanner(Context context, AdRequest adRequest, boolean autoRefresh) {
        return new DoubleClickBannerAdapter(this, context, adRequest, autoRefresh);
    }

    public ExtrasProvider createNative(Context context) {
        return null;
    }

    public com.bribetra.sdk.mediation.rewarded.RewardedVideoAdapter createRewardedVideo(Activity activity) {
        return null;
    }

    /**
     * Returns null, so there is no vendor consent record for this network.
     */
    public RewardedExtras getNetworkInfo() {
        return null;
    }
}
