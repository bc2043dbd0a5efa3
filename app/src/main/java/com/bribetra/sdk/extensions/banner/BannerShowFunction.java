/*
 * Handles "banner.show". It reads an id and a banner size from exactly two arguments, rebinds the
 * BannerManager listener to the calling context, and asks the manager to show the banner.
 */
package com.bribetra.sdk.extensions.banner;

import com.bribetra.sdk.extensions.BribeTraFunction;
import com.bribetra.sdk.manager.BannerManager;
import com.bribetra.sdk.util.ErrorReportingHelper;
import com.bribetra.sdk.util.Logger;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREObject;

public final class BannerShowFunction implements BribeTraFunction {
	
	@Override
	public final String getName() {
		return "banner.show";
	}
	
	/**
	 * @see FREFunction#call
	 */
	@Override
	public final FREObject call(FREContext context, FREObject[] args) {
		try {
			// With any other argument count, the call is logged only and nothing is shown.
			if (args.length != 2) {
				Logger.error("BribeTra.Banner.show takes 2 parameters.");
			} else {
				
				String id = args[0].getAsString();
				String bannerSize = args[1].getAsString();
				
				BannerManager.getInstance().eventListener = new BannerListenerBridge(context);
				// The last two arguments are always zero, because the ActionScript call has no
				// parameters for them.
				BannerManager.getInstance().show(
					context.getActivity(),
					id,
					bannerSize,
					0,
					0
				);
			}
		} catch (Throwable t){
			// Failures are logged and reported, and null is returned as on success.
			Logger.error("BribeTraSDKBannerShowFunction.call", t);
			ErrorReportingHelper.report("BribeTraSDKBannerShowFunction.call", t);
		}
		return null;
	}
}
