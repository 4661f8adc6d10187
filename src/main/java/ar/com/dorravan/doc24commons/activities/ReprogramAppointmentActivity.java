/*
 * Shows AppointmentDoctors and then AppointmentConfirm in one container, swapping them as the step
 * changes; these views call back into selectAppointment and reprogramAppointment. This class never
 * writes to the booked appointment in the static field, while the new slot builds up in the
 * appointment field. The controller reports through ReprogramCallback: success finishes with
 * RESULT_OK, a taken slot returns to the list, an auth error kicks the user out, and any other
 * error only shows a message.
 */
package ar.com.dorravan.doc24commons.activities;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.widget.LinearLayout;

import ar.com.dorravan.doc24commons.CommonApp;
import ar.com.dorravan.doc24commons.R;
import ar.com.dorravan.doc24commons.elements.PSBindableView;
import ar.com.dorravan.doc24commons.exceptions.MethodAuthException;
import ar.com.dorravan.doc24commons.interfaces.Callback;
import ar.com.dorravan.doc24commons.model.Appointment;
import ar.com.dorravan.doc24commons.model.SearchFilter;
import ar.com.dorravan.doc24commons.utils.Utils;
import ar.com.dorravan.doc24commons.views.AppointmentConfirm;
import ar.com.dorravan.doc24commons.views.AppointmentDoctors;

import butterknife.BindView;

import java.util.Calendar;

/**
 * Moves the booked appointment in the static APPOINTMENT to another free slot of the same doctor:
 * the slot list, then the confirmation. The new slot is kept in a separate Appointment that takes
 * the patient, specialty and payment of the booked one; RESULT_OK tells the caller it was moved.
 */
public class ReprogramAppointmentActivity extends AuthActivity {

    /**
     * The step decides what back does: on the confirmation it returns to the list, and on the list
     * it leaves.
     */
    private static final int STEP_DOCTORS = 1;
    private static final int STEP_CONFIRM = 2;

    /**
     * Set by the caller before this activity starts.
     */
    public static Appointment APPOINTMENT;

    @BindView(R.id.consultationLayout) LinearLayout consultationLayout;

    /**
     * The new slot. The same object is passed to both step views, so what selectAppointment writes
     * is what the confirmation shows and what is sent.
     */
    private Appointment appointment;
    private AppointmentDoctors doctorsView;
    private AppointmentConfirm confirmView;
    private PSBindableView currentView;
    private int step = STEP_DOCTORS;
    private Dialog preloader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reprogram_appointment);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        setBarTitle(R.string.la_reprogram_appointment);

        // Without the booked appointment there is nothing to move, so the screen shows an error
        // and closes.
        if (APPOINTMENT == null) {
            Utils.Toast(this, R.string.error_generic);
            finish();
            return;
        }

        // A fresh object, not a copy, so no date, time, slot id or clinic of the booked
        // appointment carries over before a slot is chosen.
        appointment = new Appointment();
        appointment.type = "P";
        appointment.pacientId = APPOINTMENT.pacientId;
        appointment.idPacient = APPOINTMENT.idPacient;
        appointment.pacientName = APPOINTMENT.pacientName;
        appointment.pacientLastName = APPOINTMENT.pacientLastName;
        appointment.pacientAge = APPOINTMENT.pacientAge;
        appointment.specialtyId = APPOINTMENT.specialtyId;
        appointment.specialtyName = APPOINTMENT.specialtyName;
        appointment.paymentType = APPOINTMENT.paymentType;
        appointment.paymentTypeId = APPOINTMENT.paymentTypeId;
        appointment.paymentName = APPOINTMENT.paymentName;
        appointment.consultationLanguageTag = APPOINTMENT.consultationLanguageTag;

        // Only the booked doctor's slots are offered; SearchDoctorFragment also locks the doctor
        // code for this screen.
        SearchFilter filter = new SearchFilter();
        filter.paymentType = APPOINTMENT.paymentType;
        filter.pId = APPOINTMENT.healthId;
        filter.docName = APPOINTMENT.clinicName;
        filter.isDocEditable = false;
        // Slots are searched from the current moment on.
        filter.fromDate = Calendar.getInstance();
        doctorsView = new AppointmentDoctors(this, appointment, user, filter);
        doctorsView.init();
        addView(doctorsView);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Dialogs still showing when the activity is destroyed are dismissed here.
        if (preloader != null && preloader.isShowing())
            preloader.dismiss();

        if (doctorsView != null)
            doctorsView.dismissPreloader();
    }

    @Override
    public void kickout() {
        super.kickout();
        setResult(Activity.RESULT_CANCELED);
        finish();
    }

    @Override
    public void onBackPressed() {
        if (step == STEP_CONFIRM) {
            showDoctors();
        } else {
            setResult(Activity.RESULT_CANCELED);
            finish();
        }
    }

    /**
     * Back on the slot list, which is searched again from the first page.
     */
    private void showDoctors() {
        step = STEP_DOCTORS;
        doctorsView.filter(1);
        addView(doctorsView);
    }

    private void addView(PSBindableView view) {
        // Only the shown view is removed; doctorsView and confirmView live on between steps and
        // are added back as they are.
        if (currentView != null)
            consultationLayout.removeView(currentView.view());

        currentView = view;
        consultationLayout.addView(view.view());
    }

    /**
     * Called by AppointmentDoctors with the chosen slot; only slot and clinic fields are copied.
     */
    public void selectAppointment(Appointment slot) {
        appointment.appointmentTime = slot.appointmentTime;
        appointment.appointmentDate = slot.appointmentDate;
        appointment.apppointmentId = slot.apppointmentId;
        appointment.clinicId = slot.clinicId;
        appointment.clinicName = slot.clinicName;
        appointment.picture = slot.picture;

        step = STEP_CONFIRM;
        // The confirmation is built once; later choices refresh it, since it already holds this
        // same appointment.
        if (confirmView == null) {
            confirmView = new AppointmentConfirm(this, appointment, user);
            confirmView.init();
        } else {
            confirmView.updateView();
        }
        addView(confirmView);
    }

    /**
     * Called by AppointmentConfirm's confirm button.
     */
    public void reprogramAppointment() {
        // A preloader left from an earlier attempt is closed before a new one opens, so repeated
        // confirms do not stack dialogs.
        if (preloader != null)
            preloader.dismiss();

        preloader = Utils.Preloader(this, R.string.reprogramming_appointment);
        // The booked appointment and the new slot are sent together; the result comes back through
        // ReprogramCallback.
        CommonApp.controller().reprogramAppointment(APPOINTMENT, appointment, user, new ReprogramCallback());
    }

    private void reprogramSuccess() {
        // The callback can arrive after the user has left the screen; in that case nothing more is
        // done.
        if (isFinishing())
            return;

        if (preloader != null && preloader.isShowing())
            preloader.dismiss();

        // RESULT_OK is set only here, on success.
        setResult(RESULT_OK);
        finish();
    }

    private void reprogramError(Exception e) {
        if (isFinishing())
            return;

        if (preloader != null && preloader.isShowing())
            preloader.dismiss();

        // A slot taken meanwhile sends the user back to the list to pick another one.
        if ("WRONGTURNOYAASIGNADO".equalsIgnoreCase(e.getMessage())) {
            Utils.Toast(this, R.string.sorry_appointment_already_assign);
            showDoctors();
        } else if (e instanceof MethodAuthException) {
            Utils.Toast(this, R.string.private_method_auth_exception);
            kickout();
        } else {
            // Other errors leave the user on the confirmation to try again; the message is logged
            // only when there is one.
            if (e.getMessage() != null)
                Log.e("ReprogramAppointmentAct ", e.getMessage());
            Utils.Toast(this, R.string.error_generic);
        }
    }

    private class ReprogramCallback implements Callback {
        @Override
        public void done(Exception error) {
            // A null error is the success signal.
            if (error != null)
                reprogramError(error);
            else
                reprogramSuccess();
        }
    }
}
