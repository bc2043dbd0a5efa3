package com.bribetra.sdk.extensions.banner;

import com.bribetra.sdk.extensions.BribeTraFunction;
import com.bribetra.sdk.manager.BannerManager;
import com.bribetra.sdk.util.ErrorReportingHelper;
import com.bribetra.sdk.util.Logger;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREObject;

/**
 * Handles "banner.setVisible" by reading a single boolean argument and passing it to
 * BannerManager.setVisible for the context's activity.
 */
public final class BannerSetVisibleFunction implements BribeTraFunction {
	
	@Override
	public final String getName() {
		return "banner.setVisible";
	}
	
	/**
	 * @see FREFunction#call
	 */
	@Override
	public final FREObject call(FREContext context, FREObject[] args) {
		try {
			// A missing or extra argument is logged only; visibility is unchanged and null is
			// returned.
			if (args.length != 1) {
				Logger.error("BribeTra.Banner.setVisible takes 1 parameters.");
			} else {
				
				boolean visible = args[0].getAsBool();
				
				// The current event listener and ContextHolder are left as they are, so events
				// keep going to whichever context last installed a listener.
				BannerManager.getInstance().setVisible(context.getActivity(), visible);
			}
		} catch (Throwable t){
			Logger.error("BribeTraSDKBannerSetVisibleFunction.call", t);
			ErrorReportingHelper.report("BribeTraSDKBannerSetVisibleFunction.call", t);
		}
		return null;
	}
}
