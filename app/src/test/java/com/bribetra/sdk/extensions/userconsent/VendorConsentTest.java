/*
 * Checks that a per-vendor accept or decline wins over the user's overall answer, while vendors
 * with no choice follow that answer. It also checks that isAccepted called without a vendor id
 * returns null and logs the failing function under the tag BribeTra.
 */
package com.bribetra.sdk.extensions.userconsent;

import static org.junit.Assert.assertEquals;

import air.lethal001andro.AirAppExample;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** J7 vendor consent, through the context's functions as AIR calls them. */
@RunWith(RobolectricTestRunner.class)
public class VendorConsentTest {
    private final AirAppExample app = new AirAppExample();

    @Before
    public void start() throws Exception {
        app.start();
    }

    @Test
    public void vendorChoiceOverridesTheUsersAnswer() {
        app.run("userconsent.setAccepted");
        // The user accepted, yet declining google-llc makes isAccepted false for that vendor
        // alone.
        app.run("userconsent.vendor.decline \"google-llc\"");
        assertEquals("true", app.run("userconsent.vendor.isDeclined \"google-llc\""));
        assertEquals("false", app.run("userconsent.isAccepted \"google-llc\""));
        assertEquals("true", app.run("userconsent.isAccepted \"other\""));

        app.run("userconsent.vendor.accept \"acme\"");
        assertEquals("true", app.run("userconsent.vendor.isAccepted \"acme\""));
        // Declining overall leaves acme accepted, since its own choice comes first, while other
        // turns false.
        app.run("userconsent.setDeclined");
        assertEquals("true", app.run("userconsent.isAccepted \"acme\""));
        assertEquals("false", app.run("userconsent.isAccepted \"other\""));
    }

    @Test
    public void isAcceptedWithoutVendorLogsTheError() {
        // With no vendor argument, the call returns the text null and logs the error instead of
        // failing the test.
        assertEquals("null", app.run("userconsent.isAccepted"));
        // The first log entry under the tag names the failing function's class and its call
        // method.
        assertEquals("BribeTraSDKUserConsentIsAcceptedFunction.call", ShadowLog.getLogsForTag("BribeTra").get(0).msg);
    }
}
