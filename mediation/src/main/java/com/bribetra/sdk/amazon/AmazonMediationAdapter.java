/*
 * Connects the Amazon ad SDK to the mediation layer. `initialize` parses the JSON into
 * `AmazonSettings` and then passes the app key to `AdRegistration`. The settings object is both
 * the initialized flag and the config this adapter reports. Interstitial and native ads are built
 * with this adapter passed in, while the banner, reward and splash lookups return null.
 */
package com.bribetra.sdk.amazon;

import android.app.Activity;
import android.content.Context;

import com.bribetra.sdk.exception.config.ConfigurationException;
import com.bribetra.sdk.mediation.AdapterSettings;
import com.bribetra.sdk.mediation.BannerAdapter;
import com.bribetra.sdk.mediation.MediationAdapter;
import com.bribetra.sdk.mediation.cache.CacheProvider;
import com.bribetra.sdk.mediation.cache.DefaultCacheProvider;
import com.bribetra.sdk.mediation.interstitial.InterstitialAdapter;
import com.bribetra.sdk.mediation.nativead.NativeAdLoader;
import com.bribetra.sdk.mediation.reward.RewardAdapter;
import com.bribetra.sdk.mediation.splash.SplashAdapter;
import com.bribetra.sdk.model.PrivacySettings;
import com.bribetra.sdk.model.nativead.NativeAdConfiguration;
import com.amazon.device.ads.AdRegistration;

import org.json.JSONObject;

public class AmazonMediationAdapter implements MediationAdapter {

    private AmazonHelper helper = new AmazonHelper();
    /**
     * Null until `initialize` succeeds, and `isInitialized` and `applyAppKey` depend on it.
     */
    private AmazonSettings settings;
    /**
     * A single instance is created per adapter, and `getCacheProvider` returns it on every call.
     */
    private DefaultCacheProvider reportCache = new DefaultCacheProvider();

    public AmazonMediationAdapter() {
        // pour forcer le chargement de la classe
        AdRegistration.class.getSimpleName();
    }

    @Override
    public String getName() {
        return "Amazon";
    }

    @Override
    public String getSdkVersion(Context context) {
        // The version comes straight from the SDK, and the context is not used.
        return AdRegistration.getVersion();
    }

    @Override
    public boolean isAvailable() {
        return true;
    }

    @Override
    public boolean isInitialized() {
        // Once `initialize` has succeeded, this stays true because nothing resets the field.
        return this.settings != null;
    }

    @Override
    public void applyAppKey(Context context) {
        // Requires `initialize` to have run first, or dereferencing null settings throws
        // `NullPointerException`.
        AdRegistration.setAppKey(this.settings.appKey);
    }

    @Override
    public AdapterSettings getAdapterConfig() {
        return this.settings;
    }

    @Override
    public void initialize(Context context, JSONObject initializationData) throws ConfigurationException {
        // If parsing throws `ConfigurationException`, the field keeps its previous value and no
        // app key is applied.
        this.settings = new AmazonSettings(initializationData);

        this.applyAppKey(context);
    }

    @Override
    public void onPrivacyUpdated(PrivacySettings privacySettings) {

    }

    @Override
    public boolean isConsentRequired() {
        return true;
    }

    @Override
    public BannerAdapter getBannerAdapter() {
        return null;
    }

    @Override
    public InterstitialAdapter createInterstitialAd(Activity ownerActivity) {
        // Each call builds a new interstitial, tied to the given activity before it is returned.
        AmazonInterstitialAd interstitialAd = new AmazonInterstitialAd(this);

        interstitialAd.setOwnerActivity(ownerActivity);

        return interstitialAd;
    }

    @Override
    public NativeAdLoader createLoader(Context context, NativeAdConfiguration configuration, boolean adapterAllowed) {
        // Each call creates a separate native loader that shares this adapter.
        return new AmazonNativeAd(this, context, configuration, adapterAllowed);
    }

    @Override
    public RewardAdapter getRewardAdapter(Activity activity) {
        return null;
    }

    @Override
    public SplashAdapter getSplashAdapter(Context context) {
        return null;
    }

    @Override
    public CacheProvider getCacheProvider() {
        return this.reportCache;
    }
}
