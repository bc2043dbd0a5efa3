/*
 * Prepares the Tapjoy library inside an AIR app by copying four files bundled as Android raw
 * resources into TapjoyUtil under fixed file names. Resource ids come from the FREContext lookup
 * of "raw.*" names. The MRAID script is handed over as a string and the three others as raw bytes.
 */
package com.bribetra.sdk.extensions.networkinit;

import android.content.Context;

import com.bribetra.sdk.util.StreamUtil;
import com.adobe.fre.FREContext;
import com.tapjoy.TapjoyUtil;

import java.io.InputStream;

public final class TapjoyNetworkInitializer implements NetworkInitializer {

    /**
     * Reads one raw resource fully and registers its bytes with TapjoyUtil under fileName. Any
     * failure, including a bad id, is printed and swallowed, so one missing file never aborts the
     * others. If opening failed, the stream is still null, and the exception thrown by close is
     * absorbed by the inner catch.
     */
    private static void loadRawResource(Context context, String fileName, int fileId) {
        InputStream inputStream = null;
        try {
            inputStream = context.getResources().openRawResource(fileId);
            TapjoyUtil.setResource(fileName, StreamUtil.readBytes(inputStream));
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            try {
                inputStream.close();
            } catch (Throwable ignored) {
            }
        }
    }

    @Override
    public void initialize(FREContext context) {
        // getActivity must be non-null here; NetworkInitializerManager calls this only after it
        // has checked that.
        Context appContext = context.getActivity().getApplicationContext();
        //MRAID JS
        int resourceId = context.getResourceId("raw.tj_mraid");
        InputStream inputStream = null;
        try {
            inputStream = appContext.getResources().openRawResource(resourceId);
            // Unlike the images and the HTML, the script is read as text rather than as bytes.
            TapjoyUtil.setResource("mraid.js", StreamUtil.readString(inputStream));
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            try {
                inputStream.close();
            } catch (Throwable ignored) {
            }
        }
        //CLOSE BUTTON
        loadRawResource(appContext, "tj_close_button.png", context.getResourceId("raw.tj_close_button"));
        //COUNTDOWN
        loadRawResource(appContext, "countdown_image.png", context.getResourceId("raw.tj_countdown_image"));
        //CLOSEBUTTON
        loadRawResource(appContext, "closebutton.html", context.getResourceId("raw.tj_closebutton"));

    }

    @Override
    public String getName() {
        // Must equal the name NetworkConfig lists as enabled, or the manager skips this
        // initializer.
        return "Tapjoy";
    }

}
