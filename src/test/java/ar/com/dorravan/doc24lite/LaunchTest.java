package ar.com.dorravan.doc24lite;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;

import ar.com.dorravan.AppTestBase;
import ar.com.dorravan.doc24commons.CommonApp;
import ar.com.dorravan.doc24commons.model.User;
import ar.com.dorravan.doc24lite.activities.HomeActivity;
import ar.com.dorravan.doc24lite.activities.MainActivity;

/** The app started by the launcher without a link: where SplashActivity sends the user. */
public class LaunchTest extends AppTestBase {

    /** Starts the launcher activity as a launcher does and returns the intent of the screen it opens. */
    private Intent launch() {
        startActivity(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        // Branch answers the session after the splash's one second delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The next screen is started after asynchronous work, so poll. getNextStartedActivity
        // removes the intent it returns, so the first one found is kept.
        AtomicReference<Intent> next = new AtomicReference<>();
        idleUntil(() -> {
            next.set(shadowOf(app).getNextStartedActivity());
            return next.get() != null;
        });
        return next.get();
    }

    @Test
    public void plainLaunchOpensTheInvitationForm() {
        // With no stored user and no link, the app opens the invitation form.
        assertEquals(MainActivity.class.getName(), launch().getComponent().getClassName());
    }

    @Test
    public void storedExternalUserWithAnActiveConsultationGoesHomeWithTheBrandStyles() {
        User user = signIn();
        requestConsultation(user, 1);
        // Cleared so that the check below proves the brand styles were applied during this launch,
        // not left over from earlier.
        CommonApp.BUTTON_NUMBER = null;

        assertEquals(HomeActivity.class.getName(), launch().getComponent().getClassName());
        // The user's brand (1) styles were applied on the way.
        assertEquals(1, CommonApp.BRAND);
        assertEquals("08001234567", CommonApp.BUTTON_NUMBER);
    }
}
