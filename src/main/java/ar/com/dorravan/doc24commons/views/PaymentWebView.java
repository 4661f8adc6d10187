package ar.com.dorravan.doc24commons.views;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.FragmentActivity;

import ar.com.dorravan.doc24commons.CommonApp;
import ar.com.dorravan.doc24commons.R;
import ar.com.dorravan.doc24commons.R2;
import ar.com.dorravan.doc24commons.activities.AddConsultationActivity;
import ar.com.dorravan.doc24commons.activities.ElectronicPaymentActivity;
import ar.com.dorravan.doc24commons.activities.WaitingRoomActivity;
import ar.com.dorravan.doc24commons.elements.PSBindableView;
import ar.com.dorravan.doc24commons.elements.PSButton;
import ar.com.dorravan.doc24commons.exceptions.MethodAuthException;
import ar.com.dorravan.doc24commons.interfaces.ObjectCallback;
import ar.com.dorravan.doc24commons.model.Consultation;
import ar.com.dorravan.doc24commons.model.Payment;
import ar.com.dorravan.doc24commons.model.User;
import ar.com.dorravan.doc24commons.utils.Utils;

import butterknife.BindView;

/**
 * Payment step: the consultation's payment link in a web view. While it is on screen a timer
 * checks the payment every CHECK_PERIOD; only an approved payment acts on those checks. The verify
 * button checks at once and also reports a rejected or still pending payment.
 */
public class PaymentWebView extends PSBindableView {

    /**
     * In milliseconds, since Handler.postDelayed takes it: 10000 gives ten seconds between checks.
     */
    private static final long CHECK_PERIOD = 10000;

    @BindView(R2.id.webView)
    WebView webView;
    @BindView(R.id.verifyPaymentBtt)
    PSButton verifyPaymentBtt;

    private final Consultation consultation;
    private final User user;
    private Dialog preloader;
    /**
     * Bound to the main looper, so timer checks start on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable timerTask = new Runnable() {
        @Override
        public void run() {
            checkPayment(false);
            // Reposts itself without waiting for this check's reply. Only removeCallbacks stops
            // the chain.
            handler.postDelayed(this, CHECK_PERIOD);
        }
    };

    public PaymentWebView(Activity context, Consultation consultation, User user) {
        super(context, R.layout.content_payment_webview);
        this.consultation = consultation;
        this.user = user;
    }

    /**
     * Loads the payment page and starts the timer; the preloader stays until the page has loaded.
     */
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void init() {
        super.init();
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // Links of the payment page open here, not in a browser.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                dismissPreloader();
            }
        });
        verifyPaymentBtt.setBackgroundColorFilter(new PorterDuffColorFilter(CommonApp.COLOR_SECONDARY, PorterDuff.Mode.SRC_IN));
        verifyPaymentBtt.setOnClickListener(v -> checkPayment(true));

        // Shown before loadUrl so it covers the whole page load.
        preloader = Utils.Preloader(context, R.string.loading);
        webView.loadUrl(consultation.electronicLink);
        startTimer();
    }

    @Override
    public boolean validate() {
        return true;
    }

    /**
     * The first check runs one period after this call; a running timer is restarted.
     */
    public void startTimer() {
        handler.removeCallbacks(timerTask);
        handler.postDelayed(timerTask, CHECK_PERIOD);
    }

    public void cancelTimer() {
        handler.removeCallbacks(timerTask);
    }

    public void dismissPreloader() {
        if (preloader != null && preloader.isShowing()) {
            preloader.dismiss();
        }
    }

    /**
     * report is true for the verify button: it shows a preloader and says what a not approved
     * answer or an error was. Timer checks stay silent unless the payment is approved.
     */
    private void checkPayment(boolean report) {
        if (report) {
            // The previous preloader is closed so only one is on screen.
            if (preloader != null) {
                preloader.dismiss();
            }
            preloader = Utils.Preloader(context, R.string.verifying_payment);
        }
        // Each check gets its own callback carrying report, so timer replies and button replies
        // stay apart.
        CommonApp.controller().checkPayment(user, consultation, new CheckCallback(report));
    }

    private class CheckCallback implements ObjectCallback {

        private final boolean report;

        CheckCallback(boolean report) {
            this.report = report;
        }

        @Override
        public void done(final Exception e, final Object payment) {
            // The controller may answer off the main thread, so the UI work is moved back onto it.
            context.runOnUiThread(() -> {
                if (e != null) {
                    checkError(e, report);
                } else {
                    checkSuccess((Payment) payment, report);
                }
            });
        }
    }

    private void checkSuccess(Payment payment, boolean report) {
        // Once the activity is finishing, for instance after an approved check, replies do
        // nothing.
        if (context.isFinishing()) return;
        if (report) {
            dismissPreloader();
        }
        // States are compared ignoring case. Any state other than A, R or W shows nothing, even
        // for the button.
        if ("A".equalsIgnoreCase(payment.paymentState)) {
            // Polling stops here, so no later timer check reopens the modals.
            cancelTimer();
            // Same device conditions as the confirm view's verify: the battery modal needs a new
            // verify afterwards, the unplugged modal runs this again.
            if (CommonApp.isIgnoreBatteryOptimizationRequired() && !Utils.isIgnoringBatteryOptimization(context)) {
                Utils.showBatteryOptimizationModal(context);
                // The timer is already cancelled, so after this modal only the verify button
                // checks again.
                return;
            } else if (CommonApp.isPlugDeviceRequired() && Utils.isMiUi() && !Utils.isDevicePlugged(context)) {
                Utils.showDeviceUnpluggedModal((FragmentActivity) context, () -> {
                    // Rechecks both device conditions with the same payment before leaving.
                    checkSuccess(payment, report);
                    return null;
                });
                return;
            }

            Intent intent = new Intent(context, WaitingRoomActivity.class);
            if (context instanceof ElectronicPaymentActivity) {
                // Only an ElectronicPaymentActivity host passes the location flag.
                intent.putExtra("Location_required", ((ElectronicPaymentActivity) context).locationRequired);
            }
            // The waiting room reads the consultation from its static field.
            WaitingRoomActivity.CONSULTATION = consultation;
            context.startActivityForResult(intent, ConsultationConfirm.INTENT_WAITING_ROOM);
            // Finishing makes any later reply stop at the isFinishing check.
            context.finish();
        } else if (report && "R".equalsIgnoreCase(payment.paymentState)) {
            Utils.Toast(context, R.string.payment_rejected);
        } else if (report && "W".equalsIgnoreCase(payment.paymentState)) {
            Utils.Toast(context, R.string.more_payment_time);
        }
    }

    private void checkError(Exception e, boolean report) {
        if (context.isFinishing()) return;
        // Errors from timer checks only reach the log.
        if (report) {
            dismissPreloader();
            Utils.Toast(context, R.string.error_confirm_consultation);
        }
        if (e.getMessage() != null) {
            Log.e("PaymentWebView ", e.getMessage());
        }
        if (e instanceof MethodAuthException) {
            // An auth failure stops polling on either path. The session then ends through
            // whichever of the two known hosts is shown.
            cancelTimer();
            if (context instanceof ElectronicPaymentActivity) {
                ((ElectronicPaymentActivity) context).kickout();
            } else if (context instanceof AddConsultationActivity) {
                ((AddConsultationActivity) context).kickout();
            }
        }
    }
}
