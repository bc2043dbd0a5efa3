/*
 * Handles "banner.getHeight" by rebinding the BannerManager event listener to the calling context
 * and returning the manager's height for its activity as an FREObject. Any failure is logged and
 * reported, and null is returned.
 */
package com.bribetra.sdk.extensions.banner;

import com.bribetra.sdk.extensions.BribeTraFunction;
import com.bribetra.sdk.manager.BannerManager;
import com.bribetra.sdk.util.ErrorReportingHelper;
import com.bribetra.sdk.util.Logger;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREObject;

public final class BannerGetHeightFunction implements BribeTraFunction {
	
	@Override
	public final String getName() {
		return "banner.getHeight";
	}
	
	/**
	 * @see FREFunction#call
	 */
	@Override
	public final FREObject call(FREContext context, FREObject[] args) {
		FREObject result = null;
		try {
			// Rebinding comes first, so even a size query redirects later banner events to this
			// context.
			BannerManager.getInstance().eventListener = new BannerListenerBridge(context);
			
			result = FREObject.newObject(BannerManager.getInstance().getHeight(context.getActivity()));
		} catch (Throwable t){
			Logger.error("BribeTraSDKBannerGetHeightFunction.call", t);
			ErrorReportingHelper.report("BribeTraSDKBannerGetHeightFunction.call", t);
		}
		// Null when the query or the wrapping threw.
		return result;
	}
}
