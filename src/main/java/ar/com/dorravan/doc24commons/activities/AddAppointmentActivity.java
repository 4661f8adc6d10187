/*
 * Runs a step-by-step wizard that books an appointment. appointmentStep picks the stage (patient,
 * frequent specialty or full specialty list, doctor and slot, confirm), and redrawView builds that
 * stage's view lazily and swaps it into consultationLayout. The views call back into
 * selectPacient, selectSpecialty, openSpecialtes and selectAppointment, which fill the shared
 * Appointment and call nextStep. nextStep validates the visible view before it advances, and at
 * the confirm stage it submits through CommonApp.controller(). With the "isInsurance" extra set,
 * the flow shows four steps and the patient must pass authorizePractice before it moves on. The
 * activity finishes with RESULT_OK on success and RESULT_CANCELED on cancel or kickout.
 */
package ar.com.dorravan.doc24commons.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import ar.com.dorravan.doc24commons.CommonApp;
import ar.com.dorravan.doc24commons.R;
import ar.com.dorravan.doc24commons.elements.PSBarIcon;
import ar.com.dorravan.doc24commons.elements.PSBindableView;
import ar.com.dorravan.doc24commons.elements.PSTextView;
import ar.com.dorravan.doc24commons.exceptions.MethodAuthException;
import ar.com.dorravan.doc24commons.interfaces.Callback;
import ar.com.dorravan.doc24commons.interfaces.ObjectCallback;
import ar.com.dorravan.doc24commons.interfaces.ObjectSelected;
import ar.com.dorravan.doc24commons.model.Appointment;
import ar.com.dorravan.doc24commons.model.AuthorizedPractice;
import ar.com.dorravan.doc24commons.model.Doctor;
import ar.com.dorravan.doc24commons.model.SearchFilter;
import ar.com.dorravan.doc24commons.model.Specialty;
import ar.com.dorravan.doc24commons.model.User;
import ar.com.dorravan.doc24commons.utils.Utils;
import ar.com.dorravan.doc24commons.views.AppointmentConfirm;
import ar.com.dorravan.doc24commons.views.AppointmentDoctors;
import ar.com.dorravan.doc24commons.views.ConsultationFrecuentSpecialties;
import ar.com.dorravan.doc24commons.views.ConsultationPatient;
import ar.com.dorravan.doc24commons.views.ConsultationSpecialty;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.Calendar;

public class AddAppointmentActivity extends AuthActivity {

    private static final int INTENT_ADDPERSON = 17;
    private static final int INTENT_ADDHEALTHINSURANCE = 18;
    /**
     * A result code of -3 from the health-insurance screen makes onActivityResult switch the
     * appointment to voucher payment at zero cost and jump to the doctor step.
     */
    private static final int RESULT_FREE_CONSULTATION = -3;

    /**
     * The step constants are only compared for equality, so the gaps in their values do not
     * matter; the progress number shown in the bar is passed separately through setStep.
     */
    public static final int STEP_CHOOSE_PACIENT = 1;
    public static final int STEP_FRECUENT_SPECIALTY = 2;
    public static final int STEP_SPECIALTY = 3;
    public static final int STEP_DOCTORS = 8;
    public static final int STEP_CONFIRM = 9 ;

    private Appointment appointment;
    /**
     * An optional preselected doctor, set from outside this class. When it is set, a doctor with
     * exactly one specialty skips specialty selection and the doctor search is locked to this
     * doctor. onDestroy clears it so the next launch does not inherit it.
     */
    public static Doctor.Doc DOCTOR;

    //PACIENT
    private ConsultationPatient pacientView;

    //FRECUENT SPECIALTIES
    private ConsultationFrecuentSpecialties frecuentSpecialtiesView;

    // SPECIALTIES
    private ConsultationSpecialty specialtyView;

    // DOCTOR
    private AppointmentDoctors doctorsView;

    private AppointmentConfirm confirmView;


    private int appointmentStep = 1;


    @BindView(R.id.nextText) PSTextView nextText;
    @BindView(R.id.nextIcon) PSBarIcon nextIcon;
    @BindView(R.id.cancelIcon) PSBarIcon cancelIcon;



    @BindView(R.id.consultationLayout) LinearLayout consultationLayout;

    private User pacient;
    private Dialog preloader;

    /**
     * Tracks the view now inside consultationLayout, so addView can remove it and nextStep can
     * validate it.
     */
    private PSBindableView currentView = null;

    /**
     * Static, but read again from the intent on every onPostCreate.
     */
    private static boolean isInsurance =  false;
    private  AppointmentCallback appointmentCallback;
    private PacientSelected pacientSelected;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView( R.layout.activity_add_appointment );
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        setBarStepsTitle(R.string.new_appointment);
        // The default flow has five progress steps; insurance mode below resets it to four because
        // it has no separate payment choice.
        setSteps(5,1);

        if (barRightIcon != null)
            barRightIcon.setVisibility(View.GONE);

        appointment = new Appointment();
        appointment.type = "P";
        appointmentCallback = new AppointmentCallback();
        pacientSelected = new PacientSelected();

        isInsurance = getIntent().getBooleanExtra("isInsurance", false);
        if (isInsurance) {
            setSteps(4,1);
            // Insurance mode fixes the payment id and sets type "F", which the inline comment
            // marks as free.
            appointment.paymentTypeId = 9999999;
            appointment.paymentType = "F"; // FREE
        }
        nextIcon.setVisibility(View.GONE);
        nextText.setVisibility(View.GONE);
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        // The first step is drawn here, and so is any step change that onActivityResult made while
        // a child activity was open.
        redrawView();
    }

    @Override
    protected void onDestroy() {
        // Closes every preloader that is still showing, so that no dialog outlives the activity.
        super.onDestroy();

        if (preloader != null && preloader.isShowing())
            preloader.dismiss();

        if (pacientView != null)
            pacientView.dismissPreloader();

        if (doctorsView != null)
            doctorsView.dismissPreloader();

        if (frecuentSpecialtiesView != null)
            frecuentSpecialtiesView.dismissPreloader();

        if (DOCTOR != null)
            DOCTOR = null;
    }

    @Override
    protected void onActivityResult (int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After a new person is added, a fresh patient view is built so the list includes that
        // person. The free-consultation branch only sets state; onPostResume then draws the doctor
        // step.
        if (requestCode == INTENT_ADDPERSON && resultCode == Activity.RESULT_OK) {
            reAddPcientsView();
        } else if (requestCode == INTENT_ADDHEALTHINSURANCE && resultCode == RESULT_FREE_CONSULTATION) {
            appointmentStep = STEP_DOCTORS;

            appointment.paymentType     = "F";
            appointment.paymentTypeId   = 9999999;
            appointment.paymentName = getString(R.string.voucher);
            appointment.consultationCost = 0;
        }
    }

    @Override
    public void kickout () {
        super.kickout();
        setResult(Activity.RESULT_CANCELED);
        finish();
    }

    @Override
    public void onBackPressed () {
        //see if we can go back or exit the view
        switch (appointmentStep) {
            case STEP_CHOOSE_PACIENT:
                confirmCancel();
                break;
            case STEP_SPECIALTY:
            case STEP_DOCTORS:
                appointmentStep = STEP_FRECUENT_SPECIALTY;
                break;
            case STEP_FRECUENT_SPECIALTY:
                appointmentStep = STEP_CHOOSE_PACIENT;
                break;
            case STEP_CONFIRM:
                appointmentStep = STEP_DOCTORS;
                break;
        }
        redrawView();
    }

    @OnClick({R.id.cancelIcon, R.id.cancelText})
    public void confirmCancel() {

        // The dialog cannot be cancelled by tapping outside it. Only the positive button ends the
        // activity; the negative button just closes the dialog.
        DialogInterface.OnClickListener dialogClickListener = (dialog, which) -> {
            dialog.dismiss();
            switch (which) {
                case DialogInterface.BUTTON_POSITIVE:
                    setResult(Activity.RESULT_CANCELED);
                    finish();
                    break;

                case DialogInterface.BUTTON_NEGATIVE:
                    break;
            }
        };

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setMessage(R.string.r_u_sure_want_2_exit_consultation_form);
        builder.setPositiveButton(R.string.procced_modal, dialogClickListener);
        builder.setNegativeButton(R.string.dismiss_modal, dialogClickListener);
        builder.create().show();
    }

    private void reAddPcientsView() {
        // Replaces the cached patient view instead of reusing it, so it is built again from the
        // current data.
        pacientView  = new ConsultationPatient(this,  appointment, user, pacientSelected );
        pacientView.init();
        addView(pacientView);
    }

    private void redrawView () {
        redrawView(null);
    }

    private void redrawView (ArrayList<?> params) {
        if (appointmentStep == STEP_CHOOSE_PACIENT) {
            if (pacientView == null) {
                pacientView  = new ConsultationPatient(this,  appointment, user, pacientSelected );
                pacientView.init();
            }
            setStep(1);
            addView(pacientView);
            // Each step sends its screen name to analytics every time it is drawn, including
            // redraws of the same step.
            CommonApp.sendScreenToAnalytics(getApplication(), "Scheduled Patient");
        } else if (appointmentStep == STEP_FRECUENT_SPECIALTY) {
            // A preset doctor with exactly one specialty selects it automatically, which calls
            // nextStep and moves straight to the doctor step without showing this view.
            if (DOCTOR != null && DOCTOR.specialties.size() == 1) {
                selectSpecialty(DOCTOR.specialties.get(0));
            } else {
                if (frecuentSpecialtiesView == null) {
                    frecuentSpecialtiesView = new ConsultationFrecuentSpecialties(this, user, DOCTOR, appointment);
                    frecuentSpecialtiesView.init();
                } else {
                    frecuentSpecialtiesView.refresh();
                }
                setStep(2);
                addView(frecuentSpecialtiesView);
                CommonApp.sendScreenToAnalytics(getApplication(), "Scheduled Specialty");
            }

        } else if (appointmentStep == STEP_SPECIALTY) {
            if (specialtyView == null) {
                specialtyView = new ConsultationSpecialty(this, appointment);
                specialtyView.init();
                // The recommended list is applied only when the view is first created; later calls
                // reuse the cached view without passing params to it.
                specialtyView.refresh(params);
            }
            setStep(2);
            addView(specialtyView);
            CommonApp.sendScreenToAnalytics(getApplication(), "Scheduled All Specialty");
        } else if (appointmentStep == STEP_DOCTORS) {
            if (doctorsView == null) {
                if (DOCTOR != null) {
                    // For a preset doctor, the search is limited to that doctor and its provider,
                    // cannot be edited, and starts from the current date and time.
                    SearchFilter searchFilter = new SearchFilter();
                    searchFilter.docCode        = DOCTOR.appointmentRoom.doc24Code;
                    searchFilter.paymentType    = appointment.paymentType;
                    searchFilter.docName        = DOCTOR.name;
                    searchFilter.pId            = DOCTOR.providerId;
                    searchFilter.isDocEditable  = false;
                    searchFilter.fromDate       = Calendar.getInstance();
                    doctorsView = new AppointmentDoctors(this, appointment, user, searchFilter);
                } else {
                    doctorsView = new AppointmentDoctors(this, appointment, user);
                }
                doctorsView.init();

            } else {
                // A reused view gets the latest payment type, which a free-consultation result may
                // have changed, before filter(1) searches again.
                doctorsView.setPaymentType(appointment.paymentType);
                doctorsView.filter(1);
            }
            // Insurance flows have one step fewer, so the doctor step shows as 3 instead of 4, and
            // confirm shows as 4 instead of 5.
            if (isInsurance)setStep(3);
            else setStep(4);
            addView(doctorsView);
            CommonApp.sendScreenToAnalytics(getApplication(), "Schedule Doctor");
        } else if (appointmentStep == STEP_CONFIRM) {

            if (confirmView == null) {
                confirmView = new AppointmentConfirm(this,  appointment, user);
                confirmView.init();
            } else {
                confirmView.updateView();
            }

            if (isInsurance)setStep(4);
            else setStep(5);
            addView(confirmView);
            CommonApp.sendScreenToAnalytics(getApplication(), "Scheduled Confirm");
        }
    }



    private void addView (PSBindableView view) {
        // Every view starts with the "next" controls; only AppointmentConfirm switches them to the
        // check and "confirm" state below.
        nextIcon.beNext();
        nextText.setText(R.string.next);

        if (barRightIcon != null)
            barRightIcon.beNext();


        if (currentView != null)
            consultationLayout.removeView(currentView.view());


        currentView = view;
        consultationLayout.addView(view.view());

        if (view instanceof AppointmentConfirm) {
            nextIcon.beCheck();
            nextText.setText(R.string.confirm);
            barRightIcon.beCheck();
        }
    }

    private void addAppointmentError(Exception e) {
        // Callbacks can arrive after the activity starts finishing, so it returns early instead of
        // touching dialogs. The "WRONGTURNOYAASIGNADO" server message is compared
        // case-insensitively; it shows a toast and steps back from confirm to the doctor list to
        // choose another slot.
        if (isFinishing())
            return;

        if (preloader != null && preloader.isShowing())
            preloader.dismiss();

        if ("WRONGTURNOYAASIGNADO".equalsIgnoreCase(e.getMessage())) {
            Utils.Toast(this, R.string.sorry_appointment_already_assign);
            onBackPressed();
        } else if (e instanceof MethodAuthException){
            Utils.Toast(this,  R.string.private_method_auth_exception);
            kickout();
            finish();
        } else {
            if (e.getMessage() != null)
                Log.e("AddAppointmentActivity ", e.getMessage());
            Utils.Toast(this, R.string.error_generic);
        }
    }

    private void addAppointmentSuccess(Appointment added) {
        if (isFinishing())
            return;

        if (preloader != null && preloader.isShowing())
            preloader.dismiss();

        // Success reports RESULT_OK to the caller and closes the wizard.
        setResult(RESULT_OK);
        finish();
    }

    private void authorizeSuccess(AuthorizedPractice authorized) {
        // Both state and authorized must equal 1; any other combination only shows a toast and
        // keeps the patient step.
        if (authorized.state == 1 && authorized.authorized == 1)
            nextStep();
        else
            Utils.Toast(this, R.string.practice_not_authorized);
    }

    private void authorizeError(Exception e) {
        if (isFinishing())
            return;

        if (e instanceof MethodAuthException){
            Utils.Toast(this,  R.string.private_method_auth_exception);
            kickout();
            finish();
        } else {
            if (e.getMessage() != null)
                Log.e("AddConsultationAct ", e.getMessage());
            Utils.Toast(this, R.string.error_generic);
        }
    }


    public void openSpecialtes(ArrayList<Specialty> recomendedSpecialties) {
        // Called with recommended specialties to leave the frequent list for the full specialty
        // list.
        appointmentStep = STEP_SPECIALTY;
        redrawView(recomendedSpecialties);
    }

    // This is responsable of getting called when the person selects a specialty
    public void selectSpecialty(Specialty specialty) {
        //set data
        appointment.specialtyId 	= specialty.id;
        appointment.specialtyName 	= specialty.name;

        nextStep();
    }

    public void nextStep() {
        // A view that fails validation blocks every transition, including submission. Frequent and
        // full specialties both lead to doctors. Confirm submits and returns without a redraw,
        // because the callback finishes the activity or handles the error.
        if (!currentView.validate())
            return;

        switch (appointmentStep) {
            case STEP_CHOOSE_PACIENT:
                appointmentStep = STEP_FRECUENT_SPECIALTY;
                break;
            case STEP_FRECUENT_SPECIALTY:
            case STEP_SPECIALTY:
                appointmentStep = STEP_DOCTORS;
                break;

            case STEP_DOCTORS:
                appointmentStep = STEP_CONFIRM;
                break;

            case STEP_CONFIRM:
                addAppointment();
                return;
        }
        redrawView();
    }


    public void selectPacient(User selectedPatient) {
        pacient = selectedPatient; //PACIENTE SELECCIONADO
        // The patient's id, name, last name and age are copied into the appointment. In insurance
        // mode, authorizePractice must succeed before nextStep runs, through OnAuthorizePractice.
        appointment.pacientId       = pacient.id_persona;
        appointment.pacientName     = pacient.nombre;
        appointment.pacientLastName = pacient.apellido;
        appointment.pacientAge      = selectedPatient.edad;
        if (isInsurance) {
            if (preloader != null)
                preloader = null;
            preloader = Utils.Preloader(this, R.string.prevalidating_attention_request);
            CommonApp.controller().authorizePractice(user, pacient.id_persona, appointment.type, new OnAuthorizePractice());
        } else {
            nextStep();
        }
    }

    /**
     * Closes the authorization preloader before it passes the error or the AuthorizedPractice
     * result on.
     */
    private class OnAuthorizePractice implements ObjectCallback {
        @Override
        public void done(Exception error, Object result) {
            if (preloader != null)
                preloader.dismiss();

            if (error != null)
                authorizeError(error);
            else
                authorizeSuccess((AuthorizedPractice) result);
        }
    }

    public void newPacient() {
        Intent intent = new Intent(this, AddPersonActivity.class);
        startActivityForResult(intent, INTENT_ADDPERSON);
    }

    /**
     * Built once in onPostCreate and reused for every submission; the error, if any, decides
     * between the error and success handling.
     */
    private class AppointmentCallback implements Callback {
        @Override
        public void done(Exception error) {
            if (error != null)
                addAppointmentError(error);
            else {
                addAppointmentSuccess(appointment);
            }
        }
    }

    /**
     * A null selection means the user asked to add a new person, so AddPersonActivity is opened
     * instead of a patient being selected.
     */
    private class PacientSelected implements ObjectSelected {
        @Override
        public void select(Object paciente) {
            if (paciente == null) {
                newPacient();
            } else {
                selectPacient((User) paciente);
            }
        }
    }

    public void addAppointment() {
        // Closes any earlier preloader before it shows the submission one; AppointmentCallback
        // closes this one.
        if(preloader != null)
            preloader.dismiss();

        preloader = Utils.Preloader(this,  R.string.adding_appointment);
        CommonApp.controller().addAppointment(user, appointment, appointmentCallback );
    }

    public void selectAppointment(Appointment slot) {
        // The time, date, id, clinic and picture of the chosen slot are copied into the shared
        // appointment; nextStep then moves from doctors to confirm.
        appointment.appointmentTime = slot.appointmentTime;
        appointment.appointmentDate = slot.appointmentDate;
        appointment.apppointmentId  = slot.apppointmentId;
        appointment.clinicId        = slot.clinicId;
        appointment.clinicName      = slot.clinicName;
        appointment.picture      	= slot.picture;

        nextStep();
    }
}
