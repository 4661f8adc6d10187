/*
 * Shows the post-call rating screen and sends the patient's star rating and comment for the
 * consultation held in the two static fields. onCreate sends the user on to
 * EndConsultationActivity when either static is missing. onPostCreate tints the views and, when
 * the intent's "canceled" extra is 1, hides the rating description and shows a blocking notice.
 * The rate button stores the rating in ATENTION and calls the controller, whose callback lands in
 * rateError or rateSuccess. Back is blocked, so the screen closes only through those callbacks or
 * an early finish.
 */
package ar.com.dorravan.doc24commons.activities;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import ar.com.dorravan.doc24commons.CommonApp;
import ar.com.dorravan.doc24commons.R;
import ar.com.dorravan.doc24commons.elements.PSEditText;
import ar.com.dorravan.doc24commons.elements.PSRate;
import ar.com.dorravan.doc24commons.exceptions.MethodAuthException;
import ar.com.dorravan.doc24commons.exceptions.NullConsultationException;
import ar.com.dorravan.doc24commons.interfaces.Callback;
import ar.com.dorravan.doc24commons.model.Atention;
import ar.com.dorravan.doc24commons.model.Consultation;
import ar.com.dorravan.doc24commons.utils.AppRate;
import ar.com.dorravan.doc24commons.utils.AppRateDialogOptions;
import ar.com.dorravan.doc24commons.utils.PreferenceHelper;
import ar.com.dorravan.doc24commons.utils.Utils;

import butterknife.BindView;
import butterknife.OnClick;

public class VideoPollActivity extends AuthActivity {

    /**
     * Shared through statics rather than the intent. onDestroy clears only CONSULTATION, and only
     * when the screen finishes, so ATENTION survives into the next launch.
     */
    public static Consultation CONSULTATION;
    public static Atention ATENTION;

    /**
     * Filled by VideoPollActivity_ViewBinding once the layout is set; clicks on btnRate reach
     * sendFeedback through that binding.
     */
    @BindView(R.id.platformRate) PSRate platformRate;
    @BindView(R.id.btnRate) Button btnRate;
    @BindView(R.id.platformDetail) PSEditText platformDetail;
    @BindView(R.id.layoutRateExperienceDesc) LinearLayout layoutRateExperienceDesc;
    @BindView(R.id.tvEndConsultation) TextView tvEndConsultation;
    @BindView(R.id.tvPleaseRate) TextView tvPleaseRate;

    /**
     * Progress dialog shown while a rating request is in flight; it is dismissed by either
     * callback and in onDestroy.
     */
    private Dialog preloader;
    /**
     * Holds the cancellation message only while its dialog is up; the accept button clears it.
     */
    private StringBuilder stringBuilder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_poll);

        // If either static is null there is nothing to rate, so the user is sent on to the end
        // screen instead.
        if(CONSULTATION == null || ATENTION == null) {
            Utils.Toast(this, R.string.error_getting_consultation_virtual_id);
            startActivity(new Intent(this, EndConsultationActivity.class));
            finish();
        }
    }


    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        setColorsOfViews();

        // With a -1 default, a missing or non-integer extra counts as not canceled; only the value
        // 1 switches to the cancellation notice.
        if (getIntent().hasExtra("canceled") && getIntent().getIntExtra("canceled", -1) == 1) {

            stringBuilder = new StringBuilder(getString(R.string.your_consultation_canceled));
            layoutRateExperienceDesc.setVisibility(View.GONE);

            //shows alert message to confirm the consultation cancelling
            if (!isFinishing()) {

                DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        dialog.dismiss();

                        stringBuilder = null;
                    }
                };

                AlertDialog.Builder builder = new AlertDialog.Builder(VideoPollActivity.this);
                // Not cancelable, so the notice closes only through the accept button.
                builder.setCancelable(false);
                builder.setMessage(stringBuilder.toString());
                builder.setPositiveButton(R.string.accept, listener);
                builder.create().show();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        CommonApp.sendScreenToAnalytics(getApplication(), "Video Poll");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // A progress dialog still showing is dismissed here so it does not outlive the screen's
        // window.
        if (this.preloader != null && this.preloader.isShowing()) this.preloader.dismiss();

        // Cleared only when the screen is left, so a recreated screen can still rate.
        if (isFinishing()) CONSULTATION = null;
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back never leaves this screen and only a hint to rate is shown.
        Utils.Toast(this, R.string.rate_your_experience);
    }

    /**
     * Sends a non-null exception to rateError and any other result to rateSuccess; as an inner
     * class it keeps the activity reachable for as long as the controller holds it.
     */
    private class OnConsultationRate implements Callback {

        @Override
        public void done(Exception e) {
            if (e != null) {
                rateError(e);
                return;
            }
            rateSuccess();
        }
    }

    @OnClick(R.id.btnRate)
    public void sendFeedback(final View view) {

        double rate = platformRate.getRate();

        // A rating of 0 means no stars were chosen, so nothing is sent.
        if (rate == 0) {
            Utils.Toast(this, R.string.rate_your_experience);
            return;
        }

        // The rating and comment go into the shared ATENTION object before sending, so they stay
        // there even if the request fails.
        ATENTION.platformRate = rate;
        ATENTION.platformDetail = platformDetail.getText().toString();

        // An earlier progress dialog is dismissed first so it is not left showing when the field
        // is replaced.
        if (preloader != null) preloader.dismiss();

        if (VideoPollActivity.CONSULTATION != null) {
            preloader = Utils.Preloader(this, R.string.rating_consultation);
            CommonApp.controller().rateConsultation(user, VideoPollActivity.CONSULTATION,
                    ATENTION, new OnConsultationRate());
        } else {
            Utils.Toast(this, R.string.error_getting_consultation_virtual_id);
        }

    }

    private void setColorsOfViews() {

        layoutRateExperienceDesc.setBackgroundColor(CommonApp.COLOR_SECONDARY);

        tvEndConsultation.setTextColor(CommonApp.COLOR_TEXT_PRIMARY);
        tvPleaseRate.setTextColor(CommonApp.COLOR_TEXT_PRIMARY);

        // SRC_IN keeps the background's shape and transparency but paints it in the secondary
        // color.
        btnRate.getBackground().setColorFilter(
                new PorterDuffColorFilter(CommonApp.COLOR_SECONDARY, PorterDuff.Mode.SRC_IN));

        platformRate.setStarColor(CommonApp.COLOR_SECONDARY);
    }

    private void rateError(Exception e) {

        // Both callbacks stop if the screen is already closing, so no toast or navigation is done
        // for a finished screen.
        if (isFinishing()) return;

        if (preloader != null && preloader.isShowing()) preloader.dismiss();

        if (e.getMessage() != null) Log.e("VideoPollActivity ", e.getMessage());
        Utils.Toast(this, R.string.error_generic);

        // The two checks are independent: an auth failure calls kickout and a missing consultation
        // finishes the screen, while any other error leaves the user here to try again.
        if (e instanceof MethodAuthException) kickout();
        if (e instanceof NullConsultationException) finish();
    }

    private void rateSuccess() {


        if (isFinishing()) return;
        if (preloader != null && preloader.isShowing()) preloader.dismiss();

        Utils.Toast(this, R.string.thanks_4_ur_feedback);

        // Only ratings at or above AppRate.platformRate count toward the store rating prompt; with
        // a threshold of 4, a 4 increments the stored count and a 3 does not.
        if (platformRate.getRate() >= AppRate.platformRate) {

            // increase rate number value
            PreferenceHelper.setPlatformRateNumber(this, PreferenceHelper.getPlatformRateNumber(this) + 1);

            // The dialog shows only when both AppRate checks pass; its button listener does
            // nothing.
            if (AppRate.with(this).shouldShowRateDialog() && AppRate.with(this).isOverPlatformRateNumber())
                AppRate.with(this).setOnClickButtonListener(new AppRateDialogOptions.OnClickButtonListener() {
                    @Override
                    public void onClickButton(int which) {
                    }
                }).showRateDialog(this);
        }

        // Both branches finish the screen, so onDestroy then clears CONSULTATION; an external
        // login returns to the main activity and any other login goes to EndConsultationActivity.
        if (user.isExternalLogin() == 1) {

            CommonApp.callMainActivity();
            finish();
            return;

        } else {

            startActivity(new Intent(this, EndConsultationActivity.class));
            finish();
        }

    }

}
