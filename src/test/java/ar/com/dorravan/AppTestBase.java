package ar.com.dorravan;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.core.content.FileProvider;

import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import ar.com.dorravan.doc24commons.CommonApp;
import ar.com.dorravan.doc24commons.model.Consultation;
import ar.com.dorravan.doc24commons.model.User;
import ar.com.dorravan.doc24lite.App;
import ar.com.dorravan.doc24lite.constants.Flavor;
import stubserver.ReplacementServer;

/**
 * Runs each test against a fresh replacement server on a free loopback port, with the app's saved
 * endpoint pointed at it the way debug mode does (save, then rebuild the controllers).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected ReplacementServer server;
    protected App app;

    @Before
    public void startServer() throws Exception {
        // FileProvider keeps the roots of the first test's storage; each test has its own.
        ReflectionHelpers.<java.util.Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
        // Port 0 takes a free port; port() reports the one bound.
        server = ReplacementServer.start(0, "stubs/server/seed.json");
        app = (App) RuntimeEnvironment.getApplication();
        // Saved before init and initializeApp, which rebuild the controllers from the saved
        // endpoint.
        CommonApp.sp().saveWsEndpoint("http://127.0.0.1:" + server.port());
        CommonApp.init(app, Flavor.WS_ENDPOINT);
        CommonApp.initializeApp();
    }

    @After
    public void stopServer() {
        // Runs what the last clicks posted: ButterKnife re-enables clicks through the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
    }

    /** Runs the main looper until the condition holds, while the server answers on its threads. */
    protected void idleUntil(BooleanSupplier condition) {
        // Ten seconds of wall time, so a condition that never holds fails the test instead of
        // hanging it.
        long end = System.currentTimeMillis() + 10000;
        // The condition is tested before any idling, so one that already holds returns at once.
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                // The main looper only runs when idled here; the sleep leaves the server threads
                // time to answer.
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** The next activity the app started, waited for. */
    protected Intent nextIntent() {
        AtomicReference<Intent> next = new AtomicReference<>();
        idleUntil(() -> {
            // getNextStartedActivity takes the intent off the queue, so a later call never returns
            // the same one.
            next.set(shadowOf(app).getNextStartedActivity());
            return next.get() != null;
        });
        return next.get();
    }

    /** The next activity the app started, waited for and created as the host would. */
    protected Activity nextActivity() {
        return startActivity(nextIntent());
    }

    /** Waits until no preloader is showing. */
    protected void idleUntilLoaded() {
        idleUntil(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                // Only a showing ProgressDialog counts; other dialogs, and dismissed ones still in
                // the list, do not hold the wait.
                if (d instanceof ProgressDialog && d.isShowing()) return false;
            }
            return true;
        });
    }

    protected Activity startActivity(Intent intent) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            // A component naming no class fails the test.
            throw new AssertionError(e);
        }
    }

    /** Clicks as a user would; idling lets ButterKnife's debounce accept the next click. */
    protected void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** An on-demand consultation for the person, added through the app's controller as the wizard does. */
    protected Consultation requestConsultation(User user, int personId) {
        Consultation consultation = new Consultation();
        consultation.pacientId = personId;
        consultation.specialtyId = 1;
        consultation.causeId = 101;
        consultation.type = Consultation.CONSULTATION_SPONTANEUS;
        consultation.paymentType = "F";
        consultation.paymentTypeId = 9999999;
        AtomicReference<Object> result = new AtomicReference<>();
        // The callback's error wins over its result; if both are null nothing is set, and the wait
        // times out.
        App.controller().addConsultation(user, consultation, "ES", (e, o) -> result.set(e != null ? e : o));
        idleUntil(() -> result.get() != null);
        // The answer is read back as a Consultation from its string form.
        return new Gson().fromJson(result.get().toString(), Consultation.class);
    }

    /** Signs in through the seed external-login link, as SplashActivity does, and stores the session. */
    protected User signIn() {
        AtomicReference<Object> result = new AtomicReference<>();
        App.controller().externalLogin(0, "seed-external-login-1", (e, o) -> result.set(e != null ? e : o));
        idleUntil(() -> result.get() != null);
        // On failure the message shows whatever came back, typically the error.
        assertTrue(String.valueOf(result.get()), result.get() instanceof User);
        User user = (User) result.get();
        // Set before startSession, so the stored session carries the external-login flag.
        user.setExternalLogin(1);
        App.controller().startSession(user);
        // Returns the user the controller now holds, not the local object.
        return App.controller().getCurrentUser();
    }
}
