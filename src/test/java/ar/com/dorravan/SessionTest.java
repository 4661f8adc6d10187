/*
 * Checks the session that App.controller() holds after the base class's signIn. One test checks
 * that the stored user has a token and id 1 until clearSession empties it. The other two overwrite
 * the token with a value the server refuses, restart the session and open a screen that calls the
 * server. They then wait for the sign-out and read which activities the app started.
 */
package ar.com.dorravan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import ar.com.dorravan.doc24commons.activities.AppointmentsAgendaActivity;
import ar.com.dorravan.doc24commons.activities.WaitingRoomActivity;
import ar.com.dorravan.doc24commons.model.User;
import ar.com.dorravan.doc24lite.App;
import ar.com.dorravan.doc24lite.R;
import ar.com.dorravan.doc24lite.activities.HomeActivity;
import ar.com.dorravan.doc24lite.activities.LandingActivity;
import ar.com.dorravan.doc24lite.activities.MainActivity;

/** The stored session, and a session the server no longer accepts. */
public class SessionTest extends AppTestBase {

    @Test
    public void savedSessionComesBackUntilCleared() {
        User user = signIn();
        // The seeded user comes back with id 1 and a token.
        assertNotNull(user.ps_token);
        assertEquals(1, user.id_usuario);

        // Clearing leaves the controller with no current user.
        App.controller().clearSession();
        assertNull(App.controller().getCurrentUser());
    }

    @Test
    public void invalidTokenSignsTheUserOut() {
        User user = signIn();
        user.ps_token = "no-longer-valid";
        // Restarting the session stores the changed token, so the agenda's request carries a token
        // the server refuses.
        App.controller().startSession(user);

        Robolectric.buildActivity(AppointmentsAgendaActivity.class, new Intent()).setup();

        // The sign-out follows the server's answer, so the test idles until the controller holds
        // no user before reading the started activity.
        idleUntil(() -> App.controller().getCurrentUser() == null);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void sessionMovedToAnotherDeviceEndsOnTheLandingNotice() {
        User user = signIn();
        // The waiting room reads its consultation from this static, so it is set before the screen
        // is built.
        WaitingRoomActivity.CONSULTATION = requestConsultation(user, 1);
        user.ps_token = "no-longer-valid";
        App.controller().startSession(user);

        ActivityController<WaitingRoomActivity> screen = Robolectric.buildActivity(WaitingRoomActivity.class,
                new Intent(app, WaitingRoomActivity.class)).setup();
        // The room finishes once its access check is answered for the refused token.
        idleUntil(screen.get()::isFinishing);
        // Destroyed as the system does after finish, so its timer does not check access in later tests.
        screen.pause().stop().destroy();
        // The main screen of a user signed in through an external login.
        assertTrue(nextActivity() instanceof HomeActivity);
        // The landing screen starts after the home screen.
        assertTrue(nextActivity() instanceof LandingActivity);
        // No further activity follows the landing screen.
        assertNull(shadowOf(app).getNextStartedActivity());
        // The notice is the newest dialog, and its message view holds the other-device text.
        TextView notice = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals(app.getString(R.string.logged_other_device), notice.getText().toString());
        assertNull(App.controller().getCurrentUser());
    }
}
