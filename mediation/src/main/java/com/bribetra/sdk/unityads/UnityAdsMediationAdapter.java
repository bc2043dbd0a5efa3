/*
 * Adapts Unity Ads to the mediation interface. initialize parses the JSON config into
 * UnityAdsSettings, and the presence of that object is what isInitialized and getConfig report.
 * The interstitial and rewarded creators build wrappers that hold this adapter and the given
 * activity. Banner and native creators return null. Privacy requests go to the GDPR handler built
 * in the constructor.
 */
package com.bribetra.sdk.unityads;

import android.app.Activity;
import android.content.Context;

import com.bribetra.sdk.errors.config.InvalidConfigException;
import com.bribetra.sdk.mediation.BannerAdapter;
import com.bribetra.sdk.mediation.MediationAdapter;
import com.bribetra.sdk.mediation.NetworkConfig;
import com.bribetra.sdk.model.MediationEventListener;
import com.unity3d.ads.UnityAds;

import org.json.JSONObject;

public class UnityAdsMediationAdapter implements MediationAdapter {

    /**
     * Objet encapsulant les réglages de ce réseau
     */
    private UnityAdsSettings settings;

    /**
     * Gestionnaire de données GDPR pour ce réseau
     */
    private GdprConsentHandler consentHandler;

    @SuppressWarnings("WeakerAccess")
    PrivacyManager privacyManager = new PrivacyManager();

    /**
     * Settings start null, so isInitialized reports false until initialize succeeds.
     */
    public UnityAdsMediationAdapter() {
        this.settings = null;
        this.consentHandler = new GdprConsentHandler();

        // Forces the UnityAds class to be loaded
        UnityAds.class.getSimpleName();
    }

    @Override
    public String getNetworkName() {
        return "UnityAds";
    }

    @SuppressWarnings("SameReturnValue")
    @Override
    public boolean hasBannerSupport() {
        // Matches getBannerAdapter and createBannerAd, which both return null.
        return false;
    }

    @Override
    public boolean hasInterstitialSupport() {
        return true;
    }

    @Override
    public boolean isInitialized() {
        return (this.settings != null);
    }

    @Override
    public void initialize(Context context, JSONObject config) throws InvalidConfigException {
        // If the UnityAdsSettings constructor throws, the assignment never happens, so settings
        // keeps its previous value.
        this.settings = new UnityAdsSettings(config);
    }

    @Override
    public void prepare(Context context) {

    }

    @Override
    public NetworkConfig getConfig() {
        // Returns null before initialize has run, because the settings object doubles as the
        // configuration.
        return this.settings;
    }

    @Override
    public BannerAdapter getBannerAdapter() {
        return null;
    }

    @Override
    public String getSdkVersion(Context context) {
        // The version comes from the Unity SDK itself, so the context argument is not used.
        return UnityAds.getVersion();
    }

    @Override
    public com.bribetra.sdk.mediation.interstitial.InterstitialMediationAd createInterstitialAd(Activity activity) {
        // Each call builds a new wrapper that receives this adapter and the caller's activity;
        // nothing is cached between calls.
        UnityAdsInterstitial unityInterstitial = new UnityAdsInterstitial(this);
        unityInterstitial.setActivity(activity);
        return unityInterstitial;
    }

    @SuppressWarnings("unused")
    @Override
    public com.bribetra.sdk.mediation.nativead.NativeMediationAd createNativeAd(Context context, com.bribetra.sdk.model.nativead.NativeAdRequest request, boolean smartLoad) {
        return null;
    }

    @SuppressWarnings("unused")
    @Override
    public com.bribetra.sdk.mediation.banner.BannerMediationAd createBannerAd(Context context) {
        return null;
    }

    @Override
    public com.bribetra.sdk.mediation.rewarded.RewardedMediationAd createRewardedAd(Activity activity) {
        UnityAdsRewarded unityRewarded = new UnityAdsRewarded(this);
        unityRewarded.setActivity(activity);
        return unityRewarded;
    }

    @SuppressWarnings("unused")
    @Override
    public void setEventListener(MediationEventListener listener) {
    }


    @Override
    public NetworkPrivacyHandler getPrivacyManager() {
        // Returns the GdprConsentHandler, not the privacyManager field, as this network's privacy
        // handler.
        return consentHandler;
    }

}
