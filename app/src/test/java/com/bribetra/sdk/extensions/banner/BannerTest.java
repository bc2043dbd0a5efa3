/*
 * Checks the banner functions end to end through AirAppExample. Each test loads or shows a banner,
 * then asserts on the status events, on the view found by its network's text, and on the values
 * returned. @Before enables two networks and sets an app key before every test.
 */
package com.bribetra.sdk.extensions.banner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import air.lethal001andro.AirAppExample;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

/** J5 banner, through the context's functions as AIR calls them. */
@RunWith(RobolectricTestRunner.class)
public class BannerTest {
    private final AirAppExample app = new AirAppExample();

    @Before
    public void start() throws Exception {
        // Two networks are configured. The assertions below expect the first one to serve the
        // banner, and find its view by that network's name.
        System.setProperty("bribetra.networks", "Tapjoy,AdMob");
        app.start();
        // Sets the app key before any banner call. Its log is entry 0 under "BribeTra", which
        // shifts the indexes checked later.
        app.run("setAppKey \"k1\"");
    }

    /**
     * Keeps only the vertical part of the layout gravity. For example, TOP combined with
     * CENTER_HORIZONTAL yields TOP.
     */
    private static int verticalGravity(View view) {
        return ((FrameLayout.LayoutParams) view.getLayoutParams()).gravity & Gravity.VERTICAL_GRAVITY_MASK;
    }

    @Test
    public void bannerShowsMovesHidesAndTellsItsSize() {
        app.run("banner.load \"main\" \"320x50\"");
        // The event level is empty, which leaves a trailing space after the code.
        assertEquals(List.of("banner.adLoaded "), app.events);
        app.run("banner.show \"main\" \"320x50\"");
        assertEquals(List.of("banner.adShown "), app.events);
        View banner = app.find("Tapjoy");
        assertEquals(Gravity.TOP, verticalGravity(banner));
        // Sizes come back in pixels. At density 1.5, width is round(320 × 1.5) = 480 and height is
        // round(50 × 1.5) = 75.
        float density = app.activity.getResources().getDisplayMetrics().density;
        assertEquals(String.valueOf(Math.round(320 * density)), app.run("banner.getWidth"));
        assertEquals(String.valueOf(Math.round(50 * density)), app.run("banner.getHeight"));
        // String results print quoted, unlike the numbers above.
        assertEquals("\"Tapjoy\"", app.run("banner.getNetwork"));
        assertEquals("\"Tapjoy\"", app.run("banner.getExpectedNetwork"));

        app.run("banner.setPosition \"BOTTOM\"");
        assertEquals(Gravity.BOTTOM, verticalGravity(banner));
        app.run("banner.setVisible false");
        assertNull(app.find("Tapjoy"));
        app.run("banner.setVisible true");
        // Showing again brings back the very same view, not a new one.
        assertSame(banner, app.find("Tapjoy"));
        app.run("tap Tapjoy");
        // Tapping the shown banner view posts a click event, which run collects after draining the
        // looper.
        assertEquals(List.of("banner.adClicked "), app.events);

        app.run("banner.hide");
        assertNull(app.find("Tapjoy"));
        // After hide, width and height read 0, and the network reads null.
        assertEquals("0", app.run("banner.getWidth"));
        assertEquals("0", app.run("banner.getHeight"));
        assertEquals("null", app.run("banner.getNetwork"));
    }

    @Test
    public void wrongArgumentsAndSizesChangeNothing() {
        // Shows a banner first, so the failing calls below can be checked against a banner that is
        // already visible.
        app.run("banner.show \"main\" \"320x50\"");
        app.run("banner.load \"main\"");
        // A load with only one argument posts no event. It only logs the count error.
        assertEquals(List.of(), app.events);
        app.run("banner.show \"main\" \"12x\"");
        // A malformed size is turned into an error event carrying the message, not a log line.
        assertEquals(List.of("banner.error Unknown banner size '12x'"), app.events);
        app.run("banner.setVisible");
        // setVisible with no argument leaves the banner shown.
        assertTrue(app.find("Tapjoy").isShown());
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("BribeTra");
        // Entry 0 is the app-key log from @Before. The load and setVisible count errors follow at
        // entries 1 and 2.
        assertEquals("BribeTra.Banner.load takes 2 parameters.", logs.get(1).msg);
        assertEquals("BribeTra.Banner.setVisible takes 1 parameters.", logs.get(2).msg);
    }
}
