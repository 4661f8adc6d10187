/*
 * Robolectric tests that walk the on-demand consultation wizard step by step: person, specialty,
 * cause, cause questions, confirmation, payment and then the waiting room. The step helpers at the
 * bottom each tap one row and then call idleUntilLoaded, so each returns with the next step shown;
 * open() signs in and starts the screen, and toConfirm() runs every step up to the confirm page.
 * The replacement server records what the wizard sends, and takeNext or activeConsultation read it
 * back. The brand flags on CommonApp and the default Locale are static state, so resetDevice
 * restores them after each test.
 */
package ar.com.dorravan.doc24commons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;
import android.os.PowerManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemProperties;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;

import ar.com.dorravan.AppTestBase;
import ar.com.dorravan.doc24commons.activities.AddConsultationActivity;
import ar.com.dorravan.doc24commons.activities.WaitingRoomActivity;
import ar.com.dorravan.doc24commons.interfaces.SimpleCallback;
import ar.com.dorravan.doc24commons.model.Consultation;
import ar.com.dorravan.doc24commons.model.User;
import ar.com.dorravan.doc24lite.App;
import ar.com.dorravan.doc24lite.constants.Flavor;
import stubserver.ReplacementServer;

/**
 * The on-demand consultation wizard against the replacement server, started with the intent the
 * home menu sends. Seed: Ana (40), guard room of Clínica Médica at $1500 whose doctor speaks ES and
 * EN; Fever (101) has questions 1001 and 1002. The device language is EN.
 */
public class OnDemandConsultationTest extends AppTestBase {

    /**
     * Set by open() or by a test's own signIn; activeConsultation queries the server with it.
     */
    private User user;

    @After
    public void resetDevice() {
        // These flags and the default Locale are static, so without this reset they would carry
        // into the next test run in the same process.
        CommonApp.setIgnoreBatteryOptimizationRequired(false);
        CommonApp.setPlugDeviceRequired(false);
        Locale.setDefault(Locale.US);
    }

    // ---- jobs

    @Test
    public void requestsACoveredConsultationWithAnswersAndWaits() {
        AddConsultationActivity add = open(false);
        pickPatient(add, 0, R.id.patient1);
        pickSpecialty(add, "Clinica medica");
        pickCause(add, "Fever");

        ViewGroup questions = add.findViewById(R.id.causeQuestionsLayout);
        // The two rows are questions 1001 and 1002 of the Fever cause, in that order.
        assertEquals(2, questions.getChildCount());
        // Yes to the first and no to the second; the server receives them as "SI" and "NO".
        questions.getChildAt(0).findViewById(R.id.yesAnswer).performClick();
        questions.getChildAt(1).findViewById(R.id.noAnswer).performClick();
        add.findViewById(R.id.nextText).performClick();
        idleUntilLoaded();

        // Covered (the home menu's default): the cost is 0 and confirming skips the payment.
        assertEquals(View.GONE, add.findViewById(R.id.llPaymentValue).getVisibility());
        add.findViewById(R.id.confirmBtt).performClick();
        // nextIntent must show the waiting room as the next screen started.
        assertEquals(WaitingRoomActivity.class.getName(), nextIntent().getComponent().getClassName());
        assertTrue(add.isFinishing());
        assertEquals(View.GONE, add.findViewById(R.id.paymentLayout).getVisibility());

        // WaitingRoomActivity.CONSULTATION holds the consultation the wizard created, so its id
        // finds the request on the server.
        JsonObject taken = server.takeNext(WaitingRoomActivity.CONSULTATION.id, 0);
        assertEquals("Fever", taken.get("motivo").getAsString());
        // respuestas arrives as a JSON string, so the checks look for substrings.
        String answers = taken.get("respuestas").getAsString();
        assertTrue(answers, answers.contains("\"id_pregunta\":1001") && answers.contains("\"respuesta\":\"SI\""));
        assertTrue(answers, answers.contains("\"id_pregunta\":1002") && answers.contains("\"respuesta\":\"NO\""));
    }

    @Test
    public void paysAParticularConsultationOnThePaymentPage() {
        // open(true) adds isInsurance=false, which makes the consultation a paid one.
        AddConsultationActivity add = toConfirm(open(true));
        // The seed price 1500 is shown in the double format, as "$1500.0".
        assertEquals("$1500.0", text(add, R.id.paymentCostValue));
        add.findViewById(R.id.confirmBtt).performClick();
        idleUntilLoaded();
        assertEquals(View.VISIBLE, add.findViewById(R.id.paymentLayout).getVisibility());

        add.findViewById(R.id.payBtt).performClick();
        WebView page = add.findViewById(R.id.webView);
        Consultation created = activeConsultation();
        // The payment page loads the consultation's electronicLink.
        assertEquals(created.electronicLink, shadowOf(page).getLastLoadedUrl());
        shadowOf(page).performSuccessfulPageLoadClientCallbacks();

        // The billing side approves; the page's timer finds it on its next check.
        server.approvePayment(created.id);
        // Ten seconds of clock covers at least one run of the page's check timer, which finds the
        // approval and moves to the waiting room.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(WaitingRoomActivity.class.getName(), nextIntent().getComponent().getClassName());
        assertEquals(created.id, WaitingRoomActivity.CONSULTATION.id);
        assertTrue(add.isFinishing());
    }

    @Test
    public void asksForTheDeviceConditionsTheBrandRequires() {
        // With this flag on and the package not yet exempted, confirming shows the battery message
        // instead of creating the consultation.
        CommonApp.setIgnoreBatteryOptimizationRequired(true);
        AddConsultationActivity add = toConfirm(open(false));
        add.findViewById(R.id.confirmBtt).performClick();
        idleUntilLoaded();
        assertEquals(add.getString(R.string.ignore_battery_optimization_message), dialogMessage());
        assertNull(activeConsultation());

        PowerManager power = add.getSystemService(PowerManager.class);
        // Exempting the package clears the battery check; the plug flag and the system property
        // override then bring up the charge dialog.
        shadowOf(power).setIgnoringBatteryOptimizations(add.getPackageName(), true);
        CommonApp.setPlugDeviceRequired(true);
        ShadowSystemProperties.override("ro.miui.ui.version.name", "V14");
        add.findViewById(R.id.confirmBtt).performClick();
        DialogFragment charge = chargeDialog(add);
        assertNull(activeConsultation());

        // Plugged in, the dialog's accept makes the consultation.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_PLUGGED, BatteryManager.BATTERY_PLUGGED_AC));
        charge.getDialog().findViewById(R.id.btn_accept_charge_device).performClick();
        assertEquals(WaitingRoomActivity.class.getName(), nextIntent().getComponent().getClassName());
        assertNotNull(activeConsultation());
    }

    // ---- rules and branches

    @Test
    public void theOtherCauseNeedsItsDetail() {
        AddConsultationActivity add = open(false);
        pickPatient(add, 0, R.id.patient1);
        pickSpecialty(add, "Clinica medica");
        RecyclerView causes = add.findViewById(R.id.causesList);
        // The last cause in the list is the "other" entry.
        int other = causes.getAdapter().getItemCount() - 1;
        assertTrue(rowText(causes, other).contains(add.getString(R.string.la_other_cause)));

        // Choosing "other" with its detail empty marks the field with an error and keeps the step,
        // so no confirm button exists yet.
        row(causes, other).itemView.performClick();
        idleUntilLoaded();
        EditText detail = add.findViewById(R.id.otherCauseDetail);
        assertEquals(add.getString(R.string.please_describe_other_cause), detail.getError().toString());
        assertNull(add.findViewById(R.id.confirmBtt));

        // Once the detail is filled, tapping the row again moves on, and the typed text becomes
        // the consultation's motive.
        detail.setText("Dolor de espalda");
        row(causes, other).itemView.performClick();
        idleUntilLoaded();
        add.findViewById(R.id.confirmBtt).performClick();
        nextIntent();
        assertEquals("Dolor de espalda", server.takeNext(WaitingRoomActivity.CONSULTATION.id, 0).get("motivo").getAsString());
    }

    @Test
    public void theCausesFollowTheSpecialtyChosenAfterGoingBack() {
        AddConsultationActivity add = open(false);
        pickPatient(add, 0, R.id.patient1);
        pickSpecialty(add, "Clinica medica");
        // Going back from the causes returns to the specialty step.
        add.onBackPressed();
        idleUntilLoaded();
        pickSpecialty(add, "Dermatologia");
        RecyclerView causes = add.findViewById(R.id.causesList);
        // The list is rebuilt for the new specialty: three causes, the first being skin spots.
        assertEquals(3, causes.getAdapter().getItemCount());
        assertTrue(rowText(causes, 0).contains("Skin spots"));
    }

    @Test
    public void aSpecialtyWithoutPictureShowsNoneAfterTheListGrows() {
        user = signIn();
        User teen = new User();
        teen.nombre = "Sofía";
        teen.apellido = "García";
        teen.sexo = "F";
        // Born 16 years and 10 days ago, so the added person is 16 years old.
        teen.fecha_nacimiento = LocalDate.now().minusYears(16).minusDays(10).toString();
        teen.id_tipo_identificacion = 1;
        teen.valor_identificacion = "50111222";
        teen.id_pais = "AR";
        AtomicReference<Object> added = new AtomicReference<>();
        // Either done overload stores its result, so the wait ends on success and on failure
        // alike.
        App.controller().addPerson(user, teen, null, new SimpleCallback() {
            @Override
            public void done(int id) {
                added.set(id);
            }

            @Override
            public void done(Exception e) {
                added.set(e);
            }
        });
        idleUntil(() -> added.get() != null);
        AddConsultationActivity add = (AddConsultationActivity) startActivity(new Intent(app, AddConsultationActivity.class));
        idleUntilLoaded();

        // Ana's two frequent specialties, then a teenager's three: the rows are bound anew.
        pickPatient(add, 0, R.id.patient1);
        add.onBackPressed();
        // The second row's second slot is used here, after going back from the first person's
        // specialties.
        pickPatient(add, 1, R.id.patient2);
        RecyclerView list = add.findViewById(R.id.specialtyList);
        // Four specialties for this person; the first three must show no picture even though their
        // rows were bound before for another list.
        assertEquals(4, list.getAdapter().getItemCount());
        for (int i = 0; i < 3; i++) {
            assertNull(rowText(list, i), ((ImageView) row(list, i).itemView.findViewById(R.id.specialtyPic)).getDrawable());
        }
    }

    @Test
    public void theLanguageDialogWaitsForAnAnswerAndOutlivesTheScreen() {
        // Italian is not among the languages the seed's doctor speaks, so picking the person
        // brings up the language dialog.
        Locale.setDefault(Locale.ITALIAN);
        user = signIn();
        ActivityController<AddConsultationActivity> screen = Robolectric.buildActivity(AddConsultationActivity.class,
                new Intent(app, AddConsultationActivity.class)).setup();
        pickPatient(screen.get(), 0, R.id.patient1);
        Dialog dialog = languagesDialog(screen.get()).getDialog();
        // A back press must not dismiss the dialog; it keeps waiting for an answer.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());

        // Recreated, the dialog has lost its languages and asks for one.
        screen.recreate();
        languagesDialog(screen.get()).getDialog().findViewById(R.id.btnContinueConsultation).performClick();
        assertEquals(app.getString(R.string.please_select_ur_language), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theChargeDialogOutlivesTheScreen() {
        CommonApp.setPlugDeviceRequired(true);
        ShadowSystemProperties.override("ro.miui.ui.version.name", "V14");
        user = signIn();
        ActivityController<AddConsultationActivity> screen = Robolectric.buildActivity(AddConsultationActivity.class,
                new Intent(app, AddConsultationActivity.class)).setup();
        idleUntilLoaded();
        toConfirm(screen.get()).findViewById(R.id.confirmBtt).performClick();
        chargeDialog(screen.get());

        screen.recreate();
        // Accepting the restored dialog creates no consultation.
        chargeDialog(screen.get()).getDialog().findViewById(R.id.btn_accept_charge_device).performClick();
        assertNull(activeConsultation());
    }

    @Test
    public void unansweredQuestionsKeepTheStep() {
        AddConsultationActivity add = open(false);
        pickPatient(add, 0, R.id.patient1);
        pickSpecialty(add, "Clinica medica");
        pickCause(add, "Fever");
        ((ViewGroup) add.findViewById(R.id.causeQuestionsLayout)).getChildAt(0).findViewById(R.id.yesAnswer).performClick();
        add.findViewById(R.id.nextText).performClick();
        idleUntilLoaded();
        // With an answer missing, the step stays and a toast asks for all answers.
        assertEquals(add.getString(R.string.please_answer_all_questions), ShadowToast.getTextOfLatestToast());
        assertNull(add.findViewById(R.id.confirmBtt));
    }

    @Test
    public void aPracticeTheAccountMayNotUseIsRefused() throws Exception {
        // Copies the seed with the first user's "guardia" module set to 0, then restarts the
        // server on that copy.
        JsonObject seed = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/server/seed.json")), "UTF-8")).getAsJsonObject();
        seed.getAsJsonArray("users").get(0).getAsJsonObject().getAsJsonObject("parametros")
                .getAsJsonObject("modulos").addProperty("guardia", 0);
        Path file = Files.createTempFile("seed", ".json");
        Files.write(file, seed.toString().getBytes("UTF-8"));
        server.stop();
        server = ReplacementServer.start(0, file.toString());
        // Points the app at the new server's port and initializes it again, so later requests
        // reach the new seed.
        CommonApp.sp().saveWsEndpoint("http://127.0.0.1:" + server.port());
        CommonApp.init(app, Flavor.WS_ENDPOINT);
        CommonApp.initializeApp();

        AddConsultationActivity add = open(false);
        pickPatient(add, 0, R.id.patient1);
        // The refusal shows as a toast and keeps the wizard on the people list.
        assertEquals(add.getString(R.string.practice_not_authorized), ShadowToast.getTextOfLatestToast());
        assertNotNull(add.findViewById(R.id.patientsList));
        assertNull(add.findViewById(R.id.specialtyList));
    }

    @Test
    public void withNoProfessionalForTheDeviceLanguageOneIsChosenOrTheRequestCancelled() {
        Locale.setDefault(Locale.ITALIAN);
        AddConsultationActivity add = open(false);
        pickPatient(add, 0, R.id.patient1);
        DialogFragment languages = languagesDialog(add);
        Spinner spinner = languages.getDialog().findViewById(R.id.spAvailableLanguage);
        // The spinner has four entries, and index 2 is English, one of the doctor's languages.
        assertEquals(4, spinner.getAdapter().getCount());
        assertEquals("English", spinner.getAdapter().getItem(2));
        spinner.setSelection(2);
        // Continuing with a chosen language moves on to the specialty step.
        languages.getDialog().findViewById(R.id.btnContinueConsultation).performClick();
        idleUntilLoaded();
        assertNotNull(add.findViewById(R.id.specialtyList));

        // Back to the patient, the same check again; this time cancel leaves the form.
        add.onBackPressed();
        pickPatient(add, 0, R.id.patient1);
        // Cancelling from the dialog finishes the wizard.
        languagesDialog(add).getDialog().findViewById(R.id.btnCancelConsultation).performClick();
        idleUntil(add::isFinishing);
    }

    @Test
    public void anUnpaidPaymentStaysOnThePaymentPage() {
        AddConsultationActivity add = toConfirm(open(true));
        add.findViewById(R.id.confirmBtt).performClick();
        idleUntilLoaded();
        add.findViewById(R.id.payBtt).performClick();

        // Checking before any approval shows the toast and stays on the page.
        add.findViewById(R.id.verifyPaymentBtt).performClick();
        idleUntilLoaded();
        assertEquals(add.getString(R.string.more_payment_time), ShadowToast.getTextOfLatestToast());
        // The timer's own checks during ten seconds find the payment still unpaid, so no screen
        // starts and the web view stays.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        idleUntilLoaded();
        assertFalse(add.isFinishing());
        assertNull(shadowOf(app).getNextStartedActivity());
        assertNotNull(add.findViewById(R.id.webView));
    }

    // ---- steps

    /** Signed in, the wizard as the home menu opens it, or with the particular (non covered) payment. */
    private AddConsultationActivity open(boolean particular) {
        user = signIn();
        Intent intent = new Intent(app, AddConsultationActivity.class);
        // Without the extra the wizard uses the covered payment, the home menu's default.
        if (particular) intent.putExtra("isInsurance", false);
        AddConsultationActivity add = (AddConsultationActivity) startActivity(intent);
        idleUntilLoaded();
        return add;
    }

    /** Ana, Clínica Médica and Cough, a cause without questions. */
    private AddConsultationActivity toConfirm(AddConsultationActivity add) {
        pickPatient(add, 0, R.id.patient1);
        pickSpecialty(add, "Clinica medica");
        pickCause(add, "Cough");
        add.findViewById(R.id.nextText).performClick();
        idleUntilLoaded();
        return add;
    }

    /**
     * row chooses the people-list row and slot chooses which of its two tiles is tapped.
     */
    private void pickPatient(AddConsultationActivity add, int row, int slot) {
        idleUntilLoaded();
        row(add.findViewById(R.id.patientsList), row).itemView.findViewById(slot).performClick();
        idleUntilLoaded();
    }

    private void pickSpecialty(AddConsultationActivity add, String name) {
        RecyclerView list = add.findViewById(R.id.specialtyList);
        // The loop ends at the first row whose text contains name; if none matches, row() runs
        // past the end and the loop ends in an exception.
        for (int i = 0; ; i++) {
            if (rowText(list, i).contains(name)) {
                row(list, i).itemView.findViewById(R.id.specialtyView).performClick();
                break;
            }
        }
        idleUntilLoaded();
    }

    private void pickCause(AddConsultationActivity add, String name) {
        RecyclerView list = add.findViewById(R.id.causesList);
        for (int i = 0; ; i++) {
            if (rowText(list, i).contains(name)) {
                row(list, i).itemView.findViewById(R.id.causeView).performClick();
                break;
            }
        }
        idleUntilLoaded();
    }

    /** The user's consultation in progress, as the app lists it; null when there is none. */
    private Consultation activeConsultation() {
        // The callback stores either the exception or the list, so the wait ends in both cases; an
        // error then shows up as a failed cast.
        AtomicReference<Object> result = new AtomicReference<>();
        App.controller().getActiveConsultations(user, (e, list) -> result.set(e != null ? e : list));
        idleUntil(() -> result.get() != null);
        ArrayList<?> list = (ArrayList<?>) result.get();
        // Only the first consultation in progress is returned.
        return list.isEmpty() ? null : (Consultation) list.get(0);
    }

    // ---- views

    private DialogFragment languagesDialog(AddConsultationActivity add) {
        return shownDialog(add, "available_languages");
    }

    private DialogFragment chargeDialog(AddConsultationActivity add) {
        return shownDialog(add, "ChargeDeviceDialogFragment");
    }

    /**
     * Waits until a fragment with the tag exists and its dialog is showing, since the fragment can
     * be added before its dialog is shown.
     */
    private DialogFragment shownDialog(AddConsultationActivity add, String tag) {
        AtomicReference<DialogFragment> f = new AtomicReference<>();
        idleUntil(() -> {
            f.set((DialogFragment) add.getSupportFragmentManager().findFragmentByTag(tag));
            return f.get() != null && f.get().getDialog() != null && f.get().getDialog().isShowing();
        });
        return f.get();
    }

    private String dialogMessage() {
        // Reads the standard message view of the most recently shown dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Lays the list out tall enough to bind every row. */
    static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition returns null for rows that are not bound, so a
        // 20000-pixel-high layout binds every row of these short lists.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list.findViewHolderForAdapterPosition(position);
    }

    /**
     * Joins every TextView's text in the row, one per line, so a name can be found anywhere in it.
     */
    static String rowText(RecyclerView list, int position) {
        StringBuilder out = new StringBuilder();
        collect(row(list, position).itemView, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        // Subclasses of TextView, such as buttons and edit fields, add their text too; groups are
        // walked depth-first in child order.
        if (view instanceof TextView) out.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }
}
