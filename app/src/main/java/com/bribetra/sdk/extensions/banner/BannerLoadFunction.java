/*
 * Handles "banner.load". It stores the calling context in ContextHolder, checks for exactly two
 * arguments, an id and a banner size, then rebinds the BannerManager listener and starts the load
 * for the context's activity.
 */
package com.bribetra.sdk.extensions.banner;

import com.bribetra.sdk.extensions.BribeTraFunction;
import com.bribetra.sdk.extensions.context.ContextHolder;
import com.bribetra.sdk.manager.BannerManager;
import com.bribetra.sdk.util.ErrorReportingHelper;
import com.bribetra.sdk.util.Logger;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREObject;

public final class BannerLoadFunction implements BribeTraFunction {
	
	@Override
	public final String getName() {
		return "banner.load";
	}
	
	/**
	 * @see FREFunction#call
	 */
	@Override
	public final FREObject call(FREContext context, FREObject[] args) {
		try {
			// Runs before the argument check, so a call with the wrong argument count still stores
			// the context.
			ContextHolder.getInstance().setContext(context);
			
			// For example, a call with one argument is only logged, not reported, and nothing is
			// loaded.
			if (args.length != 2) {
				Logger.error("BribeTra.Banner.load takes 2 parameters.");
			} else {
				
				String id = args[0].getAsString();
				String bannerSize = args[1].getAsString();
				
				// Installed before load, so events from this load reach this context.
				BannerManager.getInstance().eventListener = new BannerListenerBridge(context);
				BannerManager.getInstance().load(context.getActivity(), id, bannerSize);
			}
		} catch (Throwable t){
			Logger.error("BribeTraSDKBannerLoadFunction.call", t);
			ErrorReportingHelper.report("BribeTraSDKBannerLoadFunction.call", t);
		}
		return null;
	}
}
