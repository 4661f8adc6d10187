/*
 * Checks the lite app's home screen under Robolectric along two paths. An external-login link
 * handed to SplashActivity must end on HomeActivity, greeting Ana, and its call button must start
 * AddConsultationActivity. A signed-in user with a requested consultation must be offered it in a
 * dialog whose confirm button starts WaitingRoomActivity. Both tests check the intents that get
 * started rather than running the next screen.
 */
package ar.com.dorravan.doc24lite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.concurrent.atomic.AtomicReference;

import ar.com.dorravan.AppTestBase;
import ar.com.dorravan.doc24commons.activities.AddConsultationActivity;
import ar.com.dorravan.doc24commons.activities.WaitingRoomActivity;
import ar.com.dorravan.doc24commons.model.User;
import ar.com.dorravan.doc24lite.activities.HomeActivity;
import ar.com.dorravan.doc24lite.activities.SplashActivity;

/** A user signed in through an external-login link, on the home menu. */
public class HomeTest extends AppTestBase {

    @Test
    public void externalLoginLinkOpensTheHomeMenu() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://link.telehealth.example/external-login/seed-external-login-1"));
        // setClass aims the view intent straight at SplashActivity, so the link is handled there
        // instead of being resolved through intent filters.
        startActivity(link.setClass(app, SplashActivity.class));
        Activity home = nextActivity();
        assertTrue(home instanceof HomeActivity);
        assertEquals("Hola, Ana", ((TextView) home.findViewById(R.id.barHello)).getText().toString());

        click(home.findViewById(R.id.callBtt));
        assertEquals(AddConsultationActivity.class.getName(), nextIntent().getComponent().getClassName());
    }

    @Test
    public void ongoingConsultationIsOfferedAndCallReturnsToItsWaitingRoom() {
        User user = signIn();
        requestConsultation(user, 1);

        // setup() takes the activity through its create, start and resume steps, so the home
        // screen is live before the dialog is looked up.
        FragmentActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent()).setup().get();
        AtomicReference<DialogFragment> offer = new AtomicReference<>();
        idleUntil(() -> {
            // The lookup runs inside the condition, so it is repeated on every check until the
            // fragment shows up.
            offer.set((DialogFragment) home.getSupportFragmentManager().findFragmentByTag("OpenConsultationDialogFragment"));
            // Both the fragment and its Dialog must exist before the confirm button can be
            // reached.
            return offer.get() != null && offer.get().getDialog() != null;
        });
        click(offer.get().getDialog().findViewById(R.id.confirm_case));

        Intent next = nextIntent();
        assertEquals(WaitingRoomActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.hasExtra("ACTIVE_CONSULTATION_FROM_MAIN"));
        // The chosen consultation is read from WaitingRoomActivity's static CONSULTATION field,
        // and it must carry the patient name Ana.
        assertEquals("Ana", WaitingRoomActivity.CONSULTATION.pacientName);
    }
}
