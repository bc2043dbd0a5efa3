/*
 * Builds the table through which ActionScript code reaches this extension's native functions by
 * name. The AIR runtime asks the context for its functions, and this class answers with a map from
 * each function's self-reported name to an instance of it. Each listed class implements
 * BribeTraFunction, so it supplies both its key through getName and its behaviour through call.
 * For example, the banner load entry is stored under the key "banner.load" that its own getName
 * returns. The context keeps no fields, so nothing from building the table outlives the returned
 * map.
 */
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
import com.bribetra.sdk.extensions.interstitial.GetNextExpectedNetworkFunction;
import com.bribetra.sdk.extensions.interstitial.InterstitialGetLastDisplayedNetworkFunction;
import com.bribetra.sdk.extensions.interstitial.InterstitialInitFunction;
import com.bribetra.sdk.extensions.interstitial.InterstitialIsReadyFunction;
import com.bribetra.sdk.extensions.interstitial.InterstitialShowFunction;
import com.bribetra.sdk.extensions.rewarded.GetLastDisplayedNetworkFunction;
import com.bribetra.sdk.extensions.rewarded.RewardedFetchFunction;
import com.bribetra.sdk.extensions.rewarded.RewardedGetNextExpectedNetworkFunction;
import com.bribetra.sdk.extensions.rewarded.RewardedIsReadyFunction;
import com.bribetra.sdk.extensions.rewarded.RewardedShowFunction;
import com.bribetra.sdk.extensions.settings.SetLogLevelFunction;
import com.bribetra.sdk.extensions.settings.SetMutedFunction;
import com.bribetra.sdk.extensions.settings.SetUserIdFunction;
import com.bribetra.sdk.extensions.settings.SetVolumeFunction;
import com.bribetra.sdk.extensions.userconsent.UserConsentAskFunction;
import com.bribetra.sdk.extensions.userconsent.UserConsentEditFunction;
import com.bribetra.sdk.extensions.userconsent.UserConsentGetIABConsentStringFunction;
import com.bribetra.sdk.extensions.userconsent.UserConsentIsAcceptedFunction;
import com.bribetra.sdk.extensions.userconsent.UserConsentIsPurposeAcceptedFunction;
import com.bribetra.sdk.extensions.userconsent.UserConsentSetAcceptedFunction;
import com.bribetra.sdk.extensions.userconsent.UserConsentSetDeclinedFunction;
import com.bribetra.sdk.extensions.userconsent.vendor.VendorAcceptFunction;
import com.bribetra.sdk.extensions.userconsent.vendor.VendorDeclineFunction;
import com.bribetra.sdk.extensions.userconsent.vendor.VendorIsAcceptedFunction;
import com.bribetra.sdk.extensions.userconsent.vendor.VendorIsDeclinedFunction;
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
	
	/**
	 * Called by the AIR runtime to learn which native functions the context offers. The result
	 * comes from one fixed list of function instances, turned into a map keyed by name. Nothing
	 * here checks names or arguments, so a function's key is exactly the string its getName
	 * returns. Argument checks are left to each function's own call method.
	 */
	@Override
	public final Map<String, FREFunction> getFunctions() {
		// A new map and new function instances are built on each call, so no map is shared between
		// calls.
		Map<String, FREFunction> result = new HashMap<String, FREFunction>();
		// A function must be listed here to be callable; one left out of this list cannot be
		// reached by name from ActionScript.
		List<BribeTraFunction> functions = Arrays.asList(
			new InitFunction(),
			new SetTestModeFunction(),
			new IsTestModeFunction(),
			new SetAppKeyFunction(),
			new InterstitialInitFunction(),
			new InterstitialIsReadyFunction(),
			new InterstitialShowFunction(),
            new InterstitialGetLastDisplayedNetworkFunction(),
            new GetNextExpectedNetworkFunction(),
			new BannerSetPositionFunction(),
			new BannerLoadFunction(),
            new BannerShowFunction(),
            new BannerHideFunction(),
            new BannerGetWidthFunction(),
            new BannerGetHeightFunction(),
            new BannerSetVisibleFunction(),
            new BannerGetNetworkFunction(),
            new BannerGetExpectedNetworkFunction(),
            new RewardedFetchFunction(),
            new RewardedIsReadyFunction(),
            new RewardedShowFunction(),
            new GetLastDisplayedNetworkFunction(),
            new RewardedGetNextExpectedNetworkFunction(),
            new UserConsentAskFunction(),
            new UserConsentEditFunction(),
            new UserConsentGetIABConsentStringFunction(),
            new UserConsentIsAcceptedFunction(),
            new UserConsentIsPurposeAcceptedFunction(),
            new UserConsentSetAcceptedFunction(),
            new UserConsentSetDeclinedFunction(),
            new VendorAcceptFunction(),
            new VendorDeclineFunction(),
            new VendorIsAcceptedFunction(),
            new VendorIsDeclinedFunction(),
            new SetLogLevelFunction(),
            new SetMutedFunction(),
            new SetVolumeFunction(),
            new SetUserIdFunction()
        );
		// The list holds 38 instances, so the map ends with at most 38 entries. It has fewer only
		// if some of them report the same name. Iteration follows the list order, which matters
		// only for such collisions.
		for(BribeTraFunction function : functions) {
			// If two functions report the same name, the later one in the list replaces the
			// earlier, because HashMap.put overwrites the existing entry.
			result.put(function.getName(), function);
		}
		// The map returned is a plain HashMap, so it has no defined ordering and the caller may
		// change it. Later calls are unaffected, because each call starts from a new map.
		return result;
	}
	
	/**
	 * Left empty because the context holds no resources of its own. The function instances live
	 * only in the map handed to the runtime, so there is nothing here to release.
	 */
	@Override
	public final void dispose() {}
}
