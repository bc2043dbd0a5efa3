/*
 * Checks that interstitial init and rewarded fetch report why no ad can load. The first case has a
 * network listed but no app key set. The second has a key set but the network property cleared,
 * and there both ad types also expect no next network.
 */
package com.bribetra.sdk.extensions.interstitial;

import static org.junit.Assert.assertEquals;

import air.lethal001andro.AirAppExample;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdLoadErrorsTest {

    @Test
    public void adsNeedAnAppKeyAndAnEnabledNetwork() throws Exception {
        AirAppExample app = new AirAppExample();
        app.start();
        // Set before any key is given, so the missing key is the reason reported even though a
        // network is listed.
        System.setProperty("bribetra.networks", "AdMob");
        app.run("interstitial.init");
        assertEquals(List.of("interstitial.error No app key set"), app.events);
        app.run("rewarded.fetch");
        assertEquals(List.of("rewarded.fetchError No app key set"), app.events);

        // With the property cleared no network is enabled, so once the key is set the network
        // check is what fails.
        System.clearProperty("bribetra.networks");
        app.run("setAppKey \"k1\"");
        app.run("interstitial.init");
        assertEquals(List.of("interstitial.error No ad network enabled"), app.events);
        app.run("rewarded.fetch");
        assertEquals(List.of("rewarded.fetchError No ad network enabled"), app.events);
        // When nothing is enabled, run gives back the text null for the expected network, not a
        // Java null.
        assertEquals("null", app.run("interstitial.getNextExpectedNetwork"));
        assertEquals("null", app.run("rewarded.getNextExpectedNetwork"));
    }
}
