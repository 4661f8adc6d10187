/*
 * Robolectric tests that open an invitation deep link through the splash activity and follow where
 * it leads: the invitation form in MainActivity, or the landing screen with a dialog when the
 * token is unknown. Form tests fill in fields, tap the call button and then check the next started
 * activity, the current user, the latest toast or dialog, and the consultations in the fake
 * server's store, which they reach by reflection. The battery test also edits a brand's config in
 * that store before opening the link.
 */
package ar.com.dorravan.doc24lite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import ar.com.dorravan.AppTestBase;
import ar.com.dorravan.doc24commons.activities.WaitingRoomActivity;
import ar.com.dorravan.doc24commons.model.Consultation;
import ar.com.dorravan.doc24commons.model.User;
import ar.com.dorravan.doc24lite.activities.LandingActivity;
import ar.com.dorravan.doc24lite.activities.MainActivity;
import ar.com.dorravan.doc24lite.activities.SplashActivity;

/** A guest opens an invitation link: the invitation form, its rules, and an invalid link. */
public class GuestInvitationTest extends AppTestBase {

    /** The invitation link's path after /vc/invitacion/: the channel, then the token. */
    private Activity openLink(String path) {
        // The VIEW intent is sent straight to the splash activity by class, and nextActivity()
        // returns whatever it started in turn.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://link.telehealth.example/vc/invitacion/" + path));
        startActivity(link.setClass(app, SplashActivity.class));
        return nextActivity();
    }

    @Test
    public void guestJoinsTheWaitingRoomFromTheInvitationForm() {
        Activity form = openLink("1/seed-invitation-1");
        assertTrue(form instanceof MainActivity);
        // The invitation's data, as the brand's config shows it: the cause is preselected, the
        // identification can't be edited and the address isn't asked for.
        Spinner cause = form.findViewById(R.id.spCause);
        // The cause spinner only gets its adapter once the invitation has loaded, so the checks
        // wait for it.
        idleUntil(() -> cause.getAdapter() != null);
        assertEquals("Dolor de cabeza", cause.getSelectedItem());
        assertEquals("Carlos", ((EditText) form.findViewById(R.id.userSignupName)).getText().toString());
        assertEquals(false, form.findViewById(R.id.etIdentificationValue).isEnabled());
        assertEquals(View.GONE, form.findViewById(R.id.etAddress).getVisibility());

        ((EditText) form.findViewById(R.id.etCauseDetail)).setText("Dolor desde ayer");
        click(form.findViewById(R.id.signupTermsCheckbox));
        click(form.findViewById(R.id.callBtt));

        Intent next = nextIntent();
        assertEquals(WaitingRoomActivity.class.getName(), next.getComponent().getClassName());
        // The waiting room's static field holds the consultation it was started for, whose id is
        // compared with the server's active list.
        int consultationId = WaitingRoomActivity.CONSULTATION.id;
        User guest = App.controller().getCurrentUser();
        assertEquals("Carlos", guest.nombre);

        AtomicReference<ArrayList<?>> active = new AtomicReference<>();
        // Only the list is kept; the error argument is ignored and the wait below relies on a list
        // arriving.
        App.controller().getActiveConsultations(guest, (e, list) -> active.set(list));
        idleUntil(() -> active.get() != null);
        // The first active consultation of the new guest is the one just created by the call.
        assertEquals(consultationId, ((Consultation) active.get().get(0)).id);
    }

    @Test
    public void aLinkWithoutItsChannelOpensTheInvitationOnTheFirstOne() {
        // A token given with no channel number still opens the same pre-filled form.
        Activity form = openLink("seed-invitation-1");
        assertTrue(form instanceof MainActivity);
        assertEquals("Carlos", ((EditText) form.findViewById(R.id.userSignupName)).getText().toString());
    }

    @Test
    public void formIsNotSentWithAnEmptyRequiredFieldOrWithoutTheTerms() {
        Activity form = openLink("1/seed-invitation-1");
        EditText email = form.findViewById(R.id.etEmail);
        CheckBox terms = form.findViewById(R.id.signupTermsCheckbox);

        // An empty email with the terms accepted is stopped by an error on the email field.
        email.setText("");
        terms.setChecked(true);
        click(form.findViewById(R.id.callBtt));
        assertNotNull(email.getError());

        // A valid email without the terms accepted is stopped by a toast instead.
        email.setText("carlos.perez@example.com");
        terms.setChecked(false);
        click(form.findViewById(R.id.callBtt));
        assertEquals(form.getString(R.string.main_please_accept_terms), ShadowToast.getTextOfLatestToast());

        // Neither attempt started an activity or signed a user in.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertNull(App.controller().getCurrentUser());
    }

    @Test
    public void anInvitationRequiringNoBatteryOptimizationPromptsAnOptimisedDevice() {
        // The rule in the invitation's config, as the server serves its brand's; Robolectric's
        // device is under battery optimisation.
        Object store = ReflectionHelpers.getField(server, "store");
        ReflectionHelpers.<Map<Integer, JsonObject>>getField(store, "brands").get(31).getAsJsonObject("config")
                .addProperty("forzar_ignorar_optimizacion_bateria", 1);
        // Counts the stored consultations first, so that the end of the test can show the prompt
        // came before any consultation was created.
        int consultations = ReflectionHelpers.<Map<?, ?>>getField(store, "consultations").size();
        Activity form = openLink("1/seed-invitation-1");
        click(form.findViewById(R.id.signupTermsCheckbox));
        click(form.findViewById(R.id.callBtt));

        Dialog prompt = ShadowDialog.getLatestDialog();
        assertEquals(form.getString(R.string.ignore_battery_optimization_message),
                ((TextView) prompt.findViewById(android.R.id.message)).getText().toString());
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals(consultations, ReflectionHelpers.<Map<?, ?>>getField(store, "consultations").size());
    }

    @Test
    public void invalidInvitationShowsTheServerMessageOnLanding() {
        Activity form = openLink("1/no-such-invitation");
        // For an unknown token the form finishes itself and the landing screen opens with the
        // server's message in a dialog.
        assertTrue(form.isFinishing());
        Activity landing = nextActivity();
        assertTrue(landing instanceof LandingActivity);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("La invitación no existe.", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }
}
