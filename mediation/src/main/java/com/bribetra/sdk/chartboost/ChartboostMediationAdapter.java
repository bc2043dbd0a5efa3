/*
 * Adapts the Chartboost SDK to the mediation layer's MediationAdapter contract. configure builds a
 * ChartboostConfig from the JSON data, creates one interstitial handler and one rewarded handler
 * bound to this adapter, and registers both with the listener registry. configure must run before
 * getInterstitialAdapter or getRewardedAdapter, which use the handlers it creates; each of those
 * calls rebinds the same handler to the given Activity instead of making a new one. Banner, native
 * and display requests return null, and no separate initialization step is required.
 */
package com.bribetra.sdk.chartboost;

import android.app.Activity;
import android.content.Context;

import com.bribetra.sdk.model.AdFormat;
import com.bribetra.sdk.mediation.BannerAdapter;
import com.bribetra.sdk.mediation.AdapterSettings;
import com.bribetra.sdk.mediation.MediationAdapter;
import com.chartboost.sdk.Chartboost;

import org.json.JSONObject;

public class ChartboostMediationAdapter implements MediationAdapter {

    private ChartboostConfig config = null;
    private ChartboostInterstitial interstitialHandler = null;
    private ChartboostRewarded rewardedHandler = null;

    private ChartboostListenerRegistry listenerRegistry = null;
    private ChartboostPrivacyPolicy privacyPolicy = new ChartboostPrivacyPolicy();

    public ChartboostMediationAdapter() {
        // Reference la classe Chartboost du SDK
        Chartboost.class.getSimpleName();
    }

    @Override
    public void configure(Context context, JSONObject data) throws com.bribetra.sdk.errors.config.ConfigurationException {
        this.config = new ChartboostConfig(data);

        this.interstitialHandler = new ChartboostInterstitial(this);
        this.rewardedHandler = new ChartboostRewarded(this);

        // Handlers are registered with the instance returned by getInstance, not with one owned by
        // this adapter.
        this.listenerRegistry = ChartboostListenerRegistry.getInstance();
        this.listenerRegistry.register(this.interstitialHandler);
        this.listenerRegistry.register(this.rewardedHandler);
    }

    @Override
    public BannerAdapter getBannerAdapter() {
        return null;
    }

    @Override
    public void setAdFormat(AdFormat format) {

    }

    @Override
    public com.bribetra.sdk.mediation.privacy.PrivacyPolicy getPrivacyPolicy() {
        return this.privacyPolicy;
    }

    @Override
    public String getNetworkName() {
        return "Chartboost";
    }

    @Override
    public String getSdkVersion(Context context) {
        return Chartboost.getSDKVersion();
    }

    @Override
    public boolean isConfigured() {
        // config is assigned only once the ChartboostConfig constructor returns, so a first
        // configure call that throws ConfigurationException leaves this false.
        return (this.config != null);
    }

    @Override
    public AdapterSettings getSettings() {
        // Returns null until configure has succeeded.
        return this.config;
    }

    @Override
    public boolean isSupported() {
        return true;
    }

    @Override
    public boolean requiresInitialization() {
        return false;
    }

    @Override
    public void initialize(Context context) {

    }

    @Override
    public com.bribetra.sdk.mediation.interstitial.InterstitialAdapter getInterstitialAdapter(Activity activity) {
        // Throws NullPointerException if called before configure, because the handler is created
        // there.
        this.interstitialHandler.setActivity(activity);
        return this.interstitialHandler;
    }

    @Override
    public com.bribetra.sdk.mediation.rewarded.RewardedAdapter getRewardedAdapter(Activity activity) {
        this.rewardedHandler.setActivity(activity);
        return this.rewardedHandler;
    }

    @Override
    public com.bribetra.sdk.mediation.nativeads.NativeAdapter getNativeAdapter(Context context, com.bribetra.sdk.model.nativeads.NativeAdTemplate nativeAdTemplate, boolean enableCache) {
        return null;
    }

    @Override
    public com.bribetra.sdk.mediation.display.DisplayAdapter getDisplayAdapter(Context context) {
        return null;
    }

}
