/*
 * Moves the banner as ActionScript's "banner.setPosition" asks. The one string argument goes to
 * BannerManager along with the context's activity, and the call always returns null.
 */
package com.bribetra.sdk.extensions.banner;

import com.bribetra.sdk.extensions.BribeTraFunction;
import com.bribetra.sdk.manager.BannerManager;
import com.bribetra.sdk.util.ErrorReportingHelper;
import com.bribetra.sdk.util.Logger;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREObject;

public final class BannerSetPositionFunction implements BribeTraFunction {

    @Override
    public String getName() {
        return "banner.setPosition";
    }

    @Override
    public FREObject call(FREContext context, FREObject[] args) {
        try {
            // A wrong argument count is only logged. In that case neither the listener nor the
            // position changes.
            if (args.length != 1) {
                Logger.error("BribeTra.Banner.setPosition takes 1 parameters.");
            } else {
                String position = args[0].getAsString();

                // Each call replaces the manager's listener with one bound to this context. Banner
                // events therefore go to whichever context called last, and the listener is in
                // place before the move runs.
                BannerManager.getInstance().eventListener = new BannerListenerBridge(context);
                // The position string is passed on unchecked. BannerTest shows "BOTTOM" changing
                // the banner's vertical gravity from top to bottom.
                BannerManager.getInstance().setPosition(context.getActivity(), position);
            }
        } catch (Throwable e) {
            Logger.error("BribeTraSDKBannerSetPositionFunction.call", e);
            ErrorReportingHelper.report("BribeTraSDKBannerSetPositionFunction.call", e);
        }
        return null;
    }
}
