/*
 * Shows a consultation's specialty, patient, payment name and cost before confirming, and drives
 * the payment step that follows. updateView fills the bound views from the consultation. When its
 * cost is -1, updateView asks the controller for the cost through CostCallback, and costSuccess
 * stores the result in the cost field that validate checks. The confirm button hands control to
 * the hosting ElectronicPaymentActivity or AddConsultationActivity. renderPayment then swaps in
 * the payment layout, try2pay locks the pay button while the host opens its payment web view, and
 * verifyPayment asks the controller to check the payment through CheckCallback. One preloader
 * dialog is shared by the cost and check requests.
 */
package ar.com.dorravan.doc24commons.views;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import ar.com.dorravan.doc24commons.CommonApp;
import ar.com.dorravan.doc24commons.R;
import ar.com.dorravan.doc24commons.R2;
import ar.com.dorravan.doc24commons.activities.AddConsultationActivity;
import ar.com.dorravan.doc24commons.activities.ElectronicPaymentActivity;
import ar.com.dorravan.doc24commons.activities.WaitingRoomActivity;
import ar.com.dorravan.doc24commons.elements.PSButton;
import ar.com.dorravan.doc24commons.elements.PSTextView;
import ar.com.dorravan.doc24commons.exceptions.MethodAuthException;
import ar.com.dorravan.doc24commons.interfaces.ListCallback;
import ar.com.dorravan.doc24commons.interfaces.ObjectCallback;
import ar.com.dorravan.doc24commons.model.Consultation;
import ar.com.dorravan.doc24commons.model.Cost;
import ar.com.dorravan.doc24commons.model.Payment;
import ar.com.dorravan.doc24commons.model.User;
import ar.com.dorravan.doc24commons.services.Doc24Constants;
import ar.com.dorravan.doc24commons.utils.Utils;

import butterknife.BindView;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class ConsultationConfirm extends ConsultationView {

    /**
     * Request code passed to startActivityForResult when checkSuccess opens the waiting room.
     */
    public static final int INTENT_WAITING_ROOM = 2;

    private final User user;

    @BindView(R2.id.tvConfirmConsultationTitle)
    TextView tvConfirmConsultationTitle;
    @BindView(R2.id.tvSpecialtyTitle)
    TextView tvSpecialtyTitle;
    @BindView(R2.id.specialtyName)
    PSTextView specialtyName;
    @BindView(R2.id.tvPatientNameTitle)
    TextView tvPatientNameTitle;
    @BindView(R2.id.tvPatientName)
    PSTextView pacientName;
    @BindView(R2.id.tvPaymentNameTitle)
    TextView tvPaymentNameTitle;
    @BindView(R2.id.tvPaymentValueTitle)
    TextView tvPaymentValueTitle;
    @BindView(R2.id.paymentCostValue)
    PSTextView paymentCost;
    @BindView(R2.id.confirmBtt)
    PSButton confirmBtt;
    @BindView(R2.id.paymentName)
    PSTextView paymentName;
    @BindView(R2.id.pacientPic)
    ImageView pacientPic;
    @BindView(R2.id.tvRealizePaymentTitle)
    TextView tvRealizePaymentTitle;
    @BindView(R2.id.tvPaymentIntro)
    TextView tvPaymentIntro;
    @BindView(R2.id.paymentLayout)
    LinearLayout paymentLayout;
    @BindView(R2.id.confirmBttLayout)
    LinearLayout confirmBttLayout;
    @BindView(R2.id.payBtt)
    PSButton payBtt;
    @BindView(R2.id.verifyBtt)
    PSButton verifyBtt;
    @BindView(R2.id.llPaymentName)
    LinearLayout llPaymentName;
    @BindView(R2.id.llPaymentValue)
    LinearLayout llPaymentValue;

    /**
     * Consultation cost, where -1 means not yet known and makes validate fail. It is set from
     * consultation.consultationCost in updateView or from the first Cost in costSuccess.
     */
    private double cost = -1;

    /**
     * Progress dialog for whichever cost or payment-check request is running. It is dismissed
     * before being replaced by each new request, and dismissed again by the success and error
     * handlers.
     */
    private Dialog preloader;
    /**
     * Built once in the constructor, so every cost and check request reports to the same listener
     * instances.
     */
    private final CostCallback costCallback;
    private final CheckCallback checkCallback;

    public ConsultationConfirm(Activity context, Consultation consultation, User user) {
        super(context, consultation, R.layout.content_consultation_confirm);
        this.user = user;
        this.consultation = consultation;
        this.costCallback = new CostCallback();
        this.checkCallback = new CheckCallback();
    }

    @Override
    public void init() {
        super.init();
        updateView();
        setColorsOfViews();
    }

    /**
     * Blocks progress while the cost is still -1: it shows an error toast and starts another cost
     * request, so a later call can pass once costSuccess has stored a value.
     */
    @Override
    public boolean validate() {
        if (cost == -1) {
            Utils.Toast(context, R.string.error_getting_consultation_cost);
            getConsultationCost();
            return false;
        }
        return true;
    }

    @OnClick(R2.id.confirmBtt)
    public void confirm(View view) {
        // Only delegates: ElectronicPaymentActivity confirms the consultation and
        // AddConsultationActivity moves to its next step. Any other host ignores the click.
        if (context instanceof ElectronicPaymentActivity) {
            ((ElectronicPaymentActivity) context).confirmConsultation();
        } else if (context instanceof AddConsultationActivity) {
            ((AddConsultationActivity) context).nextStep();
        }
    }

    @OnClick(R2.id.payBtt)
    public void try2pay() {
        // Connection and consultation are checked before the button is locked, so a failed check
        // leaves the pay button usable.
        if (!Utils.isConnected(context)) {
            Utils.Toast(context, R.string.no_connection);
            return;
        }
        if (consultation == null) {
            Utils.Toast(context, R.string.error_chat_payment);
            return;
        }
        // Puts the pay button in a waiting state. Only enablePay undoes it, which runs from
        // renderPayment, from checkError, or for an "R" or "W" payment state.
        payBtt.setText(R.string.waiting_4_payment_confirmaction);
        payBtt.setEnabled(false);
        payBtt.setProgress(true);
        payBtt.setBackground(R.drawable.light_gray_background);
        if (context instanceof AddConsultationActivity) {
            ((AddConsultationActivity) context).callPaymentWebView();
        } else if (context instanceof ElectronicPaymentActivity) {
            ((ElectronicPaymentActivity) context).callPaymentWebView();
        }
    }

    @OnClick(R2.id.verifyBtt)
    public void verifyPayment() {
        // Only an ElectronicPaymentActivity host can verify, and updateView shows verifyBtt only
        // for that host as well.
        if(context instanceof ElectronicPaymentActivity) {
            // Any preloader still open is dismissed before the reference is overwritten, so it
            // does not stay on screen with nothing left to close it.
            if (preloader != null) {
                preloader.dismiss();
            }
            preloader = Utils.Preloader(context, R.string.verifying_payment);
            CommonApp.controller().checkPayment(user, consultation, checkCallback);
        }
    }

    private void setColorsOfViews() {
        // Colours come from CommonApp's static theme values. The SRC_IN filter keeps each button
        // drawable's shape but paints it in the secondary colour.
        int primaryTextColor = CommonApp.COLOR_TEXT_PRIMARY;
        int primaryBackgroundColor = CommonApp.COLOR_PRIMARY;
        int accentBackgroundColor = CommonApp.COLOR_SECONDARY;
        tvConfirmConsultationTitle.setTextColor(primaryTextColor);
        tvSpecialtyTitle.setTextColor(primaryTextColor);
        specialtyName.setTextColor(primaryTextColor);
        tvPatientNameTitle.setTextColor(primaryTextColor);
        pacientName.setTextColor(primaryTextColor);
        tvPaymentNameTitle.setTextColor(primaryTextColor);
        tvPaymentValueTitle.setTextColor(primaryTextColor);
        paymentCost.setTextColor(primaryTextColor);
        paymentName.setTextColor(primaryTextColor);
        tvRealizePaymentTitle.setTextColor(primaryTextColor);
        tvPaymentIntro.setTextColor(primaryTextColor);
        confirmBtt.setBackgroundColorFilter(new PorterDuffColorFilter(accentBackgroundColor, PorterDuff.Mode.SRC_IN));
        payBtt.setBackgroundColorFilter(new PorterDuffColorFilter(accentBackgroundColor, PorterDuff.Mode.SRC_IN));
        verifyBtt.setBackgroundColorFilter(new PorterDuffColorFilter(accentBackgroundColor, PorterDuff.Mode.SRC_IN));
    }

    /**
     * Handles a payment-check result on the UI thread. It is called from CheckCallback and again
     * from the unplugged-device modal's callback.
     */
    private void checkSuccess(Payment payment) {
        // The result can arrive after the activity began finishing, and dialogs and activity
        // starts are then skipped.
        if (context.isFinishing()) return;
        if (preloader != null && preloader.isShowing()) {
            preloader.dismiss();
        }
        // Only the states "A", "R" and "W" are handled. Any other state just leaves the screen as
        // it is, with the preloader dismissed.
        if (payment.paymentState.equalsIgnoreCase("A")) {
            // Device checks can hold back the waiting room. The battery-optimisation modal returns
            // without a retry, while the unplugged-device modal re-runs checkSuccess with the same
            // payment once its callback fires.
            if (CommonApp.isIgnoreBatteryOptimizationRequired() && !Utils.isIgnoringBatteryOptimization(context)) {
                Utils.showBatteryOptimizationModal(context);
                return;
            } else if(CommonApp.isPlugDeviceRequired() && Utils.isMiUi() && !Utils.isDevicePlugged(context)) {
                Utils.showDeviceUnpluggedModal((FragmentActivity) context, ()-> {
                    checkSuccess(payment);
                    return null;
                });
                return;
            }

            // The consultation reaches the waiting room through the static
            // WaitingRoomActivity.CONSULTATION, so it must be set before the activity starts. This
            // screen finishes right after the launch.
            Intent intent = new Intent(context, WaitingRoomActivity.class);
            if(context instanceof ElectronicPaymentActivity){
                intent.putExtra("Location_required", ((ElectronicPaymentActivity) context).locationRequired);
            }
            WaitingRoomActivity.CONSULTATION = consultation;
            context.startActivityForResult(intent, INTENT_WAITING_ROOM);
            context.finish();
        } else if (payment.paymentState.equalsIgnoreCase("R")) {
            Utils.Toast(context, R.string.payment_rejected);
            enablePay();
        } else if (payment.paymentState.equalsIgnoreCase("W")) {
            Utils.Toast(context, R.string.more_payment_time);
            enablePay();
        }
    }

    /**
     * Posts each result to the UI thread before checkSuccess or checkError touch any view. A
     * non-null exception wins over the payment object.
     */
    private class CheckCallback implements ObjectCallback {

        @Override
        public void done(final Exception e, final Object payment) {
            context.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (e != null) {
                        checkError(e);
                    } else {
                        checkSuccess((Payment) payment);
                    }
                }
            });
        }
    }

    /**
     * Unlocks the pay button so the user can retry, and logs the message when there is one. For a
     * MethodAuthException it also asks the host activity to kick the user out.
     */
    private void checkError(Exception e) {
        if (context.isFinishing()) return;
        if (preloader != null && preloader.isShowing()) {
            preloader.dismiss();
        }
        enablePay();
        if (e.getMessage() != null) Log.e("ConsultationConfirm ", e.getMessage());
        Utils.Toast(context, R.string.error_confirm_consultation);
        if (e instanceof MethodAuthException) {
            if(context instanceof ElectronicPaymentActivity){
                ((ElectronicPaymentActivity)context).kickout();
            } else if(context instanceof AddConsultationActivity)((AddConsultationActivity)context).kickout();
        }
    }

    /**
     * Resets the pay button from the waiting state set in try2pay. The filter is applied only when
     * COLOR_SECONDARY is non-zero, so an unset colour leaves the drawable's own colour.
     */
    private void enablePay() {
        payBtt.setText(R.string.continue_payment);
        payBtt.setEnabled(true);
        payBtt.setProgress(false);
        payBtt.setBackground(R.drawable.background_color_primary_rounded);
        if (CommonApp.COLOR_SECONDARY != 0) {
            payBtt.setBackgroundColorFilter(new PorterDuffColorFilter(CommonApp.COLOR_SECONDARY, PorterDuff.Mode.SRC_IN));
        }
    }

    /**
     * Unlike CheckCallback, this handles the result on the calling thread without posting to the
     * UI thread.
     */
    private class CostCallback implements ListCallback {

        @Override
        public void done(final Exception e, final ArrayList<?> objects) {
            if (e != null) {
                costError(e);
            } else {
                costSuccess((ArrayList<Cost>) objects);
            }
        }
    }

    /**
     * Same handling as checkError, except that the pay button is left alone and a generic error
     * toast is shown.
     */
    private void costError(Exception e) {
        if (context.isFinishing()) return;
        if (preloader != null && preloader.isShowing()) {
            preloader.dismiss();
        }
        if (e.getMessage() != null) Log.e("ConsultationConfirm ", e.getMessage());
        Utils.Toast(context, R.string.error_generic);
        if (e instanceof MethodAuthException) {
            if(context instanceof ElectronicPaymentActivity){
                ((ElectronicPaymentActivity)context).kickout();
            } else if(context instanceof AddConsultationActivity)((AddConsultationActivity)context).kickout();
        }
    }

    /**
     * Only the first Cost is used. With an empty list the local cost stays 0, so both payment rows
     * are hidden and the field keeps its previous value. A cost of 150.0 shows as "$150.0", or as
     * "R$150.0" when the language tag is "PT".
     */
    private void costSuccess(ArrayList<Cost> costs) {
        if (context.isFinishing()) return;
        if (preloader != null && preloader.isShowing()) {
            preloader.dismiss();
        }
        double cost = 0;
        if (costs.size() > 0) {
            cost = costs.get(0).value;
            this.cost = cost;
        }
        if(cost == 0){
            llPaymentName.setVisibility(View.GONE);
            llPaymentValue.setVisibility(View.GONE);
        } else {
            // A missing language tag is filled from the device language and written back to the
            // consultation, so later formatting reuses it.
            if(consultation.consultationLanguageTag == null) consultation.consultationLanguageTag = Utils.getMobileLanguage();
            if(consultation.consultationLanguageTag.equalsIgnoreCase("PT")) {
                paymentCost.setText("R$" + cost);
            } else{
                paymentCost.setText("$" + cost);
            }
        }
    }

    /**
     * With no consultation it returns to the main activity and closes this screen. Otherwise it
     * hides the payment layout and fills patient, photo and specialty, then either requests the
     * cost or shows the stored one.
     */
    public void updateView() {
        if (consultation == null) {
            CommonApp.callMainActivity();
            context.finish();
            Utils.Toast(context, R.string.missing_data_to_end_consultation);
            return;
        }
        paymentLayout.setVisibility(View.GONE);
        if(consultation.paymentName != null){
            paymentName.setText(consultation.paymentName);
        } else {
            llPaymentName.setVisibility(View.GONE);
        }
        // name_lastname is a format string that takes the first name, then the last name.
        pacientName.setText(String.format(context.getResources().getString(R.string.name_lastname),
                consultation.pacientName, consultation.pacientLastName));
        // A picture that fails Utils.isValid falls back to the bundled user drawable.
        if (Utils.isValid(consultation.pacientPicture)) {
            pacientPic.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Picasso.with(context).load(consultation.pacientPicture).into(pacientPic);
        } else {
            Picasso.with(context).load(R.drawable.user).into(pacientPic);
        }
        tvPaymentValueTitle.setText(R.string.appoinment_cost_colon);
        paymentCost.setText(R.string.payment_empty);
        specialtyName.setText(consultation.specialtyName);
        // A cost of -1 means unknown, so it is fetched and paymentCost keeps the payment_empty
        // placeholder until costSuccess runs.
        if(consultation.consultationCost == -1) getConsultationCost();
        else {
            cost = consultation.consultationCost;
            if(consultation.consultationLanguageTag == null) consultation.consultationLanguageTag = Utils.getMobileLanguage();
            if(consultation.consultationLanguageTag.equalsIgnoreCase("PT")) {
                paymentCost.setText("R$" + cost);
            } else {
                paymentCost.setText("$" + cost);
            }
        }
        if(context instanceof ElectronicPaymentActivity){
            verifyBtt.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Replaces any open preloader and starts the cost request, whose result arrives in
     * CostCallback.
     */
    public void getConsultationCost() {
        if (preloader != null) {
            preloader.dismiss();
        }
        preloader = Utils.Preloader(context, R.string.getting_consultation_cost);
        // For the Doc24 patient brand the cost is requested in the device language; otherwise it is
        // always requested in "ES".
        String lang = CommonApp.BRAND == Doc24Constants.Brand.BRAND_DOC24_PATIENT ? Utils.getMobileLanguage() : "ES";
        CommonApp.controller().getConsultationCost(user, consultation, lang, costCallback);
    }

    /**
     * Moves from the confirm step to the payment step: shows the payment layout, hides the confirm
     * button row and puts the pay button in its ready state.
     */
    public void renderPayment() {
        paymentLayout.setVisibility(View.VISIBLE);
        confirmBttLayout.setVisibility(View.GONE);
        enablePay();
    }

    /**
     * True after renderPayment has shown the payment layout; updateView hides it again.
     */
    public boolean isOnPayment() {
        return this.paymentLayout.getVisibility() == View.VISIBLE;
    }

    public double getCost() {
        return this.cost;
    }

    /**
     * Lets the host close the preloader from outside; it does nothing when no preloader is
     * showing.
     */
    public void dismissPreloader() {
        if (preloader != null && preloader.isShowing())
            preloader.dismiss();
    }

}
