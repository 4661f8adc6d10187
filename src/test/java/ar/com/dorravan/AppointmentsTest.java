/*
 * Drives the app's appointment screens under Robolectric against the replacement server that
 * AppTestBase starts for each test. A test signs in, opens the agenda, and clicks through rows and
 * buttons. Each activity the app starts is created by hand with nextActivity, or only its intent
 * is checked with nextIntent. When a screen finishes with a result, the test passes that result
 * back to the earlier screen with receiveResult, after which the agenda reloads. Rows are read by
 * laying a list out tall enough to bind every row, and ids reads the adapter's own appointment
 * list.
 */
package ar.com.dorravan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import ar.com.dorravan.doc24commons.R;
import ar.com.dorravan.doc24commons.activities.AddAppointmentActivity;
import ar.com.dorravan.doc24commons.activities.AppointmentActivity;
import ar.com.dorravan.doc24commons.activities.AppointmentsAgendaActivity;
import ar.com.dorravan.doc24commons.activities.ElectronicPaymentActivity;
import ar.com.dorravan.doc24commons.activities.EndConsultationActivity;
import ar.com.dorravan.doc24commons.activities.ReprogramAppointmentActivity;
import ar.com.dorravan.doc24commons.activities.WaitingRoomActivity;
import ar.com.dorravan.doc24commons.adapters.AppointmentAdapter;
import ar.com.dorravan.doc24commons.model.Appointment;
import ar.com.dorravan.doc24commons.model.User;
import ar.com.dorravan.doc24lite.App;

/**
 * Appointments from the agenda against the replacement server. Seed: slot 501 (free, opens now)
 * and 509 (particular, $2000, opens now) for Ana, 604 (Tomás, Dr. Ríos, in three days).
 */
public class AppointmentsTest extends AppTestBase {

    /**
     * Set by openAgenda from signIn; book uses it so the second booking is made with the same
     * session.
     */
    private User user;
    /**
     * Created by openAgenda; tests that finish a child screen hand its result back to this
     * activity.
     */
    private AppointmentsAgendaActivity agenda;

    // ---- jobs

    @Test
    public void listsTheAgendaAndOpensAnAppointment() {
        openAgenda(false);
        // The agenda keeps the seed's order: the two slots that open now, then Tomás's slot in
        // three days.
        assertEquals(List.of(501, 509, 604), ids(list(agenda, R.id.appointmentsList)));
        assertTrue(rowText(list(agenda, R.id.appointmentsList), 0).contains("Consultorio Dra. Méndez"));
        // Slot 501 is five minutes from now.
        String day = LocalDateTime.now().plusMinutes(5).format(DateTimeFormatter.ofPattern("dd/MM/yyyy"));
        // The row shows the day of now plus five minutes, so at 23:58 the expected date is
        // tomorrow's, not today's.
        assertTrue(rowText(list(agenda, R.id.appointmentsList), 0).contains(day));

        // The click only records a started activity; nextActivity waits for it and creates
        // AppointmentActivity with that intent.
        row(list(agenda, R.id.appointmentsList), 0).itemView.performClick();
        AppointmentActivity appointment = (AppointmentActivity) nextActivity();
        assertEquals("Consultorio Dra. Méndez", text(appointment, R.id.tvDocName));
        assertTrue(text(appointment, R.id.tvAppointmentDate).contains(day));
        assertEquals("Ana García", text(appointment, R.id.tvPatientName));
    }

    @Test
    public void booksAnAppointmentWithADoctorPickedByName() {
        openAgenda(false);
        agenda.findViewById(R.id.appointmentBtt).performClick();
        AddAppointmentActivity add = (AddAppointmentActivity) nextActivity();
        pickPatientAndSpecialty(add, "DERMATOLOGIA");

        // Waits until the "search_dialog" fragment's dialog is showing before reading its view.
        View search = searchDialog(add);
        // The search date starts as today, written dd-MM-yyyy, unlike the agenda's dd/MM/yyyy.
        assertEquals(LocalDate.now().format(DateTimeFormatter.ofPattern("dd-MM-yyyy")), ((TextView) search.findViewById(R.id.date)).getText().toString());
        AutoCompleteTextView doctor = search.findViewById(R.id.docAutocomplete);
        // The dropdown is told when the doctors found replace the suggestions.
        List<Integer> told = new ArrayList<>();
        // Records the adapter's count on every change, so the wait below ends only after a change
        // that leaves at least one suggestion.
        doctor.getAdapter().registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                told.add(doctor.getAdapter().getCount());
            }
        });
        // Typing starts a doctor lookup; the server answers on its own threads and the adapter
        // changes through the main looper, so the test has to idle for it.
        doctor.setText("suarez");
        idleUntil(() -> !told.isEmpty() && told.get(told.size() - 1) > 0);
        doctor.showDropDown();
        // The dropdown is the latest ListPopupWindow; its list has no children until it is
        // measured and laid out, so getChildAt(0) needs the two calls below.
        ListView suggestions = shadowOf(app).getLatestListPopupWindow().getListView();
        suggestions.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        suggestions.layout(0, 0, 1080, 1000);
        suggestions.performItemClick(suggestions.getChildAt(0), 0, 0);
        // Picking a suggestion fills the field with the doctor's full display name, accents
        // included.
        assertEquals("Dr. Martín Suárez", doctor.getText().toString());
        search.findViewById(R.id.searchBtt).performClick();
        idleUntilLoaded();
        // With the doctor chosen, the search lists only that doctor's slots.
        assertEquals(List.of(701, 702, 703), ids(list(add, R.id.doctorsList)));

        row(list(add, R.id.doctorsList), 0).itemView.performClick();
        idleUntilLoaded();
        // The cost comes from the picked slot and is shown as a decimal, so 2500 reads "$2500.0".
        assertEquals("$2500.0", text(add, R.id.paymentCostValue));
        add.findViewById(R.id.confirmBtt).performClick();
        idleUntil(add::isFinishing);
        // Confirming books the slot and finishes with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());

        // The agenda gets add's intent and RESULT_OK by hand; it then reloads, and the new booking
        // 701 appears.
        shadowOf(agenda).receiveResult(add.getIntent(), Activity.RESULT_OK, null);
        idleUntil(() -> ids(list(agenda, R.id.appointmentsList)).contains(701));
    }

    @Test
    public void startsAFreeAppointmentInTheWaitingRoom() {
        // 501 is free and opens now, so starting it is allowed.
        AppointmentActivity appointment = openAppointment(501);
        appointment.findViewById(R.id.startBtt).performClick();
        idleUntilLoaded();
        // A free slot shows the payment layout but hides the cost row.
        assertEquals("Ya podés ingresar a la sala de espera", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, appointment.findViewById(R.id.paymentLayout).getVisibility());
        assertEquals(View.GONE, appointment.findViewById(R.id.llPaymentCost).getVisibility());

        appointment.findViewById(R.id.enterBtt).performClick();
        // Only the intent is checked; the waiting room reads the consultation from its static
        // CONSULTATION field, which must be set before it starts.
        assertEquals(WaitingRoomActivity.class.getName(), nextIntent().getComponent().getClassName());
        // A positive id means the server created the consultation, here for patient id 1.
        assertTrue(WaitingRoomActivity.CONSULTATION.id > 0);
        assertEquals(1, WaitingRoomActivity.CONSULTATION.pacientId);
    }

    @Test
    public void paysAPricedAppointmentAndEntersTheWaitingRoom() {
        // openPayment starts slot 509 and enters, which opens the payment preview at the seed's
        // $2000.
        ElectronicPaymentActivity payment = openPayment(509);
        assertEquals("$2000.0", text(payment, R.id.paymentCostValue));

        payment.findViewById(R.id.payBtt).performClick();
        // The server marks this consultation's payment approved, so the verify click that follows
        // finds it paid.
        server.approvePayment(ElectronicPaymentActivity.CONSULTATION.id);
        payment.findViewById(R.id.verifyPaymentBtt).performClick();
        assertEquals(WaitingRoomActivity.class.getName(), nextIntent().getComponent().getClassName());
        // Moving on to the waiting room also finishes the payment screen.
        assertTrue(payment.isFinishing());
    }

    @Test
    public void cancelsAnAppointment() {
        AppointmentActivity appointment = openAppointment(501);
        appointment.findViewById(R.id.cancelBtt).performClick();
        // Cancelling asks for confirmation; the positive button confirms it and the screen
        // finishes.
        answerDialog(DialogInterface.BUTTON_POSITIVE);
        idleUntil(appointment::isFinishing);

        // Even with RESULT_CANCELED the agenda reloads, and 501 is gone from the list.
        shadowOf(agenda).receiveResult(appointment.getIntent(), Activity.RESULT_CANCELED, null);
        idleUntil(() -> ids(list(agenda, R.id.appointmentsList)).equals(List.of(509, 604)));
    }

    @Test
    public void reschedulesAnAppointmentWithTheSameDoctor() {
        // 604 is Tomás's slot with Dr. Ríos, three days out.
        AppointmentActivity appointment = openAppointment(604);
        appointment.findViewById(R.id.reprogramBtt).performClick();
        ReprogramAppointmentActivity reprogram = (ReprogramAppointmentActivity) nextActivity();

        View search = searchDialog(reprogram);
        // Rescheduling keeps the same doctor, so both doctor fields are disabled.
        assertFalse(search.findViewById(R.id.docCode).isEnabled());
        assertFalse(search.findViewById(R.id.docAutocomplete).isEnabled());
        search.findViewById(R.id.searchBtt).performClick();
        idleUntilLoaded();
        // The search lists the same doctor's other slots; 604 itself is not among them.
        assertEquals(List.of(601, 602, 603, 605), ids(list(reprogram, R.id.doctorsList)));

        row(list(reprogram, R.id.doctorsList), 0).itemView.performClick();
        idleUntilLoaded();
        assertEquals("$1800.0", text(reprogram, R.id.paymentCostValue));
        reprogram.findViewById(R.id.confirmBtt).performClick();
        idleUntil(reprogram::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(reprogram).getResultCode());

        // The chain runs in two steps. First, reprogram's RESULT_OK makes the appointment screen
        // finish. Then that screen hands RESULT_CANCELED to the agenda, which reloads with 601 in
        // place of 604.
        shadowOf(appointment).receiveResult(reprogram.getIntent(), Activity.RESULT_OK, null);
        assertTrue(appointment.isFinishing());
        shadowOf(agenda).receiveResult(appointment.getIntent(), Activity.RESULT_CANCELED, null);
        idleUntil(() -> ids(list(agenda, R.id.appointmentsList)).equals(List.of(501, 509, 601)));
    }

    // ---- rules and branches

    @Test
    public void slotsComeInPagesAndASearchWithNoFreeSlotsShowsNone() {
        openAgenda(false);
        agenda.findViewById(R.id.appointmentBtt).performClick();
        AddAppointmentActivity add = (AddAppointmentActivity) nextActivity();
        pickPatientAndSpecialty(add, "DERMATOLOGIA");
        searchDialog(add).findViewById(R.id.searchBtt).performClick();
        idleUntilLoaded();
        RecyclerView slots = list(add, R.id.doctorsList);
        // The counts go 6, then 8, then 7, and the final count equals its seven ids, so the footer
        // is gone by then. That suggests five slots plus a footer row that holds the more button.
        assertEquals(6, slots.getAdapter().getItemCount());

        row(slots, 5).itemView.findViewById(R.id.moreBtt).performClick();
        idleUntilLoaded();
        // The second page raises the count to 8; its footer is now row 7.
        assertEquals(8, slots.getAdapter().getItemCount());
        row(slots, 7).itemView.findViewById(R.id.moreBtt).performClick();
        idleUntilLoaded();
        // After the last page, seven slots remain and no footer row is left. Slots from different
        // doctors are interleaved in the server's order.
        assertEquals(List.of(601, 602, 603, 701, 702, 605, 703), ids(slots));
        assertEquals(7, slots.getAdapter().getItemCount());

        // The activity's search button reopens the same search dialog.
        add.findViewById(R.id.searchBtt).performClick();
        View search = searchDialog(add);
        ((TextView) search.findViewById(R.id.docCode)).setText("ZZ0000");
        search.findViewById(R.id.searchBtt).performClick();
        idleUntilLoaded();
        assertEquals(0, slots.getAdapter().getItemCount());
    }

    /** An insurance booking (practice authorized, no cost) through the full specialty list. */
    @Test
    public void aSlotTakenMeanwhileGoesBackToTheSlots() {
        // The isInsurance extra makes the agenda book through insurance, where the practice is
        // authorized and costs nothing.
        openAgenda(true);
        agenda.findViewById(R.id.appointmentBtt).performClick();
        AddAppointmentActivity add = (AddAppointmentActivity) nextActivity();
        // "ELEGIR OTRA" opens the full specialty list, and "CLINICA MEDICA" is then picked from
        // it.
        pickPatientAndSpecialty(add, "ELEGIR OTRA", "CLINICA MEDICA");
        searchDialog(add).findViewById(R.id.searchBtt).performClick();
        idleUntilLoaded();
        int slot = ids(list(add, R.id.doctorsList)).get(0);
        row(list(add, R.id.doctorsList), 0).itemView.performClick();
        idleUntilLoaded();
        // An insurance booking hides the payment value.
        assertEquals(View.GONE, add.findViewById(R.id.llPaymentValue).getVisibility());

        // Person 3 takes the slot first, so the confirm below is refused.
        book(slot, 3);
        add.findViewById(R.id.confirmBtt).performClick();
        idleUntilLoaded();
        // The refusal shows a toast, keeps the screen open, and drops the taken slot from the
        // list.
        assertEquals(add.getString(R.string.sorry_appointment_already_assign), ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
        assertFalse(ids(list(add, R.id.doctorsList)).contains(slot));
    }

    @Test
    public void anAppointmentNotYetOpenCannotBeStarted() {
        AppointmentActivity appointment = openAppointment(604);
        appointment.findViewById(R.id.startBtt).performClick();
        idleUntilLoaded();
        // 604 opens in three days, so starting it is refused and the waiting layout is shown
        // instead of payment.
        assertEquals("Todavía no es la hora del turno", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, appointment.findViewById(R.id.waitingLayout).getVisibility());
        assertEquals(View.GONE, appointment.findViewById(R.id.paymentLayout).getVisibility());
    }

    @Test
    public void anUnpaidConsultationIsNotEnteredAndBackCancelsIt() {
        ElectronicPaymentActivity payment = openPayment(509);
        // Verifying before any payment shows the "more time" toast and keeps the screen open.
        payment.findViewById(R.id.verifyBtt).performClick();
        idleUntilLoaded();
        assertEquals(payment.getString(R.string.more_payment_time), ShadowToast.getTextOfLatestToast());
        assertFalse(payment.isFinishing());

        // Back asks whether to cancel; confirming it starts EndConsultationActivity.
        payment.onBackPressed();
        answerDialog(DialogInterface.BUTTON_POSITIVE);
        assertEquals(EndConsultationActivity.class.getName(), nextIntent().getComponent().getClassName());
    }

    // ---- steps

    /** As HomeActivity opens it; no entry sends isInsurance, the agenda's own extra. */
    private void openAgenda(boolean isInsurance) {
        // Signs in first, so the agenda loads this user's appointments.
        user = signIn();
        Intent intent = new Intent(app, AppointmentsAgendaActivity.class);
        if (isInsurance) intent.putExtra("isInsurance", true);
        agenda = (AppointmentsAgendaActivity) startActivity(intent);
        idleUntilLoaded();
    }

    private AppointmentActivity openAppointment(int slot) {
        openAgenda(false);
        RecyclerView list = list(agenda, R.id.appointmentsList);
        // The row is found by the slot's position in the adapter's list.
        row(list, ids(list).indexOf(slot)).itemView.performClick();
        return (AppointmentActivity) nextActivity();
    }

    /** From the agenda: start the priced slot and enter, which opens the payment preview. */
    private ElectronicPaymentActivity openPayment(int slot) {
        AppointmentActivity appointment = openAppointment(slot);
        // Start must finish loading before enter is shown and clicked.
        appointment.findViewById(R.id.startBtt).performClick();
        idleUntilLoaded();
        appointment.findViewById(R.id.enterBtt).performClick();
        ElectronicPaymentActivity payment = (ElectronicPaymentActivity) nextActivity();
        idleUntilLoaded();
        return payment;
    }

    /** Ana, then each named specialty in turn from the list on screen. */
    private void pickPatientAndSpecialty(AddAppointmentActivity add, String... names) {
        idleUntilLoaded();
        // The first patient row's first person is Ana.
        row(list(add, R.id.patientsList), 0).itemView.findViewById(R.id.patient1).performClick();
        idleUntilLoaded();
        for (String name : names) {
            RecyclerView specialties = list(add, R.id.specialtyList);
            // Each row's text is upper-cased before the match, so names must be given in upper
            // case; the scan starts at row 0 each time because the list changes after every pick.
            int i = 0;
            while (!rowText(specialties, i).toUpperCase().contains(name)) i++;
            row(specialties, i).itemView.findViewById(R.id.specialtyView).performClick();
            idleUntilLoaded();
        }
    }

    /** Another booking of the slot, as from another device. */
    private void book(int slot, int person) {
        Appointment other = new Appointment();
        other.apppointmentId = slot;
        // The slot is booked for the given person, paid as "P".
        other.pacientId = person;
        other.paymentType = "P";
        AtomicReference<Object> done = new AtomicReference<>();
        // The callback gets null on success, stored as "ok", so a failure shows its error in the
        // assertion.
        App.controller().addAppointment(user, other, e -> done.set(e == null ? "ok" : e));
        idleUntil(() -> done.get() != null);
        assertEquals("ok", done.get());
    }

    // ---- views

    private View searchDialog(FragmentActivity activity) {
        AtomicReference<View> view = new AtomicReference<>();
        idleUntil(() -> {
            DialogFragment f = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("search_dialog");
            // A view counts only once the dialog is showing, not merely when the fragment exists.
            view.set(f == null || f.getDialog() == null || !f.getDialog().isShowing() ? null : f.getView());
            return view.get() != null;
        });
        return view.get();
    }

    private void answerDialog(int which) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The latest dialog may be the AppCompat AlertDialog or the framework one, and they share
        // no button API, so each needs its own cast.
        if (dialog instanceof androidx.appcompat.app.AlertDialog) {
            ((androidx.appcompat.app.AlertDialog) dialog).getButton(which).performClick();
        } else {
            ((android.app.AlertDialog) dialog).getButton(which).performClick();
        }
        // Waits for the request started by the answer to finish.
        idleUntilLoaded();
    }

    private static RecyclerView list(Activity activity, int id) {
        return activity.findViewById(id);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Lays the list out tall enough to bind every row. */
    private static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        // An exact 20000-pixel height binds every row, because findViewHolderForAdapterPosition
        // returns null for positions that are not laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list.findViewHolderForAdapterPosition(position);
    }

    private static String rowText(RecyclerView list, int position) {
        StringBuilder out = new StringBuilder();
        // Joins the row's visible texts, depth first, one per line.
        collect(row(list, position).itemView, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        // A TextView that is also a ViewGroup would add its own text and then its children's.
        if (view instanceof TextView) out.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }

    /** The slot ids listed, without the paging footer. */
    private static List<Integer> ids(RecyclerView list) {
        List<Integer> ids = new ArrayList<>();
        for (Appointment a : ((AppointmentAdapter) list.getAdapter()).getAppointments()) {
            // Null entries, such as the paging footer, are skipped, so the ids can count fewer
            // than the adapter's items.
            if (a != null) ids.add(a.apppointmentId);
        }
        return ids;
    }
}
