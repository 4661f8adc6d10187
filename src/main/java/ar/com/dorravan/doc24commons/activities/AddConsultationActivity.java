/*
 * Runs a multi-screen wizard that builds one Consultation and submits it. The screens are patient,
 * frequent specialties, an optional full specialty list, cause, cause questions, confirmation and
 * an optional payment web view. The int consultationStep picks the screen. nextStep moves it
 * forward after the current view validates, onBackPressed moves it back, and both end in
 * redrawView, which creates each step view lazily and swaps it into consultationLayout through
 * addView. The public methods fill the shared consultation object, sometimes only after an
 * asynchronous controller call. Each remote call shows the single preloader dialog, and its
 * callback class dismisses it and routes to a success or error method.
 */
package ar.com.dorravan.doc24commons.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import ar.com.dorravan.doc24commons.CommonApp;
import ar.com.dorravan.doc24commons.R;
import ar.com.dorravan.doc24commons.R2;
import ar.com.dorravan.doc24commons.elements.PSBarIcon;
import ar.com.dorravan.doc24commons.elements.PSBindableView;
import ar.com.dorravan.doc24commons.elements.PSTextView;
import ar.com.dorravan.doc24commons.exceptions.MethodAuthException;
import ar.com.dorravan.doc24commons.fragments.AvailableLanguagesDialogFragment;
import ar.com.dorravan.doc24commons.interfaces.Callback;
import ar.com.dorravan.doc24commons.interfaces.ListCallback;
import ar.com.dorravan.doc24commons.interfaces.ObjectCallback;
import ar.com.dorravan.doc24commons.interfaces.ObjectSelected;
import ar.com.dorravan.doc24commons.model.AuthorizedPractice;
import ar.com.dorravan.doc24commons.model.Cause;
import ar.com.dorravan.doc24commons.model.Consultation;
import ar.com.dorravan.doc24commons.model.Language;
import ar.com.dorravan.doc24commons.model.LanguageAvailable;
import ar.com.dorravan.doc24commons.model.Specialty;
import ar.com.dorravan.doc24commons.model.User;
import ar.com.dorravan.doc24commons.utils.Utils;
import ar.com.dorravan.doc24commons.views.ConsultationCause;
import ar.com.dorravan.doc24commons.views.ConsultationCauseQuestion;
import ar.com.dorravan.doc24commons.views.ConsultationConfirm;
import ar.com.dorravan.doc24commons.views.ConsultationFrecuentSpecialties;
import ar.com.dorravan.doc24commons.views.ConsultationPatient;
import ar.com.dorravan.doc24commons.views.ConsultationSpecialty;
import ar.com.dorravan.doc24commons.views.PaymentWebView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;

import java.util.ArrayList;

public class AddConsultationActivity extends AuthActivity {

    /**
     * Request codes for startActivityForResult. This class sends only INTENT_ADDPERSON, while
     * onActivityResult also handles results for INTENT_ADDHEALTHINSURANCE.
     */
    private static final int INTENT_ADDPERSON = 17;
    private static final int INTENT_ADDHEALTHINSURANCE = 18;
    private static final int INTENT_COMPLETE_PERSON_DATA = 19;

    /**
     * Values of consultationStep, compared with == and switched on. Their numeric order matters
     * only where onBackPressed does consultationStep -= 1, going from STEP_CAUSE_QUESTIONS to
     * STEP_CAUSE.
     */
    public static final int STEP_CHOOSE_PACIENT = 1;
    public static final int STEP_FRECUENT_SPECIALTY = 2;
    public static final int STEP_SPECIALTY = 3;
    public static final int STEP_CAUSE = 4;
    public static final int STEP_CAUSE_QUESTIONS = 5;
    /**
     * Steps 6 to 8 are not used, so nextStep jumps straight from 5 to 9. Keep nextStep and
     * onBackPressed in sync with these values, because both switch on them.
     */
    public static final int STEP_CONFIRM = 9;
    /**
     * Reached only through callPaymentWebView. nextStep has no case for it, so pressing next on
     * this step keeps the step and just redraws it.
     */
    private static final int STEP_PAYMENT_WEB_VIEW = 10;
    private static final int RESULT_NO_AGREEMENT = -2;
    /**
     * Result code from the health insurance screen. onActivityResult responds by jumping to the
     * confirm step with a zero-cost voucher payment.
     */
    private static final int RESULT_FREE_CONSULTATION = -3;
    /**
     * Current wizard step. It starts at patient selection and is the only input redrawView uses to
     * choose the screen.
     */
    private int consultationStep = STEP_CHOOSE_PACIENT;

    /**
     * Read from the launching intent in onPostCreate and defaults to true when the extra is
     * missing. When set, the consultation is prefilled as payment type F, and back from confirm
     * skips the payment check.
     */
    private boolean isInsurance = false;

    /**
     * Set in selectPacient. authorizeSuccess reads its id_persona for the language lookup, so it
     * must be set before the authorization callback runs.
     */
    private User pacient;

    /**
     * Cause picked in selectCause. It is used only to build causeQuestionView the first time;
     * later visits rebuild a Cause from the consultation fields.
     */
    private Cause cause;
    /**
     * The consultation being built. Every step writes into this one object; it is sent to the
     * controller and later handed to WaitingRoomActivity.
     */
    private Consultation consultation;
    /**
     * Step view currently inside consultationLayout. nextStep validates it, and addView removes
     * its view before adding the next one. It is null only before the first redrawView.
     */
    private PSBindableView currentView = null;
    @BindView(R2.id.consultation_layout)
    LinearLayout consultationLayout;

    @BindView(R2.id.cancel_icon)
    PSBarIcon cancelIcon;

    @BindView(R2.id.next_text)
    PSTextView nextText;
    @BindView(R2.id.next_icon)
    PSBarIcon nextIcon;

    /**
     * Single progress dialog shared by all remote calls. Each call replaces it and each callback
     * dismisses it, so one request at a time is expected.
     */
    private Dialog preloader;
    /**
     * Callback objects created once in onPostCreate and reused for every request of their kind.
     */
    private OnConsultationAdded addConsultationCallback;
    private CausesCallback causesCallback;
    private CancelCallback cancelCallback;

    /**
     * Step views are created on first visit and kept, so returning to a step reuses the same
     * object. Only reAddPcientsView rebuilds one.
     */
    private ConsultationPatient pacientView;
    private PacientSelected pacientSelected;

    private ConsultationFrecuentSpecialties frecuentSpecialtiesView;
    private ConsultationSpecialty specialtyView;
    private ConsultationCause causesView;
    private ConsultationCauseQuestion causeQuestionView;
    private ConsultationConfirm confirmView;
    private PaymentWebView paymentWebView;

    /**
     * Only the layout is set here; the wizard state is built in onPostCreate.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_consultation);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        // Five steps are shown by default; the insurance case below replaces this with four.
        setBarStepsTitle(R.string.videocall);
        setSteps(5, 1);
        if (barRightIcon != null){
            barRightIcon.setVisibility(View.INVISIBLE);
        }

        // A fresh consultation of type E. The same type is sent to authorizePractice in
        // selectPacient.
        consultation = new Consultation();
        consultation.type = "E";

        isInsurance = getIntent().getBooleanExtra("isInsurance", true);
        if (isInsurance){
            setSteps(4, 1);
            // Insurance consultations start with payment type id 9999999 and paymentType F, the
            // same values onActivityResult sets for a free consultation.
            consultation.paymentTypeId = 9999999;
            consultation.paymentType = "F";
        }
        // The next controls stay hidden until a step needs them; addView shows them only for the
        // cause questions screen.
        nextIcon.setVisibility(View.INVISIBLE);
        nextText.setVisibility(View.INVISIBLE);

        addConsultationCallback = new OnConsultationAdded();
        causesCallback = new CausesCallback();
        cancelCallback = new CancelCallback();
        pacientSelected = new PacientSelected();

        // consultationStep is still STEP_CHOOSE_PACIENT here, so this shows the patient screen.
        redrawView();
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();

    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (preloader != null && preloader.isShowing())
            preloader.dismiss();

        if (pacientView != null)
            pacientView.dismissPreloader();

        if (causeQuestionView != null)
            causeQuestionView.dismissPreloader();

        if (confirmView != null)
            confirmView.dismissPreloader();

        if (frecuentSpecialtiesView != null)
            frecuentSpecialtiesView.dismissPreloader();

        if (paymentWebView != null) {
            paymentWebView.cancelTimer();
            paymentWebView.dismissPreloader();
        }
    }

    @Override
    public void kickout() {
        super.kickout();
        finish();
    }

    @Override
    public void onBackPressed() {
        switch (consultationStep) {
            case STEP_CONFIRM:
                // For insurance, back skips the payment check and returns to the frequent
                // specialties. Otherwise an active payment must be cancelled through the dialog
                // first.
                if (isInsurance) {
                    consultationStep = STEP_FRECUENT_SPECIALTY;
                } else {
                    if (confirmView.isOnPayment()) {
                        confirmCancelConsultation();
                        return;
                    } else {
                        consultationStep = STEP_FRECUENT_SPECIALTY;
                    }
                }
                break;
            case STEP_FRECUENT_SPECIALTY:
                consultationStep = STEP_CHOOSE_PACIENT;
                break;
            // This is the only step that goes back by exactly one, from 5 to STEP_CAUSE.
            case STEP_CAUSE_QUESTIONS:
                consultationStep -= 1;
                break;
            // Both the cause step and the full specialty list go back to the frequent specialties,
            // so the cause step skips STEP_SPECIALTY.
            case STEP_CAUSE:
            case STEP_SPECIALTY:
                consultationStep = STEP_FRECUENT_SPECIALTY;
                break;
            // confirmCancel only shows a dialog. The step stays 1, and redrawView below re-adds
            // the patient view.
            case STEP_CHOOSE_PACIENT:
                confirmCancel();
                break;
            // Stops the payment view timer before returning to confirm; redrawView calls
            // startTimer if this step is shown again.
            case STEP_PAYMENT_WEB_VIEW:
                if (paymentWebView != null) paymentWebView.cancelTimer();
                consultationStep = STEP_CONFIRM;
                break;
            default:
                // Do nothing
                break;
        }
        redrawView();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == INTENT_ADDPERSON && resultCode == RESULT_OK) {
            reAddPcientsView();
        } else if (requestCode == INTENT_ADDHEALTHINSURANCE && resultCode == RESULT_OK) {
            reAddPaymentView();
        } else if (requestCode == INTENT_ADDHEALTHINSURANCE && resultCode == RESULT_FREE_CONSULTATION) {
            // Example: resultCode -3 sets the step to 9, paymentType F with id 9999999, the
            // voucher name and cost 0d, then redraws confirm.
            consultationStep = STEP_CONFIRM;
            consultation.paymentType = "F";
            consultation.paymentTypeId = 9999999;
            consultation.paymentName = getString(R.string.voucher);
            consultation.consultationCost = 0d;
            redrawView();
        }
    }

    private void reAddPaymentView() {

    }

    @OnClick({R2.id.next_text, R2.id.next_icon})
    public void footerNext(View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        View focusedView = getCurrentFocus();
        if (focusedView == null) {
            focusedView = new View(this);
        }
        inputMethodManager.hideSoftInputFromWindow(focusedView.getWindowToken(), 0);

        nextStep();
    }

    @OnClick({R2.id.cancel_icon, R2.id.cancel_text})
    public void confirmCancel() {

        // confirmView is dereferenced only when currentView is a ConsultationConfirm, and the only
        // such view added is confirmView.
        if ((currentView instanceof ConsultationConfirm && confirmView.isOnPayment())
                || currentView instanceof PaymentWebView) {

            confirmCancelConsultation();

        } else {

            DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    // The positive button only finishes the activity; no server call is made.
                    switch (which) {
                        case DialogInterface.BUTTON_POSITIVE:
                            finish();
                            break;
                        case DialogInterface.BUTTON_NEGATIVE:
                            break;


                    }
                }
            };
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setCancelable(false);
            builder.setMessage(R.string.r_u_sure_want_2_exit_consultation_form);
            builder.setPositiveButton(R.string.procced_modal, listener);
            builder.setNegativeButton(R.string.dismiss_modal, listener);
            builder.create().show();

        }
    }

    private void redrawView() {
        redrawView(null);
    }
    /**
     * list is the one fetched for the step. It is used by the specialty step, on every
     * visit, and by the cause step, on each fetch.
     */
    private void redrawView(ArrayList<?> list) {

        if (consultationStep == STEP_CHOOSE_PACIENT) {

            if (pacientView == null) {
                pacientView = new ConsultationPatient(this, consultation, user, pacientSelected);
                pacientView.init();
            }
            // Bar step numbers: patient 1, both specialty steps 2, cause and questions 3, confirm
            // 4. The payment view sets none.
            setStep(1);
            addView(pacientView);

            CommonApp.sendScreenToAnalytics(getApplication(), "Spontaneous Patient");

        } else if (consultationStep == STEP_FRECUENT_SPECIALTY) {

            if (frecuentSpecialtiesView == null) {
                frecuentSpecialtiesView = new ConsultationFrecuentSpecialties(this, user, null, consultation);
                frecuentSpecialtiesView.init();
            } else {
                // Unlike the patient view, this one is refreshed on each later visit.
                frecuentSpecialtiesView.refresh();
            }
            setStep(2);
            addView(frecuentSpecialtiesView);

            CommonApp.sendScreenToAnalytics(getApplication(), "Spontaneous Specialty");

        } else if (consultationStep == STEP_SPECIALTY) {
            if (specialtyView == null) {
                specialtyView = new ConsultationSpecialty(this, consultation);
                specialtyView.init();
            }
            setStep(2);
            addView(specialtyView);
            // Receives the list from openSpecialtes, or null when the step is reached through
            // nextStep.
            specialtyView.refresh(list);

            CommonApp.sendScreenToAnalytics(getApplication(), "Spontaneous All Specialty");

        } else if (consultationStep == STEP_CAUSE) {

            if (causesView == null) {
                causesView = new ConsultationCause(this, consultation);
                causesView.init();
            }
            // The causes of each fetch replace the list; a back step from the questions brings none.
            if (list != null) causesView.setCauses(list);
            setStep(3);
            addView(causesView);

            CommonApp.sendScreenToAnalytics(getApplication(), "Spontaneous Cause");

        } else if (consultationStep == STEP_CAUSE_QUESTIONS) {

            // On the first visit the view gets the cause field. Later visits build a Cause from
            // consultation.causeName and causeId, which selectCause sets just before advancing.
            if (causeQuestionView == null) {
                causeQuestionView = new ConsultationCauseQuestion(this, consultation, user, cause);
                causeQuestionView.init();
            } else {
                Cause cause = new Cause();
                cause.cause = consultation.causeName;
                cause.id = consultation.causeId;
                causeQuestionView.setCause(cause);
            }

            setStep(3);
            addView(causeQuestionView);

            CommonApp.sendScreenToAnalytics(getApplication(), "Spontaneous Cause Questions");

        } else if (consultationStep == STEP_CONFIRM) {

            // On revisits the summary is updated. When the view reports a cost above zero, the
            // payment part is rendered again.
            if (confirmView == null) {
                confirmView = new ConsultationConfirm(this, consultation, user);
                confirmView.init();
            } else {
                confirmView.updateView();
                if (confirmView.getCost() > 0)
                    confirmView.renderPayment();
            }

            setStep(4);
            addView(confirmView);

            CommonApp.sendScreenToAnalytics(getApplication(), "Spontaneous Confirm");

        } else if (consultationStep == STEP_PAYMENT_WEB_VIEW) {
            // Later visits restart the timer that onBackPressed stopped.
            if (paymentWebView == null) {
                paymentWebView = new PaymentWebView(this, consultation, user);
                paymentWebView.init();
            } else{
                paymentWebView.startTimer();
            }
            addView(paymentWebView);
        }
    }

    /**
     * Resets the footer and bar icons to the plain next state and replaces the previous step view
     * in consultationLayout. It then adjusts the controls by view type. Next is visible only on
     * the cause questions screen. The confirm screen switches icon and text to the check and
     * confirm label, but visibility stays as set above.
     */
    private void addView(PSBindableView view) {
        nextIcon.beNext();
        nextText.setText(R.string.next);
        if (barRightIcon != null) {
            barRightIcon.beNext();
        }
        if (currentView != null)
            consultationLayout.removeView(currentView.view());

        currentView = view;
        if (view instanceof ConsultationCauseQuestion){
            nextIcon.setVisibility(View.VISIBLE);
            nextText.setVisibility(View.VISIBLE);
        } else {
            nextIcon.setVisibility(View.INVISIBLE);
            nextText.setVisibility(View.INVISIBLE);
        }
        consultationLayout.addView(currentView.view());

        if (view instanceof ConsultationConfirm) {
            nextIcon.beCheck();
            nextText.setText(R.string.confirm);
            barRightIcon.beCheck();
        }
    }

    /**
     * Submits the consultation, gated by device checks from CommonApp. If ignoring battery
     * optimization is required and not granted, only a modal is shown. If a plugged-in device is
     * required, the device runs MIUI and it is unplugged, a modal is shown whose callback retries
     * this method. Otherwise it opens the preloader and sends the consultation with its language
     * tag.
     */
    private void addConsultation() {
        if (preloader != null)
            preloader.dismiss();
        if (CommonApp.isIgnoreBatteryOptimizationRequired() && !Utils.isIgnoringBatteryOptimization(getApplicationContext())) {
            Utils.showBatteryOptimizationModal(this);
            return;
        } else if ((CommonApp.isPlugDeviceRequired()) && (Utils.isMiUi()) && !Utils.isDevicePlugged(getApplicationContext())) {
            // The lambda returns null because the callback type returns a value. It calls
            // addConsultation again, which repeats every check.
            Utils.showDeviceUnpluggedModal(this, () -> {
                addConsultation();
                return null;
            });
            return;
        }

        preloader = Utils.Preloader(this, R.string.creating_consultation);
        CommonApp.controller().addConsultation(user, consultation, consultation.consultationLanguageTag, addConsultationCallback);
    }

    /**
     * Dismisses the preloader, then routes to the error or success handler. result must be
     * non-null when e is null, because toString is called on it.
     */
    private class OnConsultationAdded implements ObjectCallback {
        @Override
        public void done(Exception e, Object result) {
            if (preloader != null && preloader.isShowing()) {
                preloader.dismiss();
            }
            if (e != null) {
                addConsultationError(e);
                return;
            }
            // The response is parsed by re-reading result.toString() as JSON into a Consultation.
            addConsultationSuccess(new Gson().fromJson(result.toString(), Consultation.class));
        }
    }

    /**
     * Asks before cancelling a consultation that has reached payment. The positive button calls
     * closeConsultation, whose callback finishes the activity on both success and error.
     */
    private void confirmCancelConsultation() {
        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                switch (which) {
                    case DialogInterface.BUTTON_POSITIVE:
                        closeConsultation();
                        break;
                    case DialogInterface.BUTTON_NEGATIVE:
                        // Cancel
                        break;
                }
            }
        };
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setMessage(R.string.r_u_sure_want_2_exit);
        builder.setPositiveButton(R.string.procced_modal, listener);
        builder.setNegativeButton(R.string.dismiss_modal, listener);
        builder.create().show();
    }

    /**
     * Replaces the kept patient view with a freshly initialised one after a person was added, and
     * shows it without changing consultationStep.
     */
    private void reAddPcientsView() {
        pacientView = new ConsultationPatient(this, consultation, user, pacientSelected);
        pacientView.init();
        addView(pacientView);
    }

    /**
     * Fetches causes for the chosen specialty in the consultation's language. causesCallback then
     * picks the next step from the result size.
     */
    private void loadCauses() {
        if (preloader != null)
            preloader.dismiss();
        preloader = Utils.Preloader(this, R.string.getting_cause_questions);
        CommonApp.controller().getCauses(consultation, user, consultation.consultationLanguageTag, causesCallback);
    }

    private class CancelCallback implements Callback {
        @Override
        public void done(Exception e) {
            if (e != null) {
                cancelError(e);
                return;
            }
            cancelSuccess();
        }
    }

    /**
     * Ignores results that arrive after the activity started finishing; otherwise closes the
     * wizard.
     */
    private void cancelSuccess() {
        if (isFinishing()) return;
        if (preloader != null && preloader.isShowing())
            preloader.dismiss();

        finish();
    }

    /**
     * Even on failure the wizard is closed. An auth exception also triggers kickout first, which
     * itself finishes.
     */
    private void cancelError(Exception e) {
        if (isFinishing()) return;
        if (preloader != null && preloader.isShowing())
            preloader.dismiss();
        if (e.getMessage() != null)
            Log.e("AddConsultationAct ", e.getMessage());
        Utils.Toast(this, R.string.error_generic);
        if (e instanceof MethodAuthException) {
            kickout();
        }
        finish();
    }

    /**
     * Copies only the server-assigned id and electronic fields into the local consultation,
     * keeping the values gathered by the steps. A cost of zero or less goes straight to the
     * waiting room. Otherwise the confirm view shows payment and the next controls are hidden.
     */
    private void  addConsultationSuccess(Consultation created) {
        if (isFinishing()) return;
        if (preloader != null && preloader.isShowing())
            preloader.dismiss();

        consultation.id = created.id;
        consultation.electronicId = created.electronicId;
        consultation.electronicLink = created.electronicLink;
        consultation.electronicReference = created.electronicReference;

        if (confirmView.getCost() <= 0){
            Intent i = new Intent(this, WaitingRoomActivity.class);
            // WaitingRoomActivity receives the consultation through a static field, not the
            // intent, so the field must be set before startActivity.
            WaitingRoomActivity.CONSULTATION = consultation;
            startActivity(i);
            finish();
        } else {
            confirmView.renderPayment();
            if (barRightIcon != null){
                barRightIcon.setVisibility(View.INVISIBLE);
            }
            nextIcon.setVisibility(View.INVISIBLE);
            nextText.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * The activity stays open on the confirm step unless the error is an auth exception.
     */
    private void addConsultationError(Exception e) {
        if (isFinishing()) return;
        if (e.getMessage() != null)
            Log.e("AddConsultationAct ", e.getMessage());
        Utils.Toast(this, R.string.error_generic);
        if (e instanceof MethodAuthException) {
            kickout();
        }
    }

    private class CausesCallback implements ListCallback {
        @Override
        public void done(Exception e, ArrayList<?> causes) {
            if (e != null) {
                causesError(e);
                return;
            }

            causesSuccess(causes);
        }
    }

    /**
     * On an ordinary error the wizard stays on the specialty screen; only an auth exception closes
     * it.
     */
    private void causesError(Exception e) {
        if (isFinishing()) return;
        if (preloader != null && preloader.isShowing())
            preloader.dismiss();
        if (e.getMessage() != null)
            Log.e("AddConsultationAct ", e.getMessage());
        Utils.Toast(this, R.string.error_generic);
        if (e instanceof MethodAuthException) {
            kickout();
            finish();
        }
    }

    /**
     * An empty list skips the cause and question steps and goes straight to confirm. Example:
     * three causes become a list of four with a trailing null, shown on STEP_CAUSE, and
     * selectCause treats that null as the other cause. The list must be modifiable, because add is
     * called on it.
     */
    private void causesSuccess(ArrayList<?> list) {
        if (isFinishing()) return;

        if (preloader != null && preloader.isShowing())
            preloader.dismiss();
        if (list.size() > 0) {
            consultationStep = STEP_CAUSE;
            list.add(null); // For other cause
            redrawView(list);
        } else {
            consultationStep = STEP_CONFIRM;
            redrawView();
        }
    }

    /**
     * The result is cast to AuthorizedPractice, so on success the controller must deliver that
     * type.
     */
    private class OnAuthorizePractice implements ObjectCallback {
        @Override
        public void done(Exception e, Object result) {
            if (preloader != null)
                preloader.dismiss();

            if (e != null) {
                authorizeError(e);
                return;
            }
            authorizeSuccess((AuthorizedPractice) result);
        }
    }

    /**
     * Both state and authorized must equal 1; any other value shows a toast and leaves the user on
     * patient selection. When authorized, it asks which languages have professionals for this
     * patient, starting from the phone's language.
     */
    private void authorizeSuccess(AuthorizedPractice authorized) {
        if (authorized.state != 1 || authorized.authorized != 1) {
            Utils.Toast(this, R.string.practice_not_authorized);
            return;
        }

        if (preloader != null){
            preloader =  null;
        }

        preloader = Utils.Preloader(this, R.string.getting_languages);
        CommonApp.controller().getAvailableLanguage(
                user,
                pacient.id_persona,
                Utils.getMobileLanguage(),
                new OnGetAvailableLanguage());
    }

    /**
     * An auth exception gets its own message, then kickout and finish. Other errors only show a
     * toast and keep the patient screen.
     */
    private void authorizeError(Exception e) {
        if (isFinishing()) return;

        if (e instanceof MethodAuthException) {
            Utils.Toast(this, R.string.private_method_auth_exception);
            kickout();
            finish();
            return;
        }
        if (e.getMessage() != null)
            Log.e("AddConsultationAct ", e.getMessage());
        Utils.Toast(this, R.string.error_generic);
        return;
    }

    /**
     * The result is cast to LanguageAvailable, so on success the controller must deliver that
     * type.
     */
    private class OnGetAvailableLanguage implements ObjectCallback {
        @Override
        public void done(Exception e, Object result) {
            if (preloader != null) {
                preloader.dismiss();
            }

            if (e != null) {
                languageError(e);
                return;
            }
            languageSuccess((LanguageAvailable) result);
        }
    }

    /**
     * There are three outcomes. If a professional is available, the phone's language tag is stored
     * and the wizard advances. If no alternative languages exist, a dialog with only a cancel
     * button is shown. Otherwise the user picks from a dialog listing the returned languages.
     */
    private void languageSuccess(LanguageAvailable available) {

        if (available.professionalAvailable) {
            consultation.consultationLanguageTag = Utils.getMobileLanguage();
            // With consultationStep still at the patient step, nextStep moves to the frequent
            // specialties once the view validates.
            nextStep();
        } else {
            if (available.languagesAvailable == null || available.languagesAvailable.size() == 0) {
                showNoProfessionalsAvailableDialog();
            } else {
                showAvailableLanguagesDialog(available.languagesAvailable);
            }
        }
    }

    private void languageError(Exception e) {
        if (isFinishing()) return;

        if (e instanceof MethodAuthException) {
            Utils.Toast(this, R.string.private_method_auth_exception);
            kickout();
            finish();
            return;
        }
        if (e.getMessage() != null)
            Log.e("AddConsultationAct ", e.getMessage());
        Utils.Toast(this, R.string.error_generic);
    }

    /**
     * The title joins two strings with a space. The only button dismisses the dialog, leaving the
     * user on the patient step.
     */
    public void showNoProfessionalsAvailableDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.translator_not_available) + " " + getString(R.string.translator_not_available_subtitle));
        builder.setCancelable(false);
        builder.setNegativeButton(R.string.cancel, (dialog, which) ->
                    dialog.dismiss());
        builder.create().show();
    }

    /**
     * Removes any previous dialog tagged available_languages, shows the new one under that tag,
     * and commits the removal while allowing state loss. An IllegalStateException, which the
     * fragment manager throws when showing after state is saved, is logged and the dialog is not
     * shown.
     */
    public void showAvailableLanguagesDialog(final ArrayList <Language> availableLanguages) {
        final FragmentManager fragmentManager = getSupportFragmentManager();
        final FragmentTransaction ft = fragmentManager.beginTransaction();
        Fragment prev = fragmentManager.findFragmentByTag("available_languages");
        if (prev != null) {ft.remove(prev);}

        AvailableLanguagesDialogFragment availableLanguagesDialog = AvailableLanguagesDialogFragment.newInstance(this, availableLanguages);
        try {
            availableLanguagesDialog.show(fragmentManager, "available_languages");
            ft.addToBackStack(null);
            ft.commitAllowingStateLoss();
        } catch (IllegalStateException exception) {
            Log.e("AddConsultation", exception.toString());
        }
    }

    /**
     * Stores the chosen language tag, which later goes with getCauses and addConsultation, then
     * advances as in the direct case.
     */
    public void setLanguageConsultation(String tag) {
        consultation.consultationLanguageTag = tag;
        nextStep();
    }

    /**
     * Advances only when the current view validates. Steps 1 to 5 each move one screen forward,
     * with 5 jumping to confirm. On confirm it submits instead of redrawing. Other values, such as
     * STEP_PAYMENT_WEB_VIEW, keep the step and just redraw.
     */
    public void nextStep() {
        if (!currentView.validate()){
            return;
        }
        switch (consultationStep) {
            case STEP_CHOOSE_PACIENT:
                consultationStep = STEP_FRECUENT_SPECIALTY;
                break;
            case STEP_FRECUENT_SPECIALTY:
                consultationStep = STEP_SPECIALTY;
                break;
            case STEP_SPECIALTY:
                consultationStep = STEP_CAUSE;
                break;
            case STEP_CAUSE:
                consultationStep = STEP_CAUSE_QUESTIONS;
                break;
            case STEP_CAUSE_QUESTIONS:
                consultationStep = STEP_CONFIRM;
                break;
            case STEP_CONFIRM:
                addConsultation();
                return;
        }
        redrawView();
    }

    /**
     * Same effect as selectSpecialty but from an id and a name. The step changes only once the
     * causes are loaded.
     */
    public void setSpecialty(int id, String name) {
        consultation.specialtyId = id;
        consultation.specialtyName = name;
        loadCauses();
    }

    /**
     * Jumps directly to the full specialty step with the given list, bypassing nextStep and its
     * validation.
     */
    public void openSpecialtes(ArrayList<Specialty> recomendedSpecialties) {
        consultationStep = STEP_SPECIALTY;
        redrawView(recomendedSpecialties);
    }

    /**
     * The result arrives in onActivityResult under INTENT_ADDPERSON.
     */
    public void newPacient() {
        Intent i = new Intent(this, AddPersonActivity.class);
        startActivityForResult(i, INTENT_ADDPERSON);
    }

    public void selectSpecialty(Specialty specialty) {
        Log.i("specialty id", String.valueOf(specialty.id));
        consultation.specialtyId = specialty.id;
        consultation.specialtyName = specialty.name;
        loadCauses();
    }

    /**
     * Cancels the consultation on the server; CancelCallback finishes the activity on both success
     * and error.
     */
    public void closeConsultation() {
        if (preloader != null)
            preloader.dismiss();

        preloader = Utils.Preloader(this, R.string.closing_consultation);
        CommonApp.controller().cancelConsultation(user, consultation, cancelCallback);
    }


    /**
     * Copies the patient's id, name, last name, age and picture into the consultation before the
     * authorization check, so they stay set even if authorization fails.
     */
    public void selectPacient(User selectedPatient) {


        pacient = selectedPatient;
        consultation.pacientId = pacient.id_persona;
        consultation.pacientName = pacient.nombre;
        consultation.pacientLastName = pacient.apellido;
        consultation.pacientAge = pacient.edad;
        consultation.pacientPicture = pacient.picUrl;

        // Check that the practice is authorized for the selected patient
        if (preloader != null){
            preloader = null;
        }
        preloader = Utils.Preloader(this, R.string.prevalidating_attention_request);
        // The outcome continues in OnAuthorizePractice, then in the language check; only after
        // both does the step change.
        CommonApp.controller().authorizePractice(user, pacient.id_persona, consultation.type, new OnAuthorizePractice());
    }

    /**
     * A null cause is the extra entry that causesSuccess appends to the list.
     */
    public void selectCause(Cause cause) {
        if (cause == null) {
            selectOtherCause();
            return;
        }
        this.cause = cause;
        consultation.causeId = cause.id;
        consultation.causeName = cause.cause;
        nextStep();
    }

    /**
     * Sets the cause id to 9999999 and the step to the questions step, so nextStep moves to
     * confirm and the questions screen is skipped. nextStep still validates the cause view, which
     * is current at this point.
     */
    private void selectOtherCause() {
        consultation.causeId = 9999999;
        consultationStep = STEP_CAUSE_QUESTIONS;
        nextStep();
    }

    /**
     * Only the voucher is taken from the given consultation. Payment becomes type V with cost 0,
     * and then the wizard advances.
     */
    public void setVoucherOk(Consultation consultation) {

        this.consultation.paymentType = "V";
        this.consultation.voucher = consultation.voucher;

        this.consultation.paymentName = getString(R.string.voucher);
        this.consultation.consultationCost = 0d;

        nextStep();
    }

    /**
     * A null selection opens the add-person screen; any other selection must be a User.
     */
    private class PacientSelected implements ObjectSelected {
        @Override
        public void select(final Object selected) {

            if (selected == null) {
                newPacient();
                return;
            }

            selectPacient((User) selected);
        }
    }

    private void completeUserInfo(User object) {

    }



    /**
     * Shows the payment web view; back from it returns to confirm.
     */
    public void callPaymentWebView(){
        consultationStep = STEP_PAYMENT_WEB_VIEW;
        redrawView();
    }


}
