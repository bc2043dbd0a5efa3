/*
 * Handles the ActionScript call "banner.getExpectedNetwork" by asking the shared BannerManager for
 * a network name for the context's activity and wrapping it in an FREObject. Before the query, it
 * points the manager's event listener at a new bridge for the calling context.
 */
package com.bribetra.sdk.extensions.banner;

import com.bribetra.sdk.extensions.BribeTraFunction;
import com.bribetra.sdk.manager.BannerManager;
import com.bribetra.sdk.util.ErrorReportingHelper;
import com.bribetra.sdk.util.Logger;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREObject;
import com.adobe.fre.FREWrongThreadException;

public final class BannerGetExpectedNetworkFunction implements BribeTraFunction {
	
	@Override
	public final String getName() {
		return "banner.getExpectedNetwork";
	}
	
	/**
	 * @see FREFunction#call
	 */
	@Override
	public final FREObject call(FREContext context, FREObject[] args) {
		String networkName;
		try {
			// The listener is replaced on every call, so banner events go to whichever context
			// called last.
			BannerManager.getInstance().eventListener = new BannerListenerBridge(context);
			networkName = BannerManager.getInstance().getExpectedNetwork(context.getActivity());
		} catch (Throwable t){
			Logger.error("BribeTraSDKBannerGetExpectedNetworkFunction.call", t);
			ErrorReportingHelper.report("BribeTraSDKBannerGetExpectedNetworkFunction.call", t);
			// After a failure, null is passed to the wrapping step below, so one result path
			// serves both cases.
			networkName = null;
		}
		
		FREObject result = null;
		try {
            // Wrapping is kept outside the first try. If the call is on the wrong thread, it is
            // logged only and null is returned.
            result = FREObject.newObject(networkName);
        } catch (FREWrongThreadException e) {
        	Logger.error("getNetwork called in wrong thread.", e);
        }
		
		return result;
	}
}
