/*
 * Checks LandingActivity under Robolectric. One test publishes a build number one above the
 * installed one and signs in before launching. The app must then reach the landing screen, show
 * its version label and offer an update dialog whose accept button opens the store page. Two tests
 * reach the debug password dialog with ten taps on the version label. With the right password,
 * choosing another environment saves a new endpoint and restarts at SplashActivity with the task
 * cleared. An empty or wrong password shows a toast and keeps the debug dialog closed.
 */
package ar.com.dorravan.doc24lite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import ar.com.dorravan.AppTestBase;
import ar.com.dorravan.doc24commons.CommonApp;
import ar.com.dorravan.doc24lite.activities.LandingActivity;
import ar.com.dorravan.doc24lite.activities.SplashActivity;

/** The landing screen: its version check and the way into debug mode. */
public class LandingTest extends AppTestBase {

    @Test
    public void newerBuildOnTheServerOffersTheUpdate() throws Exception {
        PackageInfo installed = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
        // Publishing installed versionCode + 1 makes the server's build newer by exactly one. For
        // example, an installed build 7 is published as "8".
        server.publishVersion("doc24mini", "android", String.valueOf(installed.versionCode + 1));
        // A signed-in external user without an active consultation lands here.
        signIn();
        startActivity(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        // Branch answers the session after the splash's one second delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Activity landing = nextActivity();
        assertTrue(landing instanceof LandingActivity);
        // The label joins the version name and code. For example, versionName "1.2" with
        // versionCode 7 must read "v1.2 - b7".
        assertEquals("v" + installed.versionName + " - b" + installed.versionCode,
                ((TextView) landing.findViewById(R.id.versionName)).getText().toString());

        // The update dialog is not shown at once, so the test polls until one exists.
        idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(landing.getString(R.string.new_app_version_available),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The positive button must start an activity whose data is the store's details URI for
        // this package.
        assertEquals(Uri.parse("market://details?id=" + app.getPackageName()), shadowOf(app).getNextStartedActivity().getData());
    }

    /**
     * Taps the version label ten times and idles after each tap so its posted work runs. It
     * returns the latest dialog, which the tests use as the password dialog.
     */
    private Dialog tenQuickTapsOnTheVersion(Activity landing) {
        View version = landing.findViewById(R.id.versionName);
        for (int i = 0; i < 10; i++) {
            version.performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void debugModeSavesTheChosenEndpointAndRestartsTheApp() {
        Activity landing = startActivity(new Intent(app, LandingActivity.class));
        Dialog password = tenQuickTapsOnTheVersion(landing);
        ((EditText) password.findViewById(R.id.edt_password)).setText("DEBUG_MODE_PASSWORD");
        password.findViewById(R.id.btn_accept).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Dialog debug = ((DialogFragment) landing.getFragmentManager().findFragmentByTag("Debug Dialog")).getDialog();
        ((Spinner) debug.findViewById(R.id.sp_environment)).setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        debug.findViewById(R.id.btn_apply).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        String saved = CommonApp.sp().getWsEndpoint();
        // The saved endpoint must differ from the local test server's address, which shows the
        // selection changed it. It must also match the endpoint now in use.
        assertNotEquals("http://127.0.0.1:" + server.port(), saved);
        assertEquals(saved, CommonApp.WS_ENDPOINT);
        Intent restart = shadowOf(app).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), restart.getComponent().getClassName());
        // The restart intent must carry FLAG_ACTIVITY_CLEAR_TASK, so the app starts over from the
        // splash.
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    @Test
    public void debugModeStaysClosedWithoutTheRightPassword() {
        Activity landing = startActivity(new Intent(app, LandingActivity.class));
        Dialog password = tenQuickTapsOnTheVersion(landing);
        password.findViewById(R.id.btn_accept).performClick();
        // With the field still empty, accepting only shows a toast asking for the password.
        assertEquals("You must enter the password", ShadowToast.getTextOfLatestToast());

        ((EditText) password.findViewById(R.id.edt_password)).setText("not-the-password");
        password.findViewById(R.id.btn_accept).performClick();
        assertEquals("Wrong password", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(password.isShowing());
        // After a wrong password the password dialog stays open and no debug fragment is added.
        assertNull(landing.getFragmentManager().findFragmentByTag("Debug Dialog"));
    }
}
