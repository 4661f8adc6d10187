/*
 * Runs a two-step payment flow for the consultation in the static CONSULTATION: a preview built by
 * ConsultationConfirm, then a web payment page in PaymentWebView, with the current step in
 * paymentStep. onPostCreate checks the consultation and the current user, then redrawView puts the
 * view for the current step into paymentLayout through addView. Back from the web step returns to
 * the preview; back from the preview asks to cancel, and a confirmed cancel goes through
 * closeConsultation, whose CancelCallback result either opens EndConsultationActivity or shows an
 * error and closes the screen. Step views are built once and reused, and onDestroy dismisses any
 * preloader still showing.
 */
package ar.com.dorravan.doc24commons.activities;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.LinearLayout;

import ar.com.dorravan.doc24commons.CommonApp;
import ar.com.dorravan.doc24commons.R;
import ar.com.dorravan.doc24commons.R2;
import ar.com.dorravan.doc24commons.elements.PSBindableView;
import ar.com.dorravan.doc24commons.exceptions.MethodAuthException;
import ar.com.dorravan.doc24commons.interfaces.Callback;
import ar.com.dorravan.doc24commons.model.Consultation;
import ar.com.dorravan.doc24commons.utils.Utils;
import ar.com.dorravan.doc24commons.views.ConsultationConfirm;
import ar.com.dorravan.doc24commons.views.PaymentWebView;

import butterknife.BindView;

public class ElectronicPaymentActivity extends AuthActivity {

    /**
     * Step values for paymentStep, compared in redrawView and onBackPressed.
     */
    private static final int STEP_PREVIEW = 0;
    private static final int STEP_PAYMENT_WEB_VIEW = 1;
    /**
     * Must be set before this screen starts; if it is null, onPostCreate finishes at once.
     */
    public static Consultation CONSULTATION;
    @BindView(R2.id.paymentLayout)
    LinearLayout paymentLayout;
    private CancelCallback cancelCallback;
    /**
     * Starts at the preview; only callPaymentWebView and back from the web step change it.
     */
    private int paymentStep = STEP_PREVIEW;
    private ConsultationConfirm confirmView;
    private PaymentWebView paymentWebView;
    /**
     * The view now in paymentLayout, so addView can remove it before adding the next one.
     */
    private PSBindableView currentView;
    private Dialog preloader;
    /**
     * Read from the Location_required extra; stays 0 when the extra is absent.
     */
    public int locationRequired;

    // region ACTIVITY ---------------

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_electronic_payment);
        cancelCallback = new CancelCallback();
        if(getIntent().hasExtra("Location_required")){
            locationRequired = getIntent().getIntExtra("Location_required",0);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        CommonApp.sendScreenToAnalytics(getApplication(), "Payment");
    }

    @Override
    protected void onPostCreate(final Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        // Without a consultation there is nothing to pay or cancel, so the screen closes.
        if (CONSULTATION == null) {
            finish();
            return;
        }

        // user is set before redrawView because both step views receive it; with no current user,
        // kickout ends the flow.
        user = CommonApp.controller().getCurrentUser();
        if (user == null) {
            kickout();
            return;
        }

        redrawView();
    }

    @Override
    public void onBackPressed() {
        // Back never closes the screen directly: the preview asks to cancel, and the web step
        // returns to the cached preview.
        if (paymentStep == STEP_PREVIEW) {
            confirmCancel();
        } else if (paymentStep == STEP_PAYMENT_WEB_VIEW) {
            paymentStep = STEP_PREVIEW;
            redrawView();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // A dialog still showing when its activity is destroyed would leak its window, so each
        // preloader is dismissed here.
        if (preloader != null && preloader.isShowing()) {
            preloader.dismiss();
        }

        if (confirmView != null) {
            confirmView.dismissPreloader();
        }

        if (paymentWebView != null) {
            // Stops the web view's timer so it does not fire after the screen is gone.
            paymentWebView.cancelTimer();
            paymentWebView.dismissPreloader();
        }
    }

    // endregion

    // region HELPER METHODS ---------------

    public void confirmCancel() {
        // Both buttons share one listener; only the positive one cancels the consultation, and the
        // negative one just closes the dialog.
        DialogInterface.OnClickListener listener = (dialog, which) -> {
            dialog.dismiss();

            if (which == DialogInterface.BUTTON_POSITIVE) {
                closeConsultation();
            }
        };

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Not cancelable, so back cannot dismiss it and the user must answer yes or no.
        builder.setCancelable(false);
        builder.setMessage(R.string.r_u_sure_want_2_exit);
        builder.setPositiveButton(R.string.yes, listener);
        builder.setNegativeButton(R.string.no, listener);
        builder.create().show();
    }

    private void redrawView() {

        if (paymentStep == STEP_PREVIEW) {
            // Built on first use and then reused; renderPayment runs on every redraw to refresh
            // its content.
            if (confirmView == null) {
                confirmView = new ConsultationConfirm(this, CONSULTATION, user);
                confirmView.init();
            }

            confirmView.renderPayment();
            addView(confirmView);
        }

        if (paymentStep == STEP_PAYMENT_WEB_VIEW) {

            if (paymentWebView == null) {
                paymentWebView = new PaymentWebView(this, CONSULTATION, user);
                paymentWebView.init();
            }

            addView(paymentWebView);
        }
    }

    /**
     * Keeps exactly one step view in the layout. Re-adding the current view works because it is
     * removed first.
     */
    private void addView(final PSBindableView newView) {
        if (currentView != null) {
            paymentLayout.removeView(currentView.view());
        }

        currentView = newView;
        paymentLayout.addView(currentView.view());
    }

    // endregion

    // region CONSULTATION -----

    public void closeConsultation() {
        // An earlier preloader is dismissed before its reference is replaced, so none is left
        // showing unreferenced.
        if (preloader != null) {
            preloader.dismiss();
        }
        preloader = Utils.Preloader(this, R.string.closing_consultation);

        CommonApp.controller().cancelConsultation(user, CONSULTATION, cancelCallback);
    }

    private void cancelSuccess() {
        // The result can arrive after the screen started finishing; then nothing is touched.
        if (isFinishing()) return;

        if (preloader != null && preloader.isShowing()) {
            preloader.dismiss();
        }

        Intent intent = new Intent(this, EndConsultationActivity.class);
        startActivity(intent);
        // Finishing after starting the end screen keeps back from returning to payment.
        finish();
    }

    private void cancelError(final Exception e) {
        if (isFinishing()) return;

        if (preloader != null && preloader.isShowing()) {
            preloader.dismiss();
        }

        if (e.getMessage() != null) {
            Log.e("ElectronicPaymentAct ", e.getMessage());
        }
        Utils.Toast(this, R.string.error_generic);
        // An auth failure also logs the user out; in every error case the screen closes.
        if (e instanceof MethodAuthException) {
            kickout();
        }

        finish();
    }

    public void confirmConsultation() {

    }

    /**
     * Public entry to the web payment step; redrawView builds PaymentWebView on first use.
     */
    public void callPaymentWebView() {
        paymentStep = STEP_PAYMENT_WEB_VIEW;
        redrawView();
    }

    // endregion

    // region CALLBACKS --------------

    private class CancelCallback implements Callback {
        @Override
        public void done(final Exception e) {
            // A non-null exception means the cancellation failed.
            if (e != null) {
                ElectronicPaymentActivity.this.cancelError(e);
                return;
            }

            ElectronicPaymentActivity.this.cancelSuccess();
        }
    }

    // endregion
}
