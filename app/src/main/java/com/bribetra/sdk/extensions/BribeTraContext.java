package com.bribetra.sdk.extensions;

import com.bribetra.sdk.extensions.banner.BannerGetExpectedNetworkFunction;
import com.bribetra.sdk.extensions.banner.BannerGetHeightFunction;
import com.bribetra.sdk.extensions.banner.BannerGetNetworkFunction;
import com.bribetra.sdk.extensions.banner.BannerGetWidthFunction;
import com.bribetra.sdk.extensions.banner.BannerHideFunction;
import com.bribetra.sdk.extensions.banner.BannerLoadFunction;
import com.bribetra.sdk.extensions.banner.BannerSetPositionFunction;
import com.bribetra.sdk.extensions.banner.BannerSetVisibleFunction;
import com.bribetra.sdk.extensions.banner.BannerShowFunction;
import com.bribetra.sdk.extensions.userconsent.UserConsentAskFunction;
import com.bribetra.sdk.extensions.userconsent.UserConsentEditFunction;
import com.bribetra.sdk.extensions.userconsent.UserConsentGetIABConsentStringFunction;
import com.bribetra.sdk.extensions.userconsent.UserConsentIsAcceptedFunction;
import com.bribetra.sdk.extensions.userconsent.UserConsentIsPurposeAcceptedFunction;
import com.bribetra.sdk.extensions.userconsent.UserConsentSetAcceptedFunction;
import com.bribetra.sdk.extensions.userconsent.UserConsentSetDeclinedFunction;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Exposes every extension function to the ActionScript side, keyed by the name each function
 * reports through getName.
 */
public final class BribeTraContext extends FREContext {
	
	@Override
	public final Map<String, FREFunction> getFunctions() {
		// A new map and new function instances are built on each call, so no map is shared between
		// calls.
		Map<String, FREFunction> result = new HashMap<String, FREFunction>();
		// A function must be listed here to be callable; one left out of this list cannot be
		// reached by name from ActionScript.
		List<BribeTraFunction> listeners = Arrays.asList(
			new InitFunction(),
			new SetTestModeFunction(),
			new IsTestModeFunction(),
			new SetAppKeyFunction(),
			new com.bribetra.sdk.extensions.interstitial.InterstitialInitFunction(),
			new com.bribetra.sdk.extensions.interstitial.InterstitialIsReadyFunction(),
			new com.bribetra.sdk.extensions.interstitial.InterstitialShowFunction(),
            new com.bribetra.sdk.extensions.interstitial.InterstitialGetLastDisplayedNetworkFunction(),
            new com.bribetra.sdk.extensions.interstitial.GetNextExpectedNetworkFunction(),
			new BannerSetPositionFunction(),
			new BannerLoadFunction(),
            new BannerShowFunction(),
            new BannerHideFunction(),
            new BannerGetWidthFunction(),
            new BannerGetHeightFunction(),
            new BannerSetVisibleFunction(),
            new BannerGetNetworkFunction(),
            new BannerGetExpectedNetworkFunction(),
            new com.bribetra.sdk.extensions.rewarded.RewardedFetchFunction(),
            new com.bribetra.sdk.extensions.rewarded.RewardedIsReadyFunction(),
            new com.bribetra.sdk.extensions.rewarded.RewardedShowFunction(),
            new com.bribetra.sdk.extensions.rewarded.GetLastDisplayedNetworkFunction(),
            new com.bribetra.sdk.extensions.rewarded.RewardedGetNextExpectedNetworkFunction(),
            new UserConsentAskFunction(),
            new UserConsentEditFunction(),
            new UserConsentGetIABConsentStringFunction(),
            new UserConsentIsAcceptedFunction(),
            new UserConsentIsPurposeAcceptedFunction(),
            new UserConsentSetAcceptedFunction(),
            new UserConsentSetDeclinedFunction(),
            new com.bribetra.sdk.extensions.userconsent.vendor.VendorAcceptFunction(),
            new com.bribetra.sdk.extensions.userconsent.vendor.VendorDeclineFunction(),
            new com.bribetra.sdk.extensions.userconsent.vendor.VendorIsAcceptedFunction(),
            new com.bribetra.sdk.extensions.userconsent.vendor.VendorIsDeclinedFunction(),
            new com.bribetra.sdk.extensions.settings.SetLogLevelFunction(),
            new com.bribetra.sdk.extensions.settings.SetMutedFunction(),
            new com.bribetra.sdk.extensions.settings.SetVolumeFunction(),
            new com.bribetra.sdk.extensions.settings.SetUserIdFunction()
        );
		for(BribeTraFunction instance : listeners) {
			// If two functions report the same name, the later one in the list replaces the
			// earlier, because HashMap.put overwrites the existing entry.
			result.put(instance.getName(), instance);
		}
		return result;
	}
	
	@Override
	public final void dispose() {}
}
