/*
 * Runs one interstitial and one rewarded ad through load, show, click and close using the app's
 * text commands. AdMob and Tapjoy are enabled and an app key is set before each test. Each test
 * checks the events raised at every step, and afterwards the ready state and the network names. It
 * also shows that a shown ad is used up: a second show without loading again reports an error.
 */
package com.bribetra.sdk.extensions.interstitial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import air.lethal001andro.AirAppExample;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** J3 interstitial and J4 rewarded, through the context's functions as AIR calls them. */
@RunWith(RobolectricTestRunner.class)
public class FullscreenAdsTest {
    private final AirAppExample app = new AirAppExample();

    @Before
    public void start() throws Exception {
        // AdMob is listed first, so it is the network every ad here is expected from and shown
        // with.
        System.setProperty("bribetra.networks", "AdMob,Tapjoy");
        app.start();
        app.run("setAppKey \"k1\"");
    }

    @Test
    public void interstitialLoadsShowsAndCloses() {
        app.run("interstitial.init");
        // Events read as code, a space, then the level; events that carry no level keep the
        // trailing space.
        assertEquals(List.of("interstitial.adCached "), app.events);
        assertEquals("true", app.run("interstitial.isReady"));
        assertEquals("\"AdMob\"", app.run("interstitial.getNextExpectedNetwork"));
        app.run("interstitial.show");
        assertEquals(List.of("interstitial.adShown "), app.events);
        // The ad shows its network's name, so tapping the text AdMob clicks the ad itself rather
        // than a dialog button.
        app.run("tap AdMob");
        assertEquals(List.of("interstitial.adClicked "), app.events);
        app.run("tap Close");
        assertEquals(List.of("interstitial.adHidden "), app.events);
        // After Close the ad dialog is gone, so nothing labelled AdMob can be found any more.
        assertNull(app.find("AdMob"));
        assertEquals("\"AdMob\"", app.run("interstitial.getLastDisplayedNetwork"));
        // Showing consumed the loaded ad, so it stays unready until init runs again, and the next
        // show fails.
        assertEquals("false", app.run("interstitial.isReady"));

        app.run("interstitial.show");
        assertEquals(List.of("interstitial.error No interstitial loaded"), app.events);
    }

    @Test
    public void rewardedFetchesShowsAndCompletes() {
        app.run("rewarded.fetch");
        assertEquals(List.of("rewarded.adFetched "), app.events);
        assertEquals("true", app.run("rewarded.isReady"));
        assertEquals("\"AdMob\"", app.run("rewarded.getNextExpectedNetwork"));
        app.run("rewarded.show");
        assertEquals(List.of("rewarded.adShown "), app.events);
        app.run("tap AdMob");
        assertEquals(List.of("rewarded.adClicked "), app.events);
        app.run("tap Close");
        // One tap on Close raises adCompleted and then adHidden, in that order.
        assertEquals(List.of("rewarded.adCompleted ", "rewarded.adHidden "), app.events);
        assertEquals("\"AdMob\"", app.run("rewarded.getLastDisplayedNetwork"));

        app.run("rewarded.show");
        // A show with nothing fetched reports through error, not fetchError.
        assertEquals(List.of("rewarded.error No rewarded ad fetched"), app.events);
    }
}
