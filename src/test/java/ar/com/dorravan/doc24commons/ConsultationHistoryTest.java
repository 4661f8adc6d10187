/*
 * Robolectric tests that drive the consultation history screens: the signed-in account's people
 * list, one person's list of finished consultations, the detail of one consultation, its document
 * downloads and the session check. finished() creates a consultation through the app controller
 * and has the replacement server take it and close it with a JSON record, so the screens later
 * read back what the server stored. row(), historyOf() and detailOfFirst() chain together: each
 * opens a screen, waits until its RecyclerView has bound the needed row, taps it, and takes the
 * launched screen from nextActivity(). Every test signs in first and keeps the user in a field
 * that finished() reads, so signIn must come before finished.
 */
package ar.com.dorravan.doc24commons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;

import ar.com.dorravan.AppTestBase;
import ar.com.dorravan.doc24commons.activities.ConsultationDetailActivity;
import ar.com.dorravan.doc24commons.activities.ConsultationHistoryActivity;
import ar.com.dorravan.doc24commons.activities.PatientHistoryActivity;
import ar.com.dorravan.doc24commons.model.Consultation;
import ar.com.dorravan.doc24commons.model.User;
import ar.com.dorravan.doc24lite.App;

/** The consultation history of the people of a signed-in account, with each record's documents. */
public class ConsultationHistoryTest extends AppTestBase {

    /**
     * The detail tests map these keys to sections: the "practicas" entry shows as "LABORATORIO:
     * Hemograma", the two "diagnosticos" are joined by a newline, and the medicine's id_farmalink
     * 77 becomes the last segment of the prescription download route.
     */
    private static final String RECORD = "{\"diagnosticos\":[\"Faringitis\",\"Fiebre\"],"
            + "\"conducta_terapeutica\":\"Reposo e hidratación\",\"signos_alarma\":\"Fiebre de más de 3 días\","
            + "\"practicas\":[{\"tipo\":\"LABORATORIO\",\"practica\":\"Hemograma\"}],"
            + "\"medicamentos\":[{\"id_farmalink\":77,\"principio_activo\":\"Ibuprofeno\",\"dosificacion\":\"cada 8 horas\"}],"
            + "\"derivacion\":\"Otorrinolaringología\",\"derivacion_presencial_obligatoria\":\"No\","
            + "\"archivos\":[{\"nombre_file\":\"Indicaciones.pdf\",\"contenido\":\"Reposo\"}]}";

    /**
     * Set by each test's signIn and read by finished(); it is null until a test signs in.
     */
    private User user;

    /** A consultation of the person, taken and finished with the record by the clinic's operator. */
    private int finished(int personId, String record, String upload) throws Exception {
        // personId 1 is the person whose history the tests open from the first tile of the people
        // list.
        Consultation c = requestConsultation(user, personId);
        // The attention id that takeNext returns is the key for both the upload and the finish, so
        // the consultation must be taken before either.
        c.atentionId = server.takeNext(c.id, 0).get("id_atencion").getAsInt();
        // upload is the description shown in the detail's uploads section; null skips the photo
        // entirely.
        if (upload != null) {
            File photo = File.createTempFile("garganta", ".jpg");
            // Three bytes are enough, because the tests check only that the upload exists and what
            // its description says.
            Files.write(photo.toPath(), new byte[]{1, 2, 3});
            AtomicReference<Object> sent = new AtomicReference<>();
            // The callback gets null on success; mapping it to "ok" makes the reference non-null
            // either way, so the wait ends on both outcomes and the assert shows any exception.
            App.controller().attachVideoCallImage(user, c, upload, null, photo.getPath(), null, null,
                    e -> sent.set(e != null ? e : "ok"));
            idleUntil(() -> sent.get() != null);
            assertEquals("ok", sent.get());
        }
        // Closing the attention with the record is what makes the consultation appear in the
        // history; "{}" gives a finished consultation that has no record fields.
        server.finishAttention(c.atentionId, JsonParser.parseString(record).getAsJsonObject());
        // Returned so the download tests can build the expected routes and file names.
        return c.atentionId;
    }

    /** Runs the looper with the clock, so layout passes and dialogs settle. */
    private void settle() {
        // idleFor moves the clock forward 100 ms, so delayed posts run as well as queued ones.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /**
     * Waits until the recycler has more than position children, then returns by child index, which
     * counts from the first laid-out child.
     */
    private View row(Activity activity, int list, int position) {
        RecyclerView recycler = activity.findViewById(list);
        idleUntil(() -> {
            settle();
            return recycler.getChildCount() > position;
        });
        return recycler.getChildAt(position);
    }

    /** The history screen as the home menu opens it; tapping the person's tile opens their history. */
    private Activity historyOf(int position, int tile) {
        // Each row of the people list holds up to two people, in the patient1 and patient2 slots;
        // tile chooses the slot.
        Activity history = startActivity(new Intent(app, ConsultationHistoryActivity.class));
        row(history, R.id.patientsList, position).findViewById(tile).performClick();
        return nextActivity();
    }

    /**
     * Opens the first consultation of the person in the first tile, through its search icon.
     */
    private Activity detailOfFirst() {
        Activity patient = historyOf(0, R.id.patient1);
        row(patient, R.id.recyclerView, 0).findViewById(R.id.iconSearch).performClick();
        Activity detail = nextActivity();
        // The medicines section, whether filled with an entry or hidden, is used as the sign that
        // the record has been bound.
        idleUntil(() -> {
            settle();
            return ((ViewGroup) detail.findViewById(R.id.detail_consultation_medicines)).findViewById(R.id.value) != null
                    || detail.findViewById(R.id.detail_consultation_medicines).getVisibility() == View.GONE;
        });
        return detail;
    }

    /**
     * Reads the TextView with the given id under root; it fails with a cast or null error if the
     * view is missing.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String text(Activity activity, int id) {
        // Searching from the decor view finds any view in the activity's window.
        return text(activity.getWindow().getDecorView(), id);
    }

    /**
     * Each detail section is an entry layout whose text sits in a child R.id.value.
     */
    private static String value(Activity activity, int entry) {
        return text(activity.findViewById(entry), R.id.value);
    }

    @Test
    public void choosingAPersonOpensTheirHistory() {
        user = signIn();
        Activity history = startActivity(new Intent(app, ConsultationHistoryActivity.class));
        // Index 1 is the second row of the people list, which holds a single person.
        View second = row(history, R.id.patientsList, 1);
        // Jorge shares no row; the empty slot is no add tile on this screen.
        assertEquals("Jorge García", text(second.findViewById(R.id.patient1), R.id.patient));
        assertEquals(View.GONE, second.findViewById(R.id.patient2).getVisibility());

        // The first row's second slot holds the other person of that row.
        row(history, R.id.patientsList, 0).findViewById(R.id.patient2).performClick();
        Activity patient = nextActivity();
        assertTrue(patient instanceof PatientHistoryActivity);
        assertEquals("Tomás García", text(patient, R.id.patientName));

        // Cancelling the patient's history closes this screen too.
        shadowOf(history).receiveResult(new Intent(history, PatientHistoryActivity.class), Activity.RESULT_CANCELED, null);
        assertTrue(history.isFinishing());
    }

    @Test
    public void aPersonsHistoryListsTheirFinishedConsultations() throws Exception {
        user = signIn();
        // Creates one finished consultation with the full RECORD for the first person.
        finished(1, RECORD, null);
        Activity patient = historyOf(0, R.id.patient1);
        assertEquals("Ana García", text(patient, R.id.patientName));
        assertEquals("DNI 30111222", text(patient, R.id.patientId));
        assertEquals("Fiebre", text(row(patient, R.id.recyclerView, 0), R.id.examTitle));

        // A consultation finished meanwhile shows after a refresh.
        finished(1, "{}", null);
        ((PatientHistoryActivity) patient).refresh();
        row(patient, R.id.recyclerView, 1).findViewById(R.id.iconSearch).performClick();
        assertTrue(nextActivity() instanceof ConsultationDetailActivity);
    }

    @Test
    public void theDetailShowsTheConsultationsRecord() throws Exception {
        user = signIn();
        finished(1, RECORD, "Foto de la garganta");
        Activity detail = detailOfFirst();
        assertEquals("Dra. Laura Méndez", value(detail, R.id.detail_consultation_professional));
        // Only the prefix is checked, because the date depends on when the test runs.
        assertTrue(value(detail, R.id.detail_consultation_times).startsWith("Fecha: "));
        assertEquals("Fiebre", value(detail, R.id.detail_consultation_reason));
        assertEquals("Reposo e hidratación", value(detail, R.id.detail_consultation_indications));
        assertEquals("Fiebre de más de 3 días", value(detail, R.id.detail_consultation_alert_signs));
        // The two diagnoses in RECORD appear one per line.
        assertEquals("Faringitis\nFiebre", value(detail, R.id.detail_consultation_diagnosis));
        assertEquals("LABORATORIO: Hemograma", value(detail, R.id.detail_consultation_practices));
        // A substring check, because the medicine line also carries its dosage.
        assertTrue(value(detail, R.id.detail_consultation_medicines).contains("Ibuprofeno"));
        assertTrue(value(detail, R.id.detail_consultation_specialistderivation).startsWith("Derivación: Otorrinolaringología"));
        assertEquals("Indicaciones.pdf", text(detail.findViewById(R.id.detail_consultation_files), R.id.download_type));
        assertEquals("Foto de la garganta", value(detail, R.id.detail_consultation_uploads));
        // With the record's "No" for in-person derivation, the presence section stays hidden.
        assertEquals(View.GONE, detail.findViewById(R.id.detail_consultation_presence).getVisibility());
    }

    @Test
    public void theRecordsDocumentsDownloadAndOpen() throws Exception {
        user = signIn();
        int attention = finished(1, RECORD, "Foto de la garganta");
        Activity detail = detailOfFirst();
        // The session user supplies the id and token that the download URL carries as query
        // parameters.
        User session = App.controller().getCurrentUser();
        ShadowDownloadManager downloads = shadowOf((DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE));

        // Robolectric keeps the public directories outside its external storage; a device has them inside.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        // Tapping the download icon enqueues exactly one DownloadManager request.
        detail.findViewById(R.id.icon_download_consultation).performClick();
        assertEquals(1, downloads.getRequestCount());
        ShadowDownloadManager.ShadowRequest shadow = Shadow.extract(downloads.getRequest(0));
        Uri uri = shadow.getUri();
        assertEquals("/ws/pte/get-pdf-vc/" + attention, uri.getPath());
        assertEquals(String.valueOf(session.id_usuario), uri.getQueryParameter("psIdUsuario"));
        assertEquals(session.ps_token, uri.getQueryParameter("psToken"));
        // Fetching the URL from the replacement server checks that it serves a PDF, whose content
        // begins with the "%PDF" signature.
        try (InputStream pdf = new URL(uri.toString()).openStream()) {
            assertEquals("%PDF", new String(pdf.readNBytes(4), "US-ASCII"));
        }

        // When the download completes the file opens through the app's FileProvider.
        shadow.setStatus(DownloadManager.STATUS_SUCCESSFUL);
        app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        settle();
        // The started intent is a chooser; the intent that opens the file is in its EXTRA_INTENT.
        Intent chooser = shadowOf(app).getNextStartedActivity();
        Uri opened = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getData();
        assertEquals("ar.com.dorravan.doc24lite.fileprovider", opened.getAuthority());
        assertTrue(opened.getPath().endsWith("_" + attention + ".pdf"));

        // A prescription downloads on its own route; the patient's photo opens in the image dialog.
        ((ViewGroup) detail.findViewById(R.id.detail_consultation_medicines)).findViewById(R.id.btn_download).performClick();
        ShadowDownloadManager.ShadowRequest prescription = Shadow.extract(downloads.getRequest(1));
        // The route ends with the attention id and then the medicine id 77 taken from RECORD.
        assertEquals("/ws/pte/get-pdf-medicamentos-byid/" + attention + "/77", prescription.getUri().getPath());
        // The record's date and time leave no space or colon in the file's name.
        assertTrue(prescription.getTitle().toString(), prescription.getTitle().toString().matches("atencion_med_\\d+_" + attention + "_77\\.pdf"));
        ((ViewGroup) detail.findViewById(R.id.detail_consultation_uploads)).findViewById(R.id.btn_download).performClick();
        settle();
        // The photo opens a dialog fragment tagged "image_dialog" instead of starting a download.
        assertNotNull(((androidx.fragment.app.FragmentActivity) detail).getSupportFragmentManager().findFragmentByTag("image_dialog"));
    }

    @Test
    public void aPersonWithNoConsultationsSeesTheEmptyNotice() {
        user = signIn();
        // Opens the person in the second row, who has no finished consultations.
        Activity patient = historyOf(1, R.id.patient1);
        idleUntil(() -> {
            settle();
            return patient.findViewById(R.id.noConsults).getVisibility() == View.VISIBLE;
        });
        // With the notice shown, the list has bound no rows.
        assertEquals(0, ((RecyclerView) patient.findViewById(R.id.recyclerView)).getChildCount());
    }

    @Test
    public void aConsultationWithoutDocumentsHidesTheirSections() throws Exception {
        user = signIn();
        // A record with only a diagnosis, so every document section has nothing to show.
        finished(1, "{\"diagnosticos\":[\"Control\"]}", null);
        Activity detail = detailOfFirst();
        assertEquals("Control", value(detail, R.id.detail_consultation_diagnosis));
        // Each of these sections must be hidden when the record has no data for it.
        for (int id : new int[]{R.id.detail_consultation_practices, R.id.detail_consultation_medicines,
                R.id.detail_consultation_files, R.id.detail_consultation_uploads}) {
            assertEquals(View.GONE, detail.findViewById(id).getVisibility());
        }
    }

    @Test
    public void anExpiredSessionSendsTheUserOut() {
        user = signIn();
        Activity history = startActivity(new Intent(app, ConsultationHistoryActivity.class));
        View first = row(history, R.id.patientsList, 0);
        // Signing in again elsewhere replaces the session's token.
        AtomicReference<Object> other = new AtomicReference<>();
        // A second sign-in with the seed's external login replaces the token that the open session
        // holds.
        App.controller().externalLogin(0, "seed-external-login-1", (e, o) -> other.set(o));
        idleUntil(() -> other.get() != null);

        // Tapping opens the patient history, whose request now carries a replaced token.
        first.findViewById(R.id.patient1).performClick();
        Activity patient = nextActivity();
        AtomicReference<Intent> out = new AtomicReference<>();
        // Polls until the app starts an activity; the expected one is the main activity that
        // CommonApp names.
        idleUntil(() -> {
            out.set(shadowOf(app).getNextStartedActivity());
            return out.get() != null;
        });
        assertEquals(CommonApp.getMainActivityReference().getName(), out.get().getComponent().getClassName());
        assertTrue(patient.isFinishing());
        // Sending the user out also clears the controller's current user.
        assertNull(App.controller().getCurrentUser());
    }
}
