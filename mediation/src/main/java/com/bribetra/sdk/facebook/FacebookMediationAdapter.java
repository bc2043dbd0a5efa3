/*
 * Connects the Audience Network SDK to the mediation layer. init parses the JSON settings, keeps
 * the application context and builds a deferred task that starts the SDK and applies those
 * settings. The create methods pass this adapter to new per-format adapter objects. Until init
 * succeeds, hasSettings is false and getSettings and getInitTask return null.
 */
package com.bribetra.sdk.facebook;

import android.app.Activity;
import android.content.Context;

import com.bribetra.sdk.exception.config.InvalidConfigException;
import com.bribetra.sdk.model.MediationListener;
import com.bribetra.sdk.model.request.AdRequest;
import com.bribetra.sdk.mediation.AdapterSettings;
import com.bribetra.sdk.mediation.BannerAdapter;
import com.bribetra.sdk.mediation.MediationAdapter;
import com.bribetra.sdk.mediation.banner.BannerMediationAdapter;
import com.bribetra.sdk.mediation.extras.RewardedExtras;
import com.bribetra.sdk.mediation.interstitial.ActivityAdapter;
import com.bribetra.sdk.mediation.nativead.NativeAdapter;
import com.bribetra.sdk.mediation.rewarded.ExtrasProvider;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AudienceNetworkAds;

import org.json.JSONObject;

public class FacebookMediationAdapter implements MediationAdapter {

    /**
     * Holds the application context rather than the caller's context, so a passed Activity is not
     * retained for the adapter's lifetime.
     */
    private Context appContext = null;
    private FacebookSettings settings = null;
    private BannerAdapter initTask = null;

    public FacebookMediationAdapter() {
        // touches AdSettings so that the Facebook SDK class is loaded
        AdSettings.class.getSimpleName();
    }

    @Override
    public boolean hasSettings() {
        return this.settings != null;
    }

    @Override
    public void init(Context context, JSONObject settings) throws InvalidConfigException {
        // Parsed before anything else is assigned, so an InvalidConfigException leaves the context
        // and init task as they were.
        this.settings = new FacebookSettings(settings);
        this.appContext = context.getApplicationContext();
        // The lambda does nothing until the holder of the task runs it, and it reads this.settings
        // at that moment, so a later init changes the values it applies.
        this.initTask = new BannerAdapter(() -> {
            // initializes the SDK
            if (!AudienceNetworkAds.isInAdsProcess(this.appContext)) {
                AudienceNetworkAds.initialize(this.appContext);
            }
            AdSettings.setMediationService("BribeTra");
            AdSettings.setIsChildDirected(this.settings.childDirected);
            AdSettings.setVideoAutoplay(this.settings.videoAutoplay);
        });
    }

    @Override
    public BannerAdapter getInitTask() {
        return this.initTask;
    }

    @Override
    public void onContextAttached(Context context) {

    }

    @Override
    public AdapterSettings getSettings() {
        return this.settings;
    }

    @Override
    public boolean isPreloadSupported() {
        return false;
    }

    @Override
    public boolean supportsNative() {
        return true;
    }

    @Override
    public RewardedExtras getExtrasProvider() {
        // Callers must handle null here, as no rewarded extras provider is offered.
        return null;
    }

    @Override
    public void setListener(MediationListener listener) {

    }

    @Override
    public String getName() {
        return "Facebook";
    }

    @Override
    public String getSdkVersion(Context context) {
        // A fixed string; the context argument is ignored.
        return "5.4.1";
    }

    @Override
    public ActivityAdapter createInterstitialAdapter(Activity activity) {
        // Interstitial and banner adapters receive their activity through setActivity after
        // construction, while native and rewarded adapters take a context in their constructors.
        FacebookInterstitialAdapter adapter = new FacebookInterstitialAdapter(this);

        adapter.setActivity(activity);

        return adapter;
    }

    @Override
    public NativeAdapter createNativeAdapter(Context context, AdRequest adRequest, boolean enabled) {
        return new FacebookNativeAdapter(this, context, adRequest, enabled);
    }

    @Override
    public ExtrasProvider createRewardedAdapter(final Context context) {
        return new FacebookExtrasProvider(this, context);
    }

    @Override
    public BannerMediationAdapter createBannerAdapter(Activity activity) {
        FacebookBannerAdapter adapter = new FacebookBannerAdapter(this);

        adapter.setActivity(activity);

        return adapter;
    }

}
