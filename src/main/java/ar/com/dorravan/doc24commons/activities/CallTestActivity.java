/*
 * Runs a connection check before a consultation call, then hands off to the video call. After
 * creation it shows a preloader and requests an access token. On success, or on an error it can
 * recover from, the flow goes to verifyConnection, which chooses the call mode from the network
 * type or asks the user what to do. startCall asks the controller to enter the consultation, and
 * OnEnterCallback then launches VideoCallActivity or handles expiry and errors. The consultation
 * and attention arrive in static fields set before this activity starts, leave the same way, and
 * CONSULTATION is reset to null in onDestroy.
 */
package ar.com.dorravan.doc24commons.activities;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import ar.com.dorravan.doc24commons.CommonApp;
import ar.com.dorravan.doc24commons.R;
import ar.com.dorravan.doc24commons.elements.PSProgressBar;
import ar.com.dorravan.doc24commons.exceptions.MethodAuthException;
import ar.com.dorravan.doc24commons.exceptions.NoConnectivityException;
import ar.com.dorravan.doc24commons.interfaces.Callback;
import ar.com.dorravan.doc24commons.interfaces.ObjectCallback;
import ar.com.dorravan.doc24commons.model.Atention;
import ar.com.dorravan.doc24commons.model.Consultation;
import ar.com.dorravan.doc24commons.model.Session;
import ar.com.dorravan.doc24commons.model.State;
import ar.com.dorravan.doc24commons.model.Token;
import ar.com.dorravan.doc24commons.utils.Connectivity;
import ar.com.dorravan.doc24commons.utils.Utils;

import butterknife.BindDrawable;
import butterknife.BindView;

import java.util.concurrent.Callable;

public class CallTestActivity extends AuthActivity {

    /**
     * Must be assigned before this activity starts, since onCreate sends the user back to the main
     * activity when it is null. It is passed on statically to VideoCallActivity or
     * WaitingRoomActivity.
     */
    public static Consultation CONSULTATION;
    /**
     * Passed unchanged to enterConsultation and VideoCallActivity; unlike CONSULTATION, it is
     * never reset here.
     */
    public static Atention ATENTION;

    @BindView(R.id.wifiBtt) ImageView wifi;
    @BindView(R.id.progressBar) PSProgressBar progressBar;
    @BindView(R.id.rlCallTest) RelativeLayout rlCallTest;
    /**
     * Tinted in onPostCreate; the binding class loads it from resources rather than finding it in
     * the layout.
     */
    @BindDrawable(R.drawable.wifi) Drawable mWiFiDrawable;
    @BindView(R.id.tvWaitAMoment) TextView tvWaitAMoment;
    @BindView(R.id.tvVerifyingConnection) TextView tvVerifyingConnection;

    /**
     * Holds the one progress dialog in use; each place that creates a new preloader first
     * dismisses the old one, so none is left showing without a reference.
     */
    private Dialog preloader;
    /**
     * These three callbacks are created once in onCreate and reused for every controller request,
     * including retries.
     */
    private AccessCallback accessCallback;
    private OnEnterCallback onEnterCallback;
    private OnConsultationCanceled onConsultationCanceled;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_call_test);

        // With no consultation there is nothing to test, so the user goes to the main activity
        // with an error toast, and return skips creating the callbacks.
        if (CONSULTATION == null) {
            Intent intent = new Intent(this, CommonApp.getMainActivityReference());
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            Utils.Toast(CallTestActivity.this,
                    R.string.error_getting_consultation_virtual_id);
            finish();
            return;
        }

        onConsultationCanceled = new OnConsultationCanceled();
        accessCallback = new AccessCallback();
        onEnterCallback = new OnEnterCallback();

        keepScreenAwake();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        progressBar.setIndeterminate(true);

        // SRC_IN keeps the icon's shape (its alpha) and replaces its color with the tint.
        mWiFiDrawable.setColorFilter(
                new PorterDuffColorFilter(ContextCompat.getColor(this, R.color.colorPrimaryDark),
                        PorterDuff.Mode.SRC_IN));
        wifi.setImageDrawable(mWiFiDrawable);

        // Branded builds override the default tint and the two labels with the secondary color.
        // The drawable is already set on the view, so changing its filter changes the shown icon.
        if(CommonApp.BRAND != 0){
            mWiFiDrawable.setColorFilter(
                    new PorterDuffColorFilter(CommonApp.COLOR_SECONDARY, PorterDuff.Mode.SRC_IN));
            tvWaitAMoment.setTextColor(CommonApp.COLOR_SECONDARY);
            tvVerifyingConnection.setTextColor(CommonApp.COLOR_SECONDARY);
        }

        if(preloader != null){
            preloader.dismiss();
        }
        preloader = Utils.Preloader(CallTestActivity.this, R.string.getting_connection_test_params);
        // Starts the flow; the token result arrives in AccessCallback.
        CommonApp.controller().accessToken(user, accessCallback);
    }

    @Override
    protected void onResume() {
        super.onResume();
        CommonApp.sendScreenToAnalytics(getApplication(),"Call Test");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if(preloader != null && preloader.isShowing()){
            preloader.dismiss();
        }

        // Resetting the static means a later launch without a fresh consultation falls back to the
        // main activity in onCreate.
        CONSULTATION = null;
        this.destroyLock();
    }

    /**
     * Sends an error to accessError; otherwise casts the result to Token for accessSuccess.
     */
    private class AccessCallback implements ObjectCallback {

        @SuppressWarnings("ConstantConditions")
        @Override
        public void done(Exception e, Object object) {
            if(e != null) {
                accessError(e);
                return;
            }

            accessSuccess((Token) object);
        }
    }

    /**
     * Handles the error by cause. An auth failure returns to the main activity with CHANGE_DEVICE
     * set to true and calls kickout. A connectivity error, or being offline, shows a dialog whose
     * retry runs verifyConnection and whose exit goes to the main activity. Any other error is
     * logged and toasted, and the connection check still runs.
     */
    private void accessError(Exception e) {

        // The token can arrive after the screen began closing, so no dialogs or navigation are
        // started then.
        if(isFinishing()){
            return;
        }

        if(preloader != null && preloader.isShowing()){
            preloader.dismiss();
        }

        if(e instanceof MethodAuthException){
            Intent intent = new Intent(CallTestActivity.this, CommonApp.getMainActivityReference());
            intent.putExtra("CHANGE_DEVICE", true);
            startActivity(intent);
            kickout();
            finish();
            return;
        }

        if(e instanceof NoConnectivityException || !Utils.isOnline()){
            Utils.showNoConnectionDialog(CallTestActivity.this, new Callable<Void>() {
                @Override
                public Void call() throws Exception {
                    verifyConnection();
                    return null;
                }
            }, new Callable<Void>() {
                @Override
                public Void call() throws Exception {
                    Intent i = new Intent(CallTestActivity.this, CommonApp.getMainActivityReference());
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(i);
                    finish();
                    return null;
                }
            });
            return;
        }

        e.printStackTrace();
        Utils.Toast(CallTestActivity.this, R.string.error_trying_2_get_access_token);

        verifyConnection();
    }

    /**
     * Dismisses the preloader and moves on to the connection check.
     */
    private void accessSuccess(Token token) {
        if(preloader != null){
            preloader.dismiss();
        }

        if(isFinishing()){
            return;
        }

        if(preloader != null && preloader.isShowing()){
            preloader.dismiss();
        }

        Session session = new Session();
        session.session = token.session;
        session.token = token.token;

        verifyConnection();
    }

    /**
     * Receives the result of enterConsultation; on success the result is cast to State.
     */
    private class OnEnterCallback implements ObjectCallback {
        @Override
        public void done(Exception e, Object object) {
            if(e != null){
                enterError(e);
                return;
            }

            enterSuccess((State) object);
        }
    }

    /**
     * Receives the result of the cancel request; both paths end by finishing the screen unless it
     * is already finishing.
     */
    private class OnConsultationCanceled implements Callback {
        @Override
        public void done(Exception e) {
            if(e != null){
                cancelError(e);
                return;
            }

            cancelSuccess();
        }
    }

    /**
     * Logs the message if there is one, shows a generic error, calls kickout on an auth failure
     * and always closes the screen.
     */
    private void cancelError(Exception e){

        if(isFinishing()){
            return;
        }

        if(preloader != null &&
                preloader.isShowing())
            preloader.dismiss();

        if(e.getMessage() != null){
            Log.e("CallTestActivity ", e.getMessage());
        }

        Utils.Toast(CallTestActivity.this, R.string.error_generic);

        if(e instanceof MethodAuthException)
            kickout();

        finish();
    }

    private void cancelSuccess(){
        if(isFinishing()){
            return;
        }
        if(preloader != null &&
                preloader.isShowing()){
            preloader.dismiss();
        }
        finish();
    }

    /**
     * Chooses the next step from the network type; the retry buttons call this method again. For
     * example, on 3G, tapping the voice-only button runs startCall(true), which sets isAudioOnly
     * on the consultation.
     */
    private void verifyConnection() {
        if(!Utils.isOnline()){
            Utils.showNoConnectionDialog(CallTestActivity.this, () -> {
                verifyConnection();
                return null;
            }, () -> {
                Intent i = new Intent(CallTestActivity.this, CommonApp.getMainActivityReference());
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(i);
                finish();
                return null;
            });
            return;
        }

        // 4G or Wi-Fi is enough for a full call, so it starts with video (voiceOnly false).
        if (Connectivity.isConnection4gWifi(CallTestActivity.this)) {
            startCall(false);
        }
        else if(Connectivity.isConnection3g(CallTestActivity.this)){
            // On 3G the user can only continue voice-only or check again; continuing with video is
            // not offered.
            DialogInterface.
                    OnClickListener onClickListener =
                    (dialog, which) -> {
                        dialog.dismiss();
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            startCall(true);
                        }

                        if (which == DialogInterface.BUTTON_NEUTRAL) {
                            verifyConnection();
                        }
                    };

            AlertDialog.Builder builder=new AlertDialog.Builder(this);
            // These dialogs cannot be closed with back or an outside touch, so one of the buttons
            // always decides the next step.
            builder.setCancelable(false);
            builder.setMessage(R.string.connection_3g);
            builder.setPositiveButton(R.string.only_voice, onClickListener);
            builder.setNeutralButton(R.string.try_again, onClickListener);

            builder.create().show();
        }
        else{
            // Neither 4G/Wi-Fi nor 3G: reconnect checks again, and any other button closes the
            // screen.
            DialogInterface.OnClickListener onClickListener =
                    (dialog, which) -> {
                        dialog.dismiss();
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            verifyConnection();
                        }
                        else {
                            finish();
                        }
                    };

            AlertDialog.Builder builder=new AlertDialog.Builder(this);
            builder.setCancelable(false);
            builder.setMessage(R.string.connection_destroyed2_generic);
            builder.setPositiveButton(R.string.reconnect, onClickListener);
            builder.setNegativeButton(R.string.cancel, onClickListener);
            builder.create().show();
        }
    }

    /**
     * Dismisses the preloader, then shows the expiry dialog for state 0 or goes on to the call.
     */
    private void enterSuccess(final State state){

        if(preloader != null){
            preloader.dismiss();
        }

        if(state.state == 0){ // the consultation has expired
            DialogInterface.OnClickListener onClickListener =
                    (dialog, which) -> {
                        dialog.dismiss();
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            // Falls back to the main activity when the static consultation is no
                            // longer set.
                            if(CONSULTATION != null){
                                Intent intent = new Intent(CallTestActivity.this, WaitingRoomActivity.class);
                                // Resets the attention id on the shared object before the waiting
                                // room receives it.
                                CONSULTATION.atentionId = 0;
                                WaitingRoomActivity.CONSULTATION = CONSULTATION;
                                startActivity(intent);
                                finish();
                            }else{
                                Intent intent = new Intent(CallTestActivity.this, CommonApp.getMainActivityReference());
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                                finish();
                            }
                        }
                    };

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setCancelable(false);
            builder.setMessage(R.string.this_consult_has_expired);
            builder.setPositiveButton(R.string.accept, onClickListener);

            builder.create().show();
            return;
        }

        launchCall();
    }

    /**
     * Logs the message if there is one and shows a generic error. A connectivity error offers a
     * retry through verifyConnection, or cancelConsultation to leave.
     */
    private void enterError(Exception e){

        if(preloader != null){
            preloader.dismiss();
        }

        if(e.getMessage() != null) {
            Log.e("CallTestActivity ", e.getMessage());
        }

        Utils.Toast(CallTestActivity.this, R.string.error_generic);

        if(e instanceof MethodAuthException){
            kickout();
            finish();
        }

        if(e instanceof NoConnectivityException){
            Utils.showNoConnectionDialog(CallTestActivity.this, () -> {
                verifyConnection();
                return null;
            }, () -> {
                cancelConsultation();
                return null;
            });
        } else {
            // Back is disabled here, so any other error leaves the screen after the toast.
            finish();
        }
    }

    /**
     * Asks for confirmation first; only the positive button sends the cancel request, with a
     * preloader, and its result goes to OnConsultationCanceled. Cancel just closes the dialog.
     */
    public void cancelConsultation() {
        DialogInterface.OnClickListener onClickListener =
                (dialog, which) -> {
                    dialog.dismiss();
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        if(preloader != null){
                            preloader.dismiss();
                        }
                        preloader = Utils.Preloader(CallTestActivity.this, R.string.cancel_consultation);
                        CommonApp.controller().cancelConsultation(user, CONSULTATION, onConsultationCanceled);
                    }
                };

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setMessage(R.string.r_u_sure_want_2_exit_consultation_form);
        builder.setPositiveButton(R.string.yes, onClickListener);
        builder.setNegativeButton(R.string.cancel, onClickListener);
        builder.create().show();
    }

    /**
     * The intent carries no extras, so the data is placed in VideoCallActivity's statics before
     * starting it; finish takes this screen off the back stack.
     */
    public void launchCall(){
        Intent intent = new Intent(this, VideoCallActivity.class);
        VideoCallActivity.CONSULTATION = CONSULTATION;
        VideoCallActivity.ATENTION = ATENTION;
        startActivity(intent);
        finish();
    }

    /**
     * Boolean is unboxed when assigned, so a null argument would throw NullPointerException.
     */
    public void startCall(Boolean voiceOnly) {
        CONSULTATION.isAudioOnly = voiceOnly;
        Utils.Toast(CallTestActivity.this, getResources().getString(R.string.entering));

        // For example, maker "maker", model "M1" and release "12" give "maker M1 ANDROID 12".
        String deviceInfo =  Build.MANUFACTURER + " " + Build.MODEL + " ANDROID " + Build.VERSION.RELEASE;
        CommonApp.controller().enterConsultation(user, CONSULTATION, ATENTION, deviceInfo, onEnterCallback);
    }

    /**
     * Back does nothing, so the user leaves only through the dialogs or the call flow.
     */
    @Override public void onBackPressed() {}
}
