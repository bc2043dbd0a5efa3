/*
 * Walks one user through the consent flow using the app's commands. Ask opens a dialog, and the
 * user answers Accept there, then Decline through edit. Each answer changes isPurposeAccepted,
 * isAccepted and the IAB consent string. The test then checks that ask, once an answer exists,
 * completes at once without a dialog. It also checks that setAccepted and setDeclined raise only
 * the answer events.
 */
package com.bribetra.sdk.extensions.userconsent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import air.lethal001andro.AirAppExample;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** J6 user consent, through the context's functions as AIR calls them. */
@RunWith(RobolectricTestRunner.class)
public class UserConsentTest {
    private final AirAppExample app = new AirAppExample();

    @Before
    public void start() throws Exception {
        app.start();
    }

    @Test
    public void userAnswersAskAndEdit() {
        // Before any answer is given, the consent string is null.
        assertEquals("null", app.run("userconsent.getIABConsentString"));
        app.run("userconsent.ask");
        // With no answer yet, ask opens the dialog; finding its Decline button confirms it is
        // showing.
        assertNotNull(app.find("Decline"));
        app.run("tap Accept");
        // The answer event comes before the ask's completion event, which carries the answer as
        // its level.
        assertEquals(List.of("userconsent.accepted ", "userconsent.askCompleted ACCEPTED"), app.events);
        assertEquals("true", app.run("userconsent.isPurposeAccepted \"AD\""));
        // Purpose names must match case exactly: "AD" counts as accepted but "ad" does not.
        assertEquals("false", app.run("userconsent.isPurposeAccepted \"ad\""));
        // With no vendor choice recorded, a vendor follows the user's overall answer.
        assertEquals("true", app.run("userconsent.isAccepted \"google-llc\""));
        assertNotEquals("null", app.run("userconsent.getIABConsentString"));

        app.run("userconsent.edit");
        app.run("tap Decline");
        assertEquals(List.of("userconsent.declined ", "userconsent.editCompleted DECLINED"), app.events);
        assertEquals("false", app.run("userconsent.isPurposeAccepted \"AD\""));
        // An answer already exists, so ask completes at once with the stored answer. It raises no
        // declined event and shows no dialog, which is why Accept cannot be found.
        app.run("userconsent.ask");
        assertEquals(List.of("userconsent.askCompleted DECLINED"), app.events);
        assertNull(app.find("Accept"));

        app.run("userconsent.setAccepted");
        // setAccepted raises only the answer event, with no ask or edit completion after it.
        assertEquals(List.of("userconsent.accepted "), app.events);
        app.run("userconsent.setDeclined");
        assertEquals(List.of("userconsent.declined "), app.events);
    }
}
