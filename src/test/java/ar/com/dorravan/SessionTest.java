package ar.com.dorravan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;

import ar.com.dorravan.doc24commons.activities.AppointmentsAgendaActivity;
import ar.com.dorravan.doc24commons.model.User;
import ar.com.dorravan.doc24lite.App;
import ar.com.dorravan.doc24lite.activities.MainActivity;

/** The stored session, and a session the server no longer accepts. */
public class SessionTest extends AppTestBase {

    @Test
    public void savedSessionComesBackUntilCleared() {
        User user = signIn();
        assertNotNull(user.ps_token);
        assertEquals(1, user.id_usuario);

        App.controller().clearSession();
        assertNull(App.controller().getCurrentUser());
    }

    @Test
    public void invalidTokenSignsTheUserOut() {
        User user = signIn();
        user.ps_token = "no-longer-valid";
        App.controller().startSession(user);

        Robolectric.buildActivity(AppointmentsAgendaActivity.class, new Intent()).setup();

        idleUntil(() -> App.controller().getCurrentUser() == null);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }
}
