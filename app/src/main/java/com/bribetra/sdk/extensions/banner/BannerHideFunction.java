/*
 * Handles "banner.hide" by rebinding the BannerManager event listener to the calling context and
 * asking the manager to hide the banner in its activity. The arguments are ignored, and null is
 * always returned.
 */
package com.bribetra.sdk.extensions.banner;

import com.bribetra.sdk.extensions.BribeTraFunction;
import com.bribetra.sdk.manager.BannerManager;
import com.bribetra.sdk.util.ErrorReportingHelper;
import com.bribetra.sdk.util.Logger;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREObject;

public final class BannerHideFunction implements BribeTraFunction {
	
	@Override
	public final String getName() {
		return "banner.hide";
	}
	
	/**
	 * @see FREFunction#call
	 */
	@Override
	public final FREObject call(FREContext context, FREObject[] args) {
		try {
			// The hide happens only after the listener is replaced, so events caused by hiding
			// reach this context.
			BannerManager.getInstance().eventListener = new BannerListenerBridge(context);
			BannerManager.getInstance().hide(context.getActivity());
		}catch (Throwable t){
			// Errors are logged and reported but never rethrown to ActionScript.
			Logger.error("BribeTraSDKBannerHideFunction.call", t);
			ErrorReportingHelper.report("BribeTraSDKBannerHideFunction.call", t);
		}
		return null;
	}
}
