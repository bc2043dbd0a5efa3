/*
 * Checks app start, SDK setup and settings by running lines through AirAppExample, just as AIR
 * would call the functions. Each test asserts on returned text or on Android log messages captured
 * under a tag. @Before starts a fresh app for every test.
 */
package com.bribetra.sdk.extensions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import air.lethal001andro.AIRAppEntry;
import air.lethal001andro.AirAppExample;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/** J1 start, J2 SDK setup and J8 settings, through the context's functions as AIR calls them. */
@RunWith(RobolectricTestRunner.class)
public class SetupTest {
    private final AirAppExample app = new AirAppExample();

    @Before
    public void start() throws Exception {
        app.start();
    }

    /**
     * Collects only the message text of the logs captured under one tag, in the order they were
     * logged.
     */
    private static List<String> logs(String tag) {
        List<String> messages = new ArrayList<String>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    @Test
    public void startsAppEntryWithEveryFunctionUnderItsName() {
        assertTrue(app.activity instanceof AIRAppEntry);
        // Pins the total number of exposed functions. Adding or removing a function must update
        // this count.
        assertEquals(38, app.functions.size());
        // Every map key must equal the function's own getName, so that ActionScript names and
        // registration stay in step.
        app.functions.forEach((name, function) -> assertEquals(name, ((BribeTraFunction) function).getName()));
    }

    @Test
    public void setsAppKeyAndTestMode() {
        // setAppKey returns nothing, which run prints as "null". The SDK logs the key under the
        // "BribeTra" tag.
        assertEquals("null", app.run("setAppKey \"k1\""));
        assertEquals(List.of("App key set: k1"), logs("BribeTra"));
        app.run("setTestMode true");
        assertEquals("true", app.run("isTestMode"));
        app.run("setTestMode false");
        assertEquals("false", app.run("isTestMode"));

        // The argument 5 is parsed as an int, so getAsString throws. The function's catch then
        // logs its tag as the second "BribeTra" message, after "App key set: k1".
        assertEquals("null", app.run("setAppKey 5"));
        assertEquals("BribeTraSDKSetAppKeyFunction.call", logs("BribeTra").get(1));
    }

    @Test
    public void initHandsTapjoyItsResourcesOnce() {
        // Selects which networks the setup enables. The property stays set for the rest of the
        // test JVM.
        System.setProperty("bribetra.networks", "Tapjoy");
        app.run("init");
        // The first init hands each listed resource to the network once, and the network logs them
        // under its own tag.
        assertEquals(List.of("resource mraid.js (767)", "resource tj_close_button.png (99)",
                "resource countdown_image.png (99)", "resource closebutton.html (169)"), logs("Tapjoy"));

        // Clears the captured logs, so the next assertion sees only what the second init logs.
        ShadowLog.clear();
        app.run("init");
        // Nothing is logged on the second init, so a repeated setup hands out no resources again.
        assertEquals(List.of(), logs("Tapjoy"));
    }

    @Test
    public void settingsReachTheSdkAndTheLogLevelFiltersIt() {
        // ERROR level filters out the informational "Muted: true" message. The unknown level
        // "LOUD" is still reported, so it must be logged at error level.
        app.run("settings.setLogLevel \"ERROR\"");
        app.run("settings.setMuted true");
        app.run("settings.setLogLevel \"LOUD\"");
        assertEquals(List.of("Unknown log level 'LOUD'"), logs("BribeTra"));

        // At INFO, each setting logs what it received. The parsed 0.5 double is narrowed to float
        // and still prints as 0.5.
        app.run("settings.setLogLevel \"INFO\"");
        app.run("settings.setMuted true");
        app.run("settings.setVolume 0.5");
        app.run("settings.setUserId \"u1\"");
        assertEquals(List.of("Unknown log level 'LOUD'", "Muted: true", "Volume: 0.5", "User id: u1"), logs("BribeTra"));
    }
}
