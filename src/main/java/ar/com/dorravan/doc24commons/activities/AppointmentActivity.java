/*
 * Shows a scheduled appointment held in the static APPOINTMENT field and drives the steps around
 * it. The start button asks CommonApp.controller() whether the appointment is available. A
 * positive answer swaps the waiting layout for the payment layout and fetches the consultation
 * cost. The enter button then adds the consultation and opens the waiting room or electronic
 * payment, depending on the stored cost. Each server call replaces the one preloader dialog and
 * passes a private callback object that routes the result to an error handler or a success
 * handler. The caller must set APPOINTMENT before starting this screen, otherwise onPostCreate
 * sends the user back to the agenda.
 */
package ar.com.dorravan.doc24commons.activities;

import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import ar.com.dorravan.doc24commons.CommonApp;
import ar.com.dorravan.doc24commons.R;
import ar.com.dorravan.doc24commons.R2;
import ar.com.dorravan.doc24commons.elements.PSButton;
import ar.com.dorravan.doc24commons.elements.PSTextView;
import ar.com.dorravan.doc24commons.exceptions.MethodAuthException;
import ar.com.dorravan.doc24commons.interfaces.Callback;
import ar.com.dorravan.doc24commons.interfaces.ListCallback;
import ar.com.dorravan.doc24commons.interfaces.ObjectCallback;
import ar.com.dorravan.doc24commons.model.Appointment;
import ar.com.dorravan.doc24commons.model.Available;
import ar.com.dorravan.doc24commons.model.Cost;
import ar.com.dorravan.doc24commons.services.Doc24Constants;
import ar.com.dorravan.doc24commons.utils.Utils;

import butterknife.BindView;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class AppointmentActivity extends AuthActivity {
    @BindView(R2.id.ivDocPicture) ImageView docPicture;
    @BindView(R2.id.tvDocName) PSTextView docName;
    @BindView(R2.id.tvSpecialtyTitle) PSTextView tvSpecialtyTitle;
    @BindView(R2.id.tvSpecialtyName) PSTextView specialtyName;
    @BindView(R2.id.tvPatientNameTitle) PSTextView tvPatientNameTitle;
    @BindView(R2.id.tvPatientName) PSTextView patientName;
    @BindView(R2.id.tvAppointmentDate) PSTextView appointmentDate;
    @BindView(R2.id.paymentName) PSTextView paymentName;
    @BindView(R2.id.tvPaymentNameTitle) PSTextView tvPaymentNameTitle;
    @BindView(R2.id.startBtt) PSButton startBtt;
    @BindView(R2.id.waitingLayout) View waitingLayout;
    @BindView(R2.id.paymentLayout) View paymentLayout;
    @BindView(R2.id.llPaymentCost) View paymentCostLayout;
    @BindView(R2.id.appointmentCost) PSTextView appointmentCost;
    @BindView(R2.id.llPaymentName) View paymentNameLayout;

    /**
     * Created once in onCreate and reused for every request of their kind, so each button tap
     * reuses the same callback instance.
     */
    private AvailableCallback availableCallback;
    private CostCallback costCallback;
    private CancelCallback cancelCallback;
    private AddCallback addCallback;

    /**
     * Static handoff object: the caller sets it before starting this activity. This class changes
     * its type, id, consultationCost and electronic fields, and passes the same reference on to
     * the next activity.
     */
    public static Appointment APPOINTMENT;
    /**
     * Only one progress dialog exists at a time: each request dismisses the previous one before
     * creating a new one, and each handler dismisses it before reacting.
     */
    private Dialog preloader;

    /**
     * Read from the intent extra and only forwarded to the agenda when APPOINTMENT is missing.
     */
    private boolean isInsurance;
    /**
     * Request code that onActivityResult matches to recognise a return from reprogramming.
     */
    private static final int INTENT_REPROGRAM_APPOINTMENT = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_appointment);

        // The callbacks must exist before any click binding can fire a request that uses them.
        cancelCallback = new CancelCallback();
        availableCallback = new AvailableCallback();
        costCallback = new CostCallback();
        addCallback = new AddCallback();
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState){
        super.onPostCreate(savedInstanceState);

        Intent intent = getIntent();
        isInsurance = intent.getBooleanExtra("isInsurance", false);
        this.setBarTitle(R.string.appointment_scheduled);

        // Without an appointment there is nothing to display, so the user is redirected instead of
        // the screen being filled.
        if(APPOINTMENT==null){
            Utils.Toast(AppointmentActivity.this, R.string.error_generic);

            //Go to appointment agenda
            Intent appointmentsAgenda = new Intent(AppointmentActivity.this, AppointmentsAgendaActivity.class);
            // SINGLE_TOP with CLEAR_TOP reuses an existing agenda instance and removes the
            // activities stacked above it.
            appointmentsAgenda.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            appointmentsAgenda.putExtra("isInsurance", isInsurance);
            startActivity(appointmentsAgenda);

            // Returning after finish keeps the rest of the method from dereferencing the null
            // APPOINTMENT.
            finish();
            return;
        }

        // The type is overwritten before any request sends APPOINTMENT to the controller.
        APPOINTMENT.type = "P";

        // Initial state: waiting view shown, payment and cost rows hidden until availability is
        // confirmed.
        this.waitingLayout.setVisibility(View.VISIBLE);
        this.paymentLayout.setVisibility(View.GONE);
        this.paymentCostLayout.setVisibility(View.GONE);

        // The picture is loaded only when Utils.isValid accepts it; otherwise the layout's own
        // image stays.
        if(Utils.isValid(APPOINTMENT.picture))
            Picasso.with(AppointmentActivity.this).load(APPOINTMENT.picture).into(docPicture);

        docName.setText(APPOINTMENT.clinicName);

        specialtyName.setText(APPOINTMENT.specialtyName);
        // The date is formatted as dd/MM/yyyy and the time is cut to its first five characters,
        // for example "14:30:00" becomes "14:30", so appointmentTime needs at least five
        // characters.
        String appointmentDateLabel= String.format(getResources().getString(R.string.appointment_date), Utils.DateFormatter(APPOINTMENT.appointmentDate, "dd/MM/yyyy"), APPOINTMENT.appointmentTime.substring(0,5));
        appointmentDate.setText(appointmentDateLabel);
        patientName.setText(String.format(getResources().getString(R.string.name_lastname),Utils.getPacientName(APPOINTMENT),Utils.getPacientLastName(APPOINTMENT)));

        // The first matching branch wins, and the letter comparisons ignore case. "F" hides the
        // payment row, and a paymentTypeId of 9999999 also gets the voucher label. Any other value
        // shows the server-provided paymentName. paymentType must be non-null.
        if(APPOINTMENT.paymentType.equalsIgnoreCase("P"))
            paymentName.setText(R.string.particular);
        else if(APPOINTMENT.paymentType.equalsIgnoreCase("V"))
            paymentName.setText(getString(R.string.voucher));
        else if(APPOINTMENT.paymentType.equalsIgnoreCase("F"))//Free
            paymentNameLayout.setVisibility(View.GONE);
        else if(APPOINTMENT.paymentTypeId == 9999999)
            paymentName.setText(getString(R.string.voucher));
        else
            paymentName.setText(APPOINTMENT.paymentName);

        // A zero or negative cost hides both the cost and payment name rows, overriding any label
        // set above. For example, a cost of 0 with paymentType "P" shows no payment row.
        if(APPOINTMENT.consultationCost <= 0){
            paymentCostLayout.setVisibility(View.GONE);
            paymentNameLayout.setVisibility(View.GONE);
        }

        setColorOfViews();
        startBtt.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onResume(){
        super.onResume();

        // Reports the screen name on every resume, including returns from other activities.
        CommonApp.sendScreenToAnalytics(getApplication(), "Appointment");
    }

    @Override
    protected void onPause(){
        super.onPause();
    }

    @Override
    protected void onDestroy(){
        super.onDestroy();

        // Dismissed here so the dialog does not outlive the window of the destroyed activity when
        // a request is still pending.
        if(preloader != null && preloader.isShowing())
            preloader.dismiss();
    }

    @Override
    public void kickout(){
        // After the base class handles the auth kickout, this screen also closes.
        super.kickout();
        this.finish();
    }

    /**
     * Two device preconditions are checked before the consultation is added. When either fails, a
     * modal is shown and no request is sent.
     */
    @OnClick(R2.id.enterBtt)
    public void addScheduledConsultation(View v){
        //dismiss of an old preloader
        if(preloader != null)
            preloader.dismiss();

        // When battery optimisation must be ignored and is not, the user must handle the modal and
        // tap again.
        if(CommonApp.isIgnoreBatteryOptimizationRequired() && !Utils.isIgnoringBatteryOptimization(this.getApplicationContext())){
            Utils.showBatteryOptimizationModal(this);
            return;
        }

        // The plug check applies only on MIUI devices when CommonApp requires it. The modal's
        // callback retries by calling this method again, which repeats both checks. The lambda
        // returns null because the callback type expects a value.
        if (CommonApp.isPlugDeviceRequired() && Utils.isMiUi() && !Utils.isDevicePlugged(this.getApplicationContext())) {
            Utils.showDeviceUnpluggedModal(this, () -> {
                addScheduledConsultation(v);
                return null;
            });
            return;
        }

        preloader = Utils.Preloader(AppointmentActivity.this, R.string.adding_appointment_consultation);
        // The result comes back through AddCallback to addSuccess or addError.
        CommonApp.controller().addAppointmentConsultation(user, APPOINTMENT, addCallback);
    }

    @OnClick(R2.id.reprogramBtt)
    public void reprogram(View v){
        Intent reprogramAppointment = new Intent(this, ReprogramAppointmentActivity.class);
        // The reprogram screen receives the same appointment object through its static field, not
        // through the intent.
        ReprogramAppointmentActivity.APPOINTMENT = APPOINTMENT;
        startActivityForResult(reprogramAppointment, INTENT_REPROGRAM_APPOINTMENT);
    }

    @OnClick(R2.id.startBtt)
    public void verifyAppointment(View v){
        isAppointmentAvailable();
    }

    @OnClick(R2.id.cancelBtt)
    public void cancel(View view) {
        // One listener serves both buttons: it always dismisses the dialog, and only the positive
        // button starts the cancel request.
        DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if(which==DialogInterface.BUTTON_POSITIVE)
                    cancelAppointment();
            }
        };

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Not cancelable, so the back key or an outside tap cannot close the dialog without a
        // choice.
        builder.setCancelable(false);
        builder.setMessage(R.string.r_u_sure_want_2_cancel_appointment);

        builder.setPositiveButton(R.string.procced_modal, dialogClickListener);
        builder.setNegativeButton(R.string.dismiss_modal, dialogClickListener);

        builder.create().show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data){
        super.onActivityResult(requestCode,resultCode,data);
        // Only RESULT_OK from the reprogram screen closes this one; a cancelled or other result
        // leaves it open.
        if(requestCode == INTENT_REPROGRAM_APPOINTMENT && resultCode == Activity.RESULT_OK){
            finish();
        }
    }

    /**
     * Colours come from CommonApp's static values: the subtitle colour for the date and clinic
     * name, the primary text colour for the rest. tvPaymentNameTitle and appointmentCost keep
     * their layout colours.
     */
    private void setColorOfViews(){
        int textColor= CommonApp.COLOR_TEXT_PRIMARY;
        int titleColor= CommonApp.COLOR_PRIMARY;
        int subtitleColor= CommonApp.COLOR_SECONDARY;

        appointmentDate.setTextColor(subtitleColor);
        docName.setTextColor(subtitleColor);

        tvSpecialtyTitle.setTextColor(textColor);
        specialtyName.setTextColor(textColor);
        tvPatientNameTitle.setTextColor(textColor);
        patientName.setTextColor(textColor);
        paymentName.setTextColor(textColor);
    }

    private void addSuccess(Appointment appointment) {
        // A response can arrive after the activity began finishing; touching its views or starting
        // activities then is skipped.
        if(isFinishing())
            return;

        if(preloader != null && preloader.isShowing())
            preloader.dismiss();

        // A null result or an id of 0 counts as failure: the user gets a toast and is returned to
        // the agenda.
        if(appointment == null || appointment.id==0) {
            Utils.Toast(AppointmentActivity.this, R.string.error_getting_consultation_virtual_id);

            //Go to appointment agenda
            Intent appointmentsAgenda = new Intent(AppointmentActivity.this, AppointmentsAgendaActivity.class);
            appointmentsAgenda.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(appointmentsAgenda);

            this.finish();
        } else {
            // The server id is copied into the shared APPOINTMENT before it is passed to the next
            // screen.
            APPOINTMENT.id = appointment.id;

            //Intent to waiting room activity
            NotificationManager nm = (NotificationManager) this.getSystemService(Activity.NOTIFICATION_SERVICE);
            // Removes any notification posted under APPOINTMENT.apppointmentId.
            nm.cancel(APPOINTMENT.apppointmentId);

            // Routing uses the stored cost. That cost may have been replaced by costSuccess.
            // Exactly 0 goes straight to the waiting room, and any other value goes through
            // electronic payment.
            if(APPOINTMENT.consultationCost==0){
                Intent waitingRoomIntent = new Intent(AppointmentActivity.this, WaitingRoomActivity.class);
                // CONSULTATION becomes the same object, so setting pacientId on it also sets it on
                // APPOINTMENT.
                WaitingRoomActivity.CONSULTATION = APPOINTMENT;
                WaitingRoomActivity.CONSULTATION.pacientId = APPOINTMENT.idPacient;
                startActivity(waitingRoomIntent);

                this.finish();
            } else {
                //Get electronic payment params
                APPOINTMENT.electronicLink = appointment.electronicLink;
                APPOINTMENT.electronicReference = appointment.electronicReference;
                APPOINTMENT.electronicId = appointment.electronicId;
                APPOINTMENT.professionalPicture = APPOINTMENT.picture;

                Intent electronicPayment = new Intent(AppointmentActivity.this, ElectronicPaymentActivity.class);
                ElectronicPaymentActivity.CONSULTATION = APPOINTMENT;
                startActivity(electronicPayment);

                this.finish();
            }
        }
    }

    private void addError(Exception cause) {
        if(isFinishing())
            return;

        if(preloader != null && preloader.isShowing())
            preloader.dismiss();

        if (cause.getMessage() != null) Log.e("AppointmentActivity ", cause.getMessage());
        Utils.Toast(AppointmentActivity.this, R.string.error_generic);

        // Only an auth failure closes the screen; other errors leave it open so the user can
        // retry.
        if(cause instanceof MethodAuthException)
            kickout();
    }

    private void isAppointmentAvailable(){
        // Replaces any dialog still held in preloader before creating the new one.
        if(preloader != null)
            preloader.dismiss();

        preloader = Utils.Preloader(AppointmentActivity.this, R.string.verifying_appointment_is_available);
        CommonApp.controller().isAppointmentAvailable(user,APPOINTMENT, availableCallback);
    }

    private void availableError(Exception cause) {
        if(isFinishing())
            return;

        if(preloader != null && preloader.isShowing())
            preloader.dismiss();

        if (cause.getMessage() != null) Log.e("AppointmentActivity ", cause.getMessage());
        Utils.Toast(AppointmentActivity.this, R.string.error_generic);

        if(cause instanceof MethodAuthException)
            kickout();
    }

    private void availableSucces(Available available){
        if(isFinishing())
            return;

        if(preloader != null && preloader.isShowing())
            preloader.dismiss();

        // Logs the server message at error level on every availability answer.
        Log.e("AppointmentActivity ", available.message);

        // in equal to 1 means available: the payment layout appears and the cost request is
        // chained. Any other value restores the waiting layout.
        if(available.in==1) {
            Utils.Toast(AppointmentActivity.this, R.string.enter_waiting_room_appointment);

            this.waitingLayout.setVisibility(View.GONE);
            this.paymentLayout.setVisibility(View.VISIBLE);
            getConsultationCost();
        }
        else {
            Utils.Toast(AppointmentActivity.this, R.string.available_error);

            this.waitingLayout.setVisibility(View.VISIBLE);
            this.paymentLayout.setVisibility(View.GONE);
        }
    }

    private void getConsultationCost(){
        if(preloader != null)
            preloader.dismiss();

        // The cost request runs its own preloader, replacing the one availableSucces just
        // dismissed.
        preloader = Utils.Preloader(AppointmentActivity.this, R.string.getting_consultation_cost);

        // Defaults to "ES". The device language is sent only for BRAND_DOC24_PATIENT.
        String lang= "ES";
        if(CommonApp.BRAND == Doc24Constants.Brand.BRAND_DOC24_PATIENT)
            lang = Utils.getMobileLanguage();

        // The result comes back through CostCallback to costSuccess or costError.
        CommonApp.controller().getConsultationCost(user, APPOINTMENT, lang, costCallback);
    }

    private void costError(Exception cause) {
        if(isFinishing())
            return;

        if(preloader != null && preloader.isShowing())
            preloader.dismiss();

        if (cause.getMessage() != null) Log.e("AppointmentActivity ", cause.getMessage());
        Utils.Toast(AppointmentActivity.this, R.string.error_generic);

        // kickout finishes the activity, but the layout reset below still runs.
        if(cause instanceof MethodAuthException)
            kickout();

        //Wait for user
        this.waitingLayout.setVisibility(View.VISIBLE);
        this.paymentLayout.setVisibility(View.GONE);
        this.paymentCostLayout.setVisibility(View.GONE);
    }

    private void costSuccess(ArrayList<?> list){
        if(isFinishing())
            return;

        if(preloader != null && preloader.isShowing())
            preloader.dismiss();

        // Only the first list element is read, cast to Cost. An empty list leaves the cost at 0.
        double cost=0;
        if(list.size()>0) {
            Cost costModel = (Cost) list.get(0);
            cost = costModel.value;
        }

        // Stored so that addSuccess later routes by the fetched value instead of the value the
        // appointment arrived with.
        APPOINTMENT.consultationCost = cost;

        if(cost==0) {
            this.paymentCostLayout.setVisibility(View.GONE);
            paymentNameLayout.setVisibility(View.GONE);
        } else {
            this.paymentCostLayout.setVisibility(View.VISIBLE);
            // String.valueOf on a double keeps its decimal form; a cost of 150 is shown as "150.0"
            // inside the format string.
            String stringCost = String.format(getResources().getString(R.string.payment_cost_value),String.valueOf(cost));
            appointmentCost.setText(stringCost);
        }
    }

    private void cancelAppointment(){
        if(preloader != null)
            preloader.dismiss();

        preloader = Utils.Preloader(AppointmentActivity.this, R.string.cancelling_appointment);
        // The result comes back through CancelCallback to cancelSuccess or cancelError.
        CommonApp.controller().cancelAppointment(user, APPOINTMENT, cancelCallback);
    }

    private void cancelError(Exception cause) {
        if(isFinishing())
            return;

        if(preloader != null && preloader.isShowing())
            preloader.dismiss();

        if (cause.getMessage() != null) Log.e("AppointmentActivity ", cause.getMessage());
        Utils.Toast(AppointmentActivity.this, R.string.error_generic);

        if(cause instanceof MethodAuthException)
            kickout();
    }

    private void cancelSuccess(){
        if(isFinishing())
            return;

        if(preloader != null && preloader.isShowing())
            preloader.dismiss();

        // A successful cancel simply closes the screen with no toast.
        this.finish();
    }

    /**
     * Each callback class checks the exception first: a non-null exception goes to the error
     * handler, otherwise the success handler gets the result.
     */
    private class CancelCallback implements Callback {
        @Override
        public void done(Exception e) {
            if(e != null){
                cancelError(e);
                return;
            }
            cancelSuccess();
        }
    }

    private class AvailableCallback implements ObjectCallback {
        @Override
        public void done(Exception e, Object object) {
            if(e != null){
                availableError(e);
                return;
            }
            // The result is cast without a type check, so a non-Available object would throw
            // ClassCastException.
            availableSucces((Available) object);
        }
    }

    private class CostCallback implements ListCallback {
        @Override
        public void done(Exception e, ArrayList<?> list) {
            if(e != null){
                costError(e);
                return;
            }
            costSuccess(list);
        }
    }

    private class AddCallback implements ObjectCallback {
        @Override
        public void done(Exception e, Object object) {
            if(e != null){
                addError(e);
                return;
            }
            // A null object passes the cast, and addSuccess treats it as a failure.
            addSuccess((Appointment) object);
        }
    }
}
