/*
 * Runs the patient's waiting room for the consultation held in the static CONSULTATION field,
 * which the launcher must set before starting this activity; without it the screen sends the user
 * to the main activity. While no attention is assigned, a one-second Timer asks the server for
 * access on every fifth tick. The first non-canceled attention stops the polling, is stored in
 * ATENTION, and switches the screen to the ready-to-call layout with a notification. Tapping enter
 * checks camera and microphone permissions, waits three seconds and reads the consultation state;
 * by its codes it starts CallTestActivity, returns to waiting, or opens the poll or end screens,
 * handing CONSULTATION and ATENTION over through those activities' static fields. Connectivity and
 * authentication failures lead to a retry dialog or the main activity, cancellation leads to
 * EndConsultationActivity with a numeric canceled extra, and an optional location report geocodes
 * the device position on a worker thread.
 */
package ar.com.dorravan.doc24commons.activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import ar.com.dorravan.doc24commons.CommonApp;
import ar.com.dorravan.doc24commons.R;
import ar.com.dorravan.doc24commons.R2;
import ar.com.dorravan.doc24commons.elements.PSTextView;
import ar.com.dorravan.doc24commons.exceptions.MethodAuthException;
import ar.com.dorravan.doc24commons.exceptions.NoConnectivityException;
import ar.com.dorravan.doc24commons.fragments.WaitingRoomInfoBannerFragment;
import ar.com.dorravan.doc24commons.fragments.WaitingRoomInfoDialogFragment;
import ar.com.dorravan.doc24commons.interfaces.Callback;
import ar.com.dorravan.doc24commons.interfaces.ListCallback;
import ar.com.dorravan.doc24commons.interfaces.ObjectCallback;
import ar.com.dorravan.doc24commons.model.Atention;
import ar.com.dorravan.doc24commons.model.Consultation;
import ar.com.dorravan.doc24commons.model.ConsultationState;
import ar.com.dorravan.doc24commons.model.Information;
import ar.com.dorravan.doc24commons.model.SharedVc;
import ar.com.dorravan.doc24commons.model.State;
import ar.com.dorravan.doc24commons.services.Doc24Constants;
import ar.com.dorravan.doc24commons.services.PowerConnectionReceiver;
import ar.com.dorravan.doc24commons.utils.CircleTransform;
import ar.com.dorravan.doc24commons.utils.MyLocation;
import ar.com.dorravan.doc24commons.utils.Utils;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * user, toolbar, toolbar_content, imgToolbar, kickout(), keepScreenAwake() and destroyLock() are
 * used below without being declared here, so they are inherited from AuthActivity or its
 * ancestors.
 */
public class WaitingRoomActivity extends AuthActivity {

    public static SharedVc SHARED_VC;
    /**
     * Must be non-null when the activity is created or onCreate redirects away. onDestroy nulls
     * it, and WaitTimer and the delayed state check test it because they can run after that.
     */
    public static Consultation CONSULTATION;
    /**
     * Filled from the first element of a successful access result and read by the ready-call
     * layout, enterConsultation and the activities started afterwards.
     */
    public static Atention ATENTION;
    /**
     * Set to true when onCreate or accessSuccess redirects to the main activity with
     * ACTIVE_CONSULTATION true. While it is true, onResume cancels the notification and
     * setRoomToReadyCallState skips its foreground notification once; onPause clears it.
     */
    public static boolean ALREADY_CALL = false;
    /**
     * Page count of the banner pager, used both as the adapter size and as the wrap point of the
     * auto-advance runnable.
     */
    public static final int NUM_ITEMS = 4;
    @BindView(R2.id.btnCallCancel)
    Button btnCallCancel;
    @BindView(R2.id.rlWaiting)
    LinearLayout rlWaiting;
    @BindView(R2.id.roomInfo)
    ScrollView roomInfo;
    @BindView(R2.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R2.id.viewPager)
    ViewPager2 viewPager;
    @BindView(R2.id.professionalName)
    PSTextView professionalName;
    @BindView(R2.id.tvUserName)
    PSTextView tvUserName;
    @BindView(R2.id.ivUserWaiting)
    ImageView ivUserWaiting;
    @BindView(R2.id.tvDelayOf)
    PSTextView tvDelayOf;
    @BindView(R2.id.tvEstimatedWaitingTime)
    PSTextView tvEstimatedWaitingTime;
    @BindView(R2.id.ivCloseApp)
    ImageView ivCloseApp;
    @BindView(R2.id.tvCloseApp)
    TextView tvCloseApp;
    @BindView(R2.id.tvYouWillbeCall)
    TextView tvYouWillbeCall;
    @BindView(R2.id.callEnterRoom)
    Button callEnterRoom;
    @BindView(R2.id.professionalPic)
    ImageView professionalPic;
    @BindView(R2.id.llCalling)
    LinearLayout llCalling;
    @BindView(R2.id.tvCalling)
    TextView tvCalling;
    @BindView(R2.id.tvRoomAvailable)
    TextView tvRoomAvailable;
    @BindView(R2.id.tvYouWillBeAttended)
    TextView tvYouWillBeAttended;
    @BindView(R2.id.ivWaitingTime)
    ImageView ivWaitingTime;
    @BindView(R2.id.btnCallCancel2)
    Button btnCallCancel2;

    /**
     * Static, so it carries across instances in the same process. It is turned off when the
     * consultation has retries above 1 or after an expired attention sends the user back to
     * waiting, and only onDestroy restores it. While it is true, the info dialog and the estimated
     * wait are shown.
     */
    private static boolean FIRST_CALL = true;
    /**
     * Both are null whenever polling is stopped; startTimer relies on timer being null to create a
     * fresh pair, because a cancelled java.util.Timer cannot be scheduled again.
     */
    private WaitTimer timerTask;
    private Timer timer;
    /**
     * Only cancelled here, never replaced, so any countdown assigned to it is stopped by openTest,
     * setRoomAutoCanceledState and onDestroy.
     */
    private EnterCountDown enterCountdown;
    /**
     * Incremented once per WaitTimer tick; startTimer resets it to 0, and cancelConsultation
     * reports it as the consultation's waiting time.
     */
    private int waitingSeconds = 0;
    /**
     * Frozen from waitingSeconds when access arrives, and stored in CONSULTATION.waitingTime when
     * the user taps enter.
     */
    private int secondsUntilAccess = 0;
    private PowerConnectionReceiver powerConnectionReceiver;
    private OnConsultationAccess onConsultationAccess;
    private OnExpireCallback onExpireCallback;
    private OnEnterCallback onEnterCallback;
    private OnConsultationStateCallback onConsultationStateCallback;
    private boolean fromActiveConsultation;
    /**
     * Single progress dialog slot; each method that shows a new preloader dismisses the previous
     * one first, so at most one is tracked.
     */
    private Dialog preloader;
    private AlertDialog noConnectionDialog;
    /**
     * Shared by the settings, no-connection and no-location dialogs. While it is non-null,
     * showNoConnectionDialog and showNoLocationDialog build nothing, and their button handlers set
     * it back to null.
     */
    private AlertDialog.Builder builder;
    private Handler hndPager;
    private Runnable pagerRunnable;
    /**
     * Delay between automatic banner page changes: 5 * 1000 = 5000 ms.
     */
    private static final int PAGER_DELAY_MS = 5 * 1000;
    private static final int REQUEST_PERMISSIONS = 1;
    private static final int REQUEST_VC_PERMISSIONS = 2;
    private AlertDialog dialog;
    /**
     * Guards the exit-error and cancel-mode no-connection dialogs so each is shown only once. The
     * settings modal also sets it and clears it from its positive button.
     */
    private boolean dialogShown = false;
    private FusedLocationProviderClient mFusedLocationClient;
    /**
     * Request code for the location settings screen; onActivityResult calls getUserPosition again
     * when this code returns.
     */
    private static final int INTENT_LOCATION = 12;
    /**
     * Fine and coarse location, requested together under REQUEST_PERMISSIONS.
     */
    private String[] permissions = {android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION};
    /**
     * Camera and microphone; both must be granted before the state check that leads into the call.
     */
    private final String[] basicVCPermissions = {android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_waiting_room);

        // With no consultation, the room has nothing to show. If the main activity did not launch
        // this screen, it is asked to resume the active consultation and ALREADY_CALL is raised;
        // otherwise an error toast is shown. finish() plus return stops the rest of onCreate.
        if (CONSULTATION == null) {
            Intent myIntent = new Intent(this, CommonApp.getMainActivityReference());
            myIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (!getIntent().hasExtra("ACTIVE_CONSULTATION_FROM_MAIN")) {
                myIntent.putExtra("ACTIVE_CONSULTATION", true);
                ALREADY_CALL = true;
            } else {
                myIntent.putExtra("ACTIVE_CONSULTATION", false);
                Utils.Toast(this, R.string.error_getting_consultation_virtual_id);
            }
            startActivity(myIntent);
            finish();
            return;
        }

        // A consultation with retries of 2 or more is treated as a repeat visit, so the info
        // dialog and the estimated-wait text are skipped for it.
        if (CONSULTATION.retries > 1)
            FIRST_CALL = false;

        // Created once and reused for every poll, expiry and enter request.
        onConsultationAccess = new OnConsultationAccess();
        onExpireCallback = new OnExpireCallback();
        onEnterCallback = new OnEnterCallback();
        // Location is reported only when the launcher passes Location_required set to 1; a missing
        // extra reads as 0 and skips it.
        if (getIntent().getIntExtra("Location_required", 0) == 1)
            getUserPosition();

        keepScreenAwake();

        // Notification channels exist only from API 26, so the channel is created on those
        // versions alone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            Utils.createChannelNotification(getApplicationContext());

        // Only when the app requires the device to be plugged in and the device runs MIUI, a
        // receiver for ACTION_BATTERY_CHANGED is registered; onDestroy unregisters it.
        if (CommonApp.isPlugDeviceRequired() && Utils.isMiUi()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                Utils.createBatteryChannelNotification(getApplicationContext());
            if (powerConnectionReceiver == null)
                powerConnectionReceiver = new PowerConnectionReceiver();
            // A registration failure is swallowed, leaving the waiting room running without the
            // battery receiver.
            try {
                registerReceiver(powerConnectionReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
            } catch (IllegalArgumentException ignored) {
            }
        }
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        // atentionId 0 means no attention yet, so the polling timer starts. Otherwise one access
        // check runs: it shows the ready layout for a live attention or restarts polling if none
        // is returned.
        if (CONSULTATION.atentionId == 0)
            startTimer();
        else
            checkConsultationAccess();

        // The pager runnable is started before setViewPager sets the adapter; its first page
        // change is posted 5000 ms later, by which time the adapter is in place.
        setRoomWaitingState();
        setColorsOfViews();
        setViewPager();

        if (FIRST_CALL)
            getWaitingRoomInfo();

        // Greets the user by name when the name is valid, otherwise with the hello string in the
        // same format.
        if (Utils.isValid(user.nombre)) {
            tvUserName.setText(String.format(getResources().getString(R.string.user_name_comma), user.nombre));
        } else {
            tvUserName.setText(String.format(getResources().getString(R.string.user_name_comma), getString(R.string.hello)));
        }

        // The estimated wait is shown only on a first call. Position "0" with "0 minutos" shows
        // the next-patient message instead. On a repeat call, for example retries 2,
        // hideEstimatedTime(false) removes the delay label, the time and the icon.
        if ((CONSULTATION.estimatedWaitingTime != null) && FIRST_CALL) {
            if (CONSULTATION.consultationPosition != null && CONSULTATION.consultationPosition.equalsIgnoreCase("0") && CONSULTATION.estimatedWaitingTime.equalsIgnoreCase("0 minutos")) {
                hideEstimatedTime(true);
            } else {
                tvEstimatedWaitingTime.setText(CONSULTATION.estimatedWaitingTime);
            }
        } else
            hideEstimatedTime(CONSULTATION.consultationPosition != null && CONSULTATION.consultationPosition.equals("0") && FIRST_CALL);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clears the pending notification when this resume follows a redirect that raised
        // ALREADY_CALL.
        if (ALREADY_CALL)
            Utils.cancelNotification(this);

        // Registering as current activity lets setRoomToReadyCallState point its notification back
        // to this screen.
        CommonApp.setCurrentActivity(this);
        CommonApp.sendScreenToAnalytics(getApplication(), "Waiting Room");

        // Checked on every resume, so the prompt reappears each time the user returns while
        // notifications stay disabled.
        if (!NotificationManagerCompat.from(this).areNotificationsEnabled()) {
            DialogInterface.OnClickListener dlgListener = (dlgInterface, which) -> {
                dlgInterface.dismiss();
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    // Opens the app notification settings, passing the package name and uid extras
                    // so the screen targets this app.
                    Intent intent = new Intent();
                    intent.setAction(android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                    intent.putExtra("app_package", getPackageName());
                    intent.putExtra("app_uid", getApplicationInfo().uid);
                    startActivity(intent);
                }
            };
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setCancelable(false);
            builder.setMessage(R.string.no_notification_permmission);
            builder.setPositiveButton(R.string.enable, dlgListener);
            builder.setNegativeButton(R.string.discard, dlgListener);
            builder.create().show();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cleared on every pause, so the flag only affects the visible period in which it was
        // raised.
        ALREADY_CALL = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if ((preloader != null) && (preloader.isShowing()))
            preloader.dismiss();

        // Clearing the static consultation and resetting FIRST_CALL lets the next waiting room
        // start fresh; late callbacks that check CONSULTATION for null then stop.
        CONSULTATION = null;
        FIRST_CALL = true;
        stopTimers();
        if (enterCountdown != null) {
            enterCountdown.cancel();
            enterCountdown = null;
        }
        if ((noConnectionDialog != null) && noConnectionDialog.isShowing())
            noConnectionDialog.dismiss();
        if (powerConnectionReceiver != null) {
            try {
                unregisterReceiver(powerConnectionReceiver);
                powerConnectionReceiver = null;
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
        stopViewPagerRunnable();
        destroyLock();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, this.basicVCPermissions, grantResults);
        switch (requestCode) {
            case REQUEST_PERMISSIONS:
                // Location granted: the position is fetched and sent.
                if (Utils.PermissionsGranted(this.permissions, this))
                    getUserPosition();
                break;
            case REQUEST_VC_PERMISSIONS:
                // Any denied camera or microphone permission opens the settings dialog instead of
                // entering the room; once both are granted the room is entered.
                if (!Utils.PermissionsGranted(basicVCPermissions, this))
                    showSettingsPermissionsModal();
                else
                    checkConsultationState();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the location settings screen is handled; the app settings screen, opened with
        // request 1000, has no branch here.
        if (requestCode == INTENT_LOCATION)
            getUserPosition();
    }

    /**
     * Only logs the last known fix. It needs mFusedLocationClient, which is created only inside
     * getUserPosition.
     */
    @SuppressLint("MissingPermission")
    public void myLocation() {
        mFusedLocationClient
                .getLastLocation()
                .addOnSuccessListener(this, new OnSuccessListener<Location>() {
                    @Override
                    public void onSuccess(Location location) {
                        if (location != null) {
                            Log.d("LOC:", String.valueOf(location));
                        }
                    }
                });
    }

    /**
     * Handles both cancel buttons. The notification is cleared first, and only the positive answer
     * of the non-cancelable dialog runs the private cancelConsultation().
     */
    @OnClick({R2.id.btnCallCancel, R2.id.btnCallCancel2})
    public void cancelConsultation(View v) {
        Utils.cancelNotification(this);
        DialogInterface.OnClickListener dlgListener = (dlgInterface, which) -> {
            dlgInterface.dismiss();
            if (which == DialogInterface.BUTTON_POSITIVE)
                cancelConsultation();
        };

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setMessage(R.string.r_u_sure_want_2_exit_consultation_form);
        builder.setPositiveButton(R.string.yes, dlgListener);
        builder.setNegativeButton(R.string.no, dlgListener);
        builder.create().show();
    }

    /**
     * Enter button. Polling and any countdown stop first, so no access check can swap the layout
     * while the user is entering.
     */
    @OnClick(R2.id.callEnterRoom)
    public void openTest(View v) {

        Utils.cancelNotification(this);
        stopTimers();
        if (enterCountdown != null)
            enterCountdown.cancel();
        // The seconds frozen at access time, not the running tick count, become the reported
        // waiting time.
        if (CONSULTATION != null)
            CONSULTATION.waitingTime = secondsUntilAccess;

        if (preloader != null)
            preloader.dismiss();

        boolean hasAllPermissions = true;

        // Every VC permission is checked, so one missing permission is enough to trigger the
        // request for both. Its result comes back under REQUEST_VC_PERMISSIONS.
        for (String basicVCPermission : basicVCPermissions) {
            if (!Utils.PermissionGranted(basicVCPermission, this)) {
                hasAllPermissions = false;
            }
        }

        if (!hasAllPermissions) {
            ActivityCompat.requestPermissions(this,this.basicVCPermissions, REQUEST_VC_PERMISSIONS);
        } else {
            checkConsultationState();
        }
    }

    /**
     * Applies the brand colours from CommonApp to the toolbar, icons, button background and texts.
     */
    private void setColorsOfViews() {
        int primaryColor = CommonApp.COLOR_PRIMARY;
        int secondaryColor = CommonApp.COLOR_SECONDARY;
        int textColor = CommonApp.COLOR_TEXT_PRIMARY;

        if (toolbar != null) {
            toolbar.getBackground().setColorFilter(new PorterDuffColorFilter(primaryColor, PorterDuff.Mode.SRC_IN));

            if (toolbar_content != null)
                toolbar_content.setBackgroundColor(primaryColor);

            // A configured logo URL is loaded with Picasso; otherwise the bundled navbar logo is
            // used.
            if (CommonApp.URL_TOOLBAR_LOGO != null)
                Picasso.with(this).load(Uri.parse(CommonApp.URL_TOOLBAR_LOGO))
                        .into(imgToolbar);
            else
                imgToolbar.setImageResource(R.drawable.ic_doc24_logo_navbar);
        }

        tvUserName.setTextColor(textColor);
        ivWaitingTime.setColorFilter(new PorterDuffColorFilter(secondaryColor, PorterDuff.Mode.SRC_IN));
        tvEstimatedWaitingTime.setTextColor(textColor);
        ivCloseApp.setColorFilter(new PorterDuffColorFilter(secondaryColor, PorterDuff.Mode.SRC_IN));
        tvCloseApp.setTextColor(textColor);
        tvYouWillbeCall.setTextColor(textColor);
        callEnterRoom.getBackground().setColorFilter(new PorterDuffColorFilter(secondaryColor, PorterDuff.Mode.SRC_IN));
        tvCalling.setTextColor(textColor);
        tvRoomAvailable.setTextColor(textColor);
        tvYouWillBeAttended.setTextColor(textColor);
        professionalName.setTextColor(textColor);
    }

    /**
     * true: the patient is next, so the delay label stays in the layout as INVISIBLE with text
     * size 0 and the time view shows the next-patient message. false: delay label, time and icon
     * are removed with GONE.
     */
    private void hideEstimatedTime(boolean nextPatient) {
        if (nextPatient) {
            tvDelayOf.setVisibility(View.INVISIBLE);
            tvDelayOf.setTextSize(0);
            tvEstimatedWaitingTime.setText(getString(R.string.next_patient_to_be_attended));
        } else {
            tvDelayOf.setVisibility(View.GONE);
            tvEstimatedWaitingTime.setVisibility(View.GONE);
            ivUserWaiting.setVisibility(View.GONE);
        }
    }

    private void getWaitingRoomInfo() {
        CommonApp.controller().getWaitingRoomInfo(user, Utils.getMobileLanguage(), (e, response) -> {
            // The dialog appears only when the call succeeded, returned an Information object, its
            // state is not 0 and its info text is valid.
            if (e == null && response instanceof Information) {
                Information wrInfo = (Information) response;
                if (wrInfo.state != 0 && Utils.isValid(wrInfo.info)) {
                    FragmentManager fm = getSupportFragmentManager();
                    FragmentTransaction ft = fm.beginTransaction();
                    Fragment prev = fm.findFragmentByTag("waiting_room_info");
                    // Any earlier copy under the same tag is removed through ft, so at most one
                    // info dialog is added per call.
                    if (prev != null) {
                        ft.remove(prev);
                    }
                    WaitingRoomInfoDialogFragment dlgFragment = WaitingRoomInfoDialogFragment.newInstance(this, wrInfo);
                    // DialogFragment.show throws IllegalStateException once the activity has saved
                    // its state; that case is only logged and the dialog is skipped.
                    try {
                        dlgFragment.show(fm, "waiting_room_info");
                        ft.addToBackStack(null);
                        ft.commitAllowingStateLoss();
                    } catch (IllegalStateException e1) {
                        Log.e("waiting_room_info", e1.toString());
                    }
                }
            }
        });
    }

    /**
     * Non-cancelable dialog shown after camera or microphone access is denied. It replaces any
     * dialog still held in the dialog field.
     */
    private void showSettingsPermissionsModal() {
        dialogShown = true;
        builder = new AlertDialog.Builder(this);
        if (dialog != null) {
            if (dialog.isShowing())
                dialog.dismiss();
        }
        builder.setTitle(R.string.change_permissions_in_settings);
        builder.setMessage(R.string.allow_camera_and_mic_access)
                .setCancelable(false)
                .setPositiveButton(R.string.settings, (dialog, id) -> {
                    // Opens this app's details screen. The lambda parameter dialog shadows the
                    // field, hence this.dialog when the field is cleared.
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri uri = Uri.fromParts("package", getPackageName(), null);
                    intent.setData(uri);
                    startActivityForResult(intent, 1000);
                    dialog.dismiss();
                    dialogShown = false;
                    builder = null;
                    // Clearing builder, dialogShown and the field lets the no-connection,
                    // no-location and settings dialogs appear again later.
                    this.dialog = null;
                });
        dialog = builder.show();
    }

    /**
     * Sends the user and current consultation to the server; the answer goes to
     * OnConsultationAccess on the shared callback object.
     */
    public void checkConsultationAccess() {
        if (onConsultationAccess == null)
            onConsultationAccess = new OnConsultationAccess();
        CommonApp.controller().getConsultationAccess(user, CONSULTATION, this.onConsultationAccess);
    }

    /**
     * Splits each access answer into the error path and the success path.
     */
    private class OnConsultationAccess implements ListCallback {

        @Override
        public void done(Exception e, ArrayList<?> result) {
            if (e != null)
                accessError(e);
            else
                accessSuccess(result);
        }
    }

    private void accessError(Exception e) {
        // An auth failure sends the user to the main activity with CHANGE_DEVICE and ends the
        // session. A connectivity failure, or being offline, opens the retry dialog, whose
        // positive button re-runs the access check. Other errors are ignored, and the next polling
        // tick tries again.
        if (e instanceof MethodAuthException) {
            Intent myIntent = new Intent(this, CommonApp.getMainActivityReference());
            myIntent.putExtra("CHANGE_DEVICE", true);
            startActivity(myIntent);
            kickout();
            finish();
        } else if (e instanceof NoConnectivityException || !Utils.isOnline()) {
            showNoConnectionDialog(false);
        }
    }

    private void accessSuccess(ArrayList<?> result) {
        // A successful answer closes any open no-connection dialog and frees builder so later
        // dialogs can be built.
        if ((noConnectionDialog != null) && noConnectionDialog.isShowing()) {
            builder = null;
            noConnectionDialog.dismiss();
            noConnectionDialog = null;
        }

        // No attention yet means the patient is still queued, so nothing changes on screen. A room
        // opened with an attention that is no longer offered goes back to polling.
        if (result.size() == 0) {
            if (CONSULTATION != null && CONSULTATION.atentionId != 0) {
                CONSULTATION.atentionId = 0;
                startTimer();
            }
            return;
        }

        // Only the first attention in the list is used.
        ATENTION = (Atention) result.get(0);
        if (!ATENTION.canceled) {
            // The room was cleared while the request was in flight, so the same redirect as
            // onCreate is performed.
            if (CONSULTATION == null) {
                Intent myIntent = new Intent(this, CommonApp.getMainActivityReference());
                myIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                if (!getIntent().hasExtra("ACTIVE_CONSULTATION_FROM_MAIN")) {
                    myIntent.putExtra("ACTIVE_CONSULTATION", true);
                    ALREADY_CALL = true;
                } else {
                    myIntent.putExtra("ACTIVE_CONSULTATION", false);
                    Utils.Toast(this, R.string.error_getting_consultation_virtual_id);
                }
                startActivity(myIntent);
                finish();
            } else {
                // Copies the attention and room ids into the consultation. The tick count is
                // frozen; with an answer at tick 16, secondsUntilAccess becomes 16. Polling stops
                // before the layout switches.
                CONSULTATION.atentionId = ATENTION.id;
                CONSULTATION.clinicId = ATENTION.roomId;
                secondsUntilAccess = waitingSeconds;
                stopTimers();
                setRoomToReadyCallState();
            }
        } else {
            // Canceled attention: consultationState "C" sends canceled 1 and "D" sends canceled 2;
            // any other value starts the end screen without the extra.
            Intent intent = new Intent(this, EndConsultationActivity.class);
            if (ATENTION.consultationState.equals("C")) {
                intent.putExtra("canceled", 1);
            } else if (ATENTION.consultationState.equals("D")) {
                intent.putExtra("canceled", 2);
            }
            startActivity(intent);
            finish();
        }
    }

    /**
     * Ignored once the activity is finishing, because the result can arrive after the user has
     * left.
     */
    private void cancelError(Exception e) {
        if (isFinishing())
            return;

        if ((preloader != null) && (preloader.isShowing()))
            preloader.dismiss();

        // Offline or no connectivity shows the retry dialog in cancel mode, once while dialogShown
        // stays set. Auth failure goes to the main activity with CHANGE_DEVICE. Other errors toast
        // and open the end screen with canceled -1.
        if (e instanceof NoConnectivityException || !Utils.isOnline()) {
            if (!dialogShown) {
                dialogShown = true;
                showNoConnectionDialog(true);
            }
        } else if (e instanceof MethodAuthException) {
            Intent myIntent = new Intent(this, CommonApp.getMainActivityReference());
            myIntent.putExtra("CHANGE_DEVICE", true);
            startActivity(myIntent);
            kickout();
            finish();
        } else {
            if (e.getMessage() != null) {
                Log.e("WaitingRoomActivity ", e.getMessage());
            } else {
                Log.e("WaitingRoomActivity ", String.valueOf(R.string.error_generic));
            }
            Utils.Toast(this, R.string.error_generic);

            Intent intent = new Intent(this, EndConsultationActivity.class);
            intent.putExtra("canceled", -1);
            startActivity(intent);
            finish();
        }
    }

    /**
     * Server accepted the cancellation: the end screen opens with canceled 0.
     */
    private void cancelSuccess() {
        if (isFinishing())
            return;

        if ((preloader != null) && (preloader.isShowing()))
            preloader.dismiss();

        Intent intent = new Intent(this, EndConsultationActivity.class);
        intent.putExtra("canceled", 0);
        startActivity(intent);
        finish();
    }

    /**
     * Each cancel can throw IllegalStateException, which is printed and does not stop the cleanup.
     */
    private void stopTimers() {
        if (timerTask != null) {
            try {
                timerTask.cancel();
            } catch (IllegalStateException ex) {
                ex.printStackTrace();
            }
        }
        if (timer != null) {
            try {
                timer.cancel();
            } catch (IllegalStateException ex) {
                ex.printStackTrace();
            }
        }
        // Nulling both fields is what lets startTimer create a new Timer later.
        timerTask = null;
        timer = null;
    }

    /**
     * Counters reset even when a timer is already running, so the next tick of an existing timer
     * is also tick 0 and triggers an access check.
     */
    private void startTimer() {
        secondsUntilAccess = 0;
        waitingSeconds = 0;
        // A running timer is kept, so only one polling loop exists at a time.
        if (timer != null)
            return;
        timer = new Timer();
        timerTask = new WaitTimer();
        // Runs on a background thread every 1000 ms starting immediately; WaitTimer hops to the UI
        // thread itself, so each tick of waitingSeconds equals roughly one second of waiting.
        timer.schedule(timerTask, 0, 1000);
    }

    @Override
    public void onBackPressed() {
        // Back navigation is disabled while in the waiting room
    }

    /**
     * One tick per second. Ticks 0, 5, 10 and so on each run an access check while atentionId is
     * 0.
     */
    private class WaitTimer extends TimerTask {

        @Override
        public void run() {
            runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    // The consultation is gone, so exitError is shown and the tick ends without
                    // counting; later ticks return here too, but dialogShown keeps the dialog
                    // single.
                    if (CONSULTATION == null) {
                        exitError();
                        return;
                    }

                    if (waitingSeconds % 5 == 0 && CONSULTATION.atentionId == 0)
                        checkConsultationAccess();
                    // Only fires once, on the ninth tick (waitingSeconds == 8), and only when the mock
                    // flag is on and no attention has been assigned yet.
                    if (waitingSeconds == 8 && Doc24Constants.Mock.ConsultationAccess && CONSULTATION.atentionId == 0)
                        mockConsultationAccess();
                    waitingSeconds++;
                }
            });
        }

    }

    /**
     * Non-cancelable error dialog shown at most once while dialogShown is set; OK restarts the
     * main activity in a new task and finishes this one.
     */
    private void exitError() {
        if (!dialogShown && !isFinishing()) {
            DialogInterface.OnClickListener dlgListener = (dlgInterface, which) -> {
                dlgInterface.dismiss();
                Intent myIntent = new Intent(this, CommonApp.getMainActivityReference());
                myIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(myIntent);
                finish();
            };

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setCancelable(false);
            builder.setMessage(R.string.error_on_waitingroom);
            builder.setPositiveButton(R.string.ok, dlgListener);
            builder.create().show();
            dialogShown = true;
        }
    }

    /**
     * Called when EnterCountDown finishes. It swaps in a preloader with the time-expired message
     * and reports the expiry to the server.
     */
    private void expireAtention() {
        if (preloader != null)
            preloader.dismiss();

        preloader = Utils.Preloader(this, R.string.waiting_room_time_expired);
        CommonApp.controller().expireConsultation(user, CONSULTATION, onExpireCallback);
    }

    /**
     * Moves to the auto-canceled state whether or not the expiry request failed.
     */
    private class OnExpireCallback implements Callback {

        @Override
        public void done(Exception e) {
            setRoomAutoCanceledState();
        }

    }

    /**
     * Asks the server to simulate access. The outcome is ignored here; the regular access checks
     * react to any change.
     */
    private void mockConsultationAccess() {
        CommonApp.controller().mockConsultationAccess(user, CONSULTATION, new Callback() {

            @Override
            public void done(Exception e) {
            }

        });
    }

    /**
     * Shows the waiting block, hides the call and room info blocks, and restarts the banner
     * rotation.
     */
    private void setRoomWaitingState() {
        rlWaiting.setVisibility(View.VISIBLE);
        roomInfo.setVisibility(View.GONE);
        llCalling.setVisibility(View.GONE);

        startViewPagerRunnable();
    }

    /**
     * Does nothing when the pager view is not bound.
     */
    private void startViewPagerRunnable() {
        if (viewPager == null)
            return;

        // The handler is created lazily on the UI thread and reused by later calls and
        // stopViewPagerRunnable.
        if (hndPager == null)
            hndPager = new Handler();
        pagerRunnable = new Runnable() {
            @Override
            public void run() {
                // Advances one page and wraps: from page 3, index 4 is not below NUM_ITEMS 4, so
                // it returns to page 0. Each run posts itself again after PAGER_DELAY_MS.
                int vpIndex = viewPager.getCurrentItem() + 1;
                if (vpIndex < NUM_ITEMS)
                    viewPager.setCurrentItem(vpIndex);
                else
                    viewPager.setCurrentItem(0);
                hndPager.postDelayed(this, PAGER_DELAY_MS);
            }
        };
        hndPager.postDelayed(pagerRunnable, PAGER_DELAY_MS);
    }

    /**
     * Removes the pending page change and returns the pager to its first page.
     */
    private void stopViewPagerRunnable() {
        if (hndPager != null && pagerRunnable != null) {
            hndPager.removeCallbacks(pagerRunnable);
            pagerRunnable = null;
        }
        if (viewPager != null)
            viewPager.setCurrentItem(0);
    }

    /**
     * The adapter must be set before TabLayoutMediator.attach, which fails without one. The empty
     * configurer leaves the tabs without text, acting as page dots.
     */
    private void setViewPager() {
        viewPager.setAdapter(new ViewPagerFragmentAdapter(this));
        new TabLayoutMediator(tabLayout, viewPager,
                (tab, position) -> {
                }
        ).attach();
    }

    /**
     * Serves the four info banners.
     */
    private class ViewPagerFragmentAdapter extends FragmentStateAdapter {

        public ViewPagerFragmentAdapter(@NonNull FragmentActivity fragmentActivity) {
            super(fragmentActivity);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            Fragment fragment;
            // Position p maps to banner p + 1; any position outside 0..3 falls back to banner 1.
            switch (position) {
                case 0:
                    fragment = WaitingRoomInfoBannerFragment.newInstance(1);
                    break;
                case 1:
                    fragment = WaitingRoomInfoBannerFragment.newInstance(2);
                    break;
                case 2:
                    fragment = WaitingRoomInfoBannerFragment.newInstance(3);
                    break;
                case 3:
                    fragment = WaitingRoomInfoBannerFragment.newInstance(4);
                    break;
                default:
                    fragment = WaitingRoomInfoBannerFragment.newInstance(1);
                    break;
            }
            return fragment;
        }

        @Override
        public int getItemCount() {
            return NUM_ITEMS;
        }
    }

    /**
     * Switches to the ready-to-call layout and alerts the user through screen wake-up and
     * notification.
     */
    private void setRoomToReadyCallState() {
        // Screen and background state are read before any view changes, and they decide the
        // wake-up and notification branches below.
        boolean isScreenAwake = Utils.isScreenAwake(this);
        boolean isInBackground = Utils.appInBackground(this);
        int smallIcon = CommonApp.getNotificationIconSmall();
        int largeIcon = CommonApp.getNotificationIconLarge();

        stopViewPagerRunnable();
        rlWaiting.setVisibility(View.GONE);
        llCalling.setVisibility(View.VISIBLE);
        roomInfo.setVisibility(View.VISIBLE);

        // Null name parts become empty strings so the formatted name never contains "null".
        if (ATENTION.profressionalName == null)
            ATENTION.profressionalName = "";

        if (ATENTION.professionalLastname == null)
            ATENTION.professionalLastname = "";

        // name_lastname is applied twice: once to first and last name, then to the title and that
        // result.
        String name = String.format(getResources().getString(R.string.name_lastname), ATENTION.profressionalName, ATENTION.professionalLastname);

        String doctorTitle = getResources().getString(R.string.dr);

        // Sex "F" in any case picks the female title; any other or invalid value keeps the
        // default.
        if (Utils.isValid(ATENTION.professsionalSex) && ATENTION.professsionalSex.equalsIgnoreCase("F")) {
            doctorTitle = getResources().getString(R.string.dra);
        }

        professionalName.setText(String.format(getResources().getString(R.string.name_lastname), doctorTitle , name));

        if (Utils.isValid(ATENTION.professionalPic)) {
            Picasso.with(this).load(ATENTION.professionalPic).transform(new CircleTransform()).into(professionalPic);
        }

        // The screen is turned on only when it was off; any failure is logged and the notification
        // still goes out.
        if (!isScreenAwake) {
            try {
                Utils.turnOnScreen(this);
            } catch (Exception e) {
                Log.e("TURN ON THE SCREEN", e.toString());
            }
        }

        // In the background, the notification opens this screen when it is the current activity,
        // otherwise the main activity.
        if (isInBackground) {
            if (CommonApp.getCurrentActivity() != null && CommonApp.getCurrentActivity() instanceof WaitingRoomActivity)
                Utils.showNotification(getString(R.string.notification_title), getString(R.string.notification_data), smallIcon, largeIcon,
                        this, ATENTION.id, CommonApp.BRAND, CommonApp.getCurrentActivity().getClass());
            else
                Utils.showNotification(getString(R.string.notification_title), getString(R.string.notification_data), smallIcon, largeIcon,
                        this, ATENTION.id, CommonApp.BRAND, CommonApp.getMainActivityReference());
        } else {
            // In the foreground, a raised ALREADY_CALL is consumed and no notification is posted;
            // otherwise the notification targets the current activity's class.
            if (ALREADY_CALL) {
                ALREADY_CALL = false;
                return;
            }
            Utils.showNotification(getString(R.string.notification_title), getString(R.string.notification_data), smallIcon, largeIcon,
                    this, ATENTION.id, CommonApp.BRAND, CommonApp.getCurrentActivity().getClass());
        }
    }

    /**
     * Final state after an expiry: polling and countdown stop and the room info block is hidden.
     */
    private void setRoomAutoCanceledState() {
        if (isFinishing())
            return;

        if ((preloader != null) && (preloader.isShowing()))
            preloader.dismiss();

        stopTimers();
        if (enterCountdown != null)
            enterCountdown.cancel();
        roomInfo.setVisibility(View.GONE);
    }

    /**
     * The single preloader is replaced by a loading one, then the server is asked to cancel. With
     * no consultation the activity just finishes.
     */
    private void cancelConsultation() {
        if (preloader != null)
            preloader.dismiss();

        if (CONSULTATION != null) {
            preloader = Utils.Preloader(this, R.string.loading);
            // Unlike openTest, the running tick count is reported here, since access may never
            // have arrived.
            CONSULTATION.waitingTime = waitingSeconds;
            CommonApp.controller().cancelConsultation(user, CONSULTATION, new OnConsultationCanceled());
        } else
            finish();
    }

    private class OnConsultationCanceled implements Callback {

        @Override
        public void done(Exception e) {
            if (e != null)
                cancelError(e);
            else
                cancelSuccess();
        }

    }

    /**
     * Ignored once finishing. The preloader is dismissed before acting on the answer.
     */
    private void enterSuccess(State state) {
        if (isFinishing())
            return;

        if ((preloader != null) && (preloader.isShowing()))
            preloader.dismiss();

        // State 0 means the attention expired. Accept clears atentionId, marks a repeat call,
        // shows the waiting layout and restarts polling. The reset counters make the next tick
        // check access at once.
        if (state.state == 0) {
            DialogInterface.OnClickListener dlgListener = (dlgInterface, which) -> {
                dlgInterface.dismiss();
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    CONSULTATION.atentionId = 0;
                    FIRST_CALL = false;
                    setRoomWaitingState();
                    startTimer();
                }
            };

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setCancelable(false);
            builder.setMessage(R.string.this_consult_has_expired);
            builder.setPositiveButton(R.string.accept, dlgListener);
            builder.create().show();
        } else {
            // The consultation and attention are put into CallTestActivity's static fields before
            // it starts, because this activity's onDestroy clears its own CONSULTATION.
            Intent intent = new Intent(this, CallTestActivity.class);
            CallTestActivity.CONSULTATION = CONSULTATION;
            CallTestActivity.ATENTION = ATENTION;
            startActivity(intent);
            finish();
        }
    }

    /**
     * Casts the successful result to State.
     */
    private class OnEnterCallback implements ObjectCallback {

        @Override
        public void done(Exception e, Object result) {
            if (e != null)
                enterError(e);
            else
                enterSuccess((State) result);
        }
    }

    /**
     * Same routing as the other error handlers, except that other errors only show a toast and
     * leave the user on this screen.
     */
    private void enterError(Exception e) {
        if (isFinishing())
            return;

        if ((preloader != null) && (preloader.isShowing()))
            preloader.dismiss();

        if (e instanceof NoConnectivityException || !Utils.isOnline()) {
            showNoConnectionDialog(false);
        } else if (e instanceof MethodAuthException) {
            Intent myIntent = new Intent(this, CommonApp.getMainActivityReference());
            myIntent.putExtra("CHANGE_DEVICE", true);
            startActivity(myIntent);
            kickout();
            finish();
        } else {
            if (e.getMessage() != null) {
                Log.e("WaitingRoomActivity ", e.getMessage());
            }
            Utils.Toast(this, R.string.error_on_waitingroom);
        }
    }

    /**
     * Shows a loading preloader at once and asks for the state 3000 ms later on the UI thread.
     */
    private void checkConsultationState() {
        if (preloader != null)
            preloader.dismiss();

        preloader = Utils.Preloader(this, R.string.loading);
        // The delayed request is skipped when the consultation was cleared during the wait, for
        // example after onDestroy.
        new Handler().postDelayed(() -> {
            if (CONSULTATION == null)
                return;
            if (onConsultationStateCallback == null)
                onConsultationStateCallback = new OnConsultationStateCallback();
            CommonApp.controller().getConsultationState(user, CONSULTATION.id, onConsultationStateCallback);
        }, 3000);
    }

    /**
     * Counts down until the attention expires; on finish, the expiry request runs on the UI
     * thread.
     */
    private class EnterCountDown extends CountDownTimer {

        public EnterCountDown(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Counts ticks, not milliseconds, so secondsUntilAccess only matches seconds when the
            // interval is 1000 ms.
            secondsUntilAccess++;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                }
            });
        }

        @Override
        public void onFinish() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    expireAtention();
                }
            });
        }

    }

    /**
     * The preloader is dismissed before either path, so every branch of the answer starts without
     * it.
     */
    private class OnConsultationStateCallback implements ObjectCallback {

        @Override
        public void done(Exception e, Object result) {
            if ((preloader != null) && (preloader.isShowing()))
                preloader.dismiss();

            if (e != null)
                consultationStateError(e);
            else
                consultationStateOk((ConsultationState) result);
        }
    }

    private void consultationStateOk(ConsultationState state) {

        // state 1 is the valid case. atentionState chooses the next step, and values other than A,
        // C or F do nothing.
        if (state.state == 1) {
            switch (state.atentionState) {
                case "A":
                    // Builds the device string as manufacturer, a space, model, " ANDROID " and
                    // the release number, and sends it with the enter request.
                    String deviceInfo = Build.MANUFACTURER + " " + Build.MODEL + " ANDROID " + Build.VERSION.RELEASE;
                    CommonApp.controller().enterConsultation(user, CONSULTATION, ATENTION, deviceInfo, onEnterCallback);
                    break;
                // Closed attention: consultation state "A" puts the patient back in the queue with
                // polling restarted. Consultation state "C" leaves the room; other consultation
                // states do nothing.
                case "C":
                    switch (state.consultationState) {
                        case "A":
                            Utils.Toast(this, R.string.go_to_waiting_room);
                            CONSULTATION.atentionId = 0;
                            startTimer();
                            setRoomWaitingState();
                            break;
                        case "C":
                            Intent intent;
                            // back 1 opens the end screen with canceled 2. Any other value opens
                            // the video poll with canceled 1, its static fields filled first.
                            if (state.back == 1) {
                                intent = new Intent(this, EndConsultationActivity.class);
                                intent.putExtra("canceled", 2);
                            } else {
                                intent = new Intent(this, VideoPollActivity.class);
                                intent.putExtra("canceled", 1);
                                VideoPollActivity.CONSULTATION = CONSULTATION;
                                VideoPollActivity.ATENTION = ATENTION;
                            }
                            startActivity(intent);
                            finish();
                            break;
                    }
                    break;
                // Finished attention: the poll screen opens with its static fields filled and a
                // not-active toast.
                case "F":
                    Intent intent = new Intent(this, VideoPollActivity.class);
                    VideoPollActivity.CONSULTATION = CONSULTATION;
                    VideoPollActivity.ATENTION = ATENTION;
                    Utils.Toast(this, R.string.consultation_not_active);
                    startActivity(intent);
                    finish();
                    break;
            }
        } else {
            // Any state other than 1 shows a non-cancelable error dialog whose OK button finishes
            // the activity.
            DialogInterface.OnClickListener dlgListener = (dlgInterface, which) -> {
                dlgInterface.dismiss();
                if (which == DialogInterface.BUTTON_POSITIVE)
                    finish();
            };

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setCancelable(false);
            builder.setMessage(R.string.error_on_waitingroom);
            builder.setPositiveButton(R.string.ok, dlgListener);
            builder.create().show();
        }
    }

    private void consultationStateError(Exception e) {
        if (isFinishing())
            return;

        if ((preloader != null) && (preloader.isShowing()))
            preloader.dismiss();

        // The retry dialog opened here re-runs the access check, not the state request. Other
        // errors show the server message when one exists, otherwise the generic error.
        if (e instanceof NoConnectivityException || !Utils.isOnline()) {
            showNoConnectionDialog(false);
        } else if (e instanceof MethodAuthException) {
            Intent myIntent = new Intent(this, CommonApp.getMainActivityReference());
            myIntent.putExtra("CHANGE_DEVICE", true);
            startActivity(myIntent);
            kickout();
            finish();
        } else {
            if (e.getMessage() != null) {
                Log.e("WaitingRoomActivity ", e.getMessage());
                Utils.Toast(this, e.getMessage());
            } else {
                Utils.Toast(this, R.string.error_generic);
            }
        }
    }

    /**
     * cancel picks the mode. In cancel mode, Try again repeats the cancellation and Exit goes to
     * the main activity. Otherwise Try again re-runs the access check and Close only dismisses.
     */
    private void showNoConnectionDialog(final boolean cancel) {
        DialogInterface.OnClickListener dlgListener = (dlgInterface, which) -> {
            builder = null;
            dlgInterface.dismiss();
            // builder is reset before any action, so a retry that fails again can open a new
            // dialog.
            if (which == DialogInterface.BUTTON_POSITIVE) {
                if (cancel)
                    cancelConsultation();
                else
                    checkConsultationAccess();
            } else if (which == DialogInterface.BUTTON_NEGATIVE) {
                if (cancel) {
                    startActivity(new Intent(this, CommonApp.getMainActivityReference()));
                    finish();
                }
            }
        };

        // While builder is non-null, repeated failures, such as polling errors every five seconds,
        // do not stack dialogs.
        if (builder == null) {
            builder = new AlertDialog.Builder(this);
            builder.setCancelable(false);
            builder.setMessage(R.string.connection_destroyed2_generic);
            builder.setPositiveButton(R.string.try_again, dlgListener);
            if (cancel) {
                builder.setNegativeButton(R.string.exit, dlgListener);
            } else {
                builder.setNegativeButton(R.string.close, dlgListener);
            }
            if (!isFinishing()) {
                // Built anew each time, so its buttons follow this call's cancel mode.
                noConnectionDialog = builder.create();
                noConnectionDialog.show();
            }
        }
    }

    /**
     * Obtains a position through whichever path is available and passes it to locationFind.
     */
    @SuppressLint("MissingPermission")
    private void getUserPosition() {
        // Without Google Play services the MyLocation helper is used instead; a resolvable Play
        // services error also shows its dialog.
        if (!checkGooglePlayServices()) {
            MyLocation.LocationResult locationResult = new MyLocation.LocationResult() {
                @Override
                public void gotLocation(android.location.Location location) {
                    locationFind(location);
                }
            };
            MyLocation myLocation = new MyLocation();
            myLocation.getLocation(this, locationResult);
        } else {
            // The fused client is created once and reused, including by myLocation.
            if (mFusedLocationClient == null)
                mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
            // Missing location permission starts the request and stops here;
            // onRequestPermissionsResult calls back into this method once both are granted.
            if (!Utils.PermissionsGranted(this.permissions, this)) {
                checkRequestPermissions();
                return;
            }
            // Location turned off opens the settings dialog; coming back under INTENT_LOCATION
            // re-enters this method.
            if (!Utils.isLocationAvailable(this)) {
                showNoLocationDialog();
                return;
            }

            // Explicit coarse-location check just before the fused client call; without it
            // granted, no position is read.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)
                return;

            mFusedLocationClient
                    .getLastLocation()
                    .addOnSuccessListener(this, new OnSuccessListener<Location>() {
                        @Override
                        public void onSuccess(Location location) {
                            if (preloader != null && preloader.isShowing())
                                preloader.dismiss();

                            // A null last location is common when no fix is cached, so the
                            // MyLocation helper is tried next.
                            if (location != null) {
                                Log.d("LOCATION", String.valueOf(location));
                                locationFind(location);
                            } else {
                                MyLocation.LocationResult locationResult = new MyLocation.LocationResult() {
                                    @Override
                                    public void gotLocation(android.location.Location location) {
                                        locationFind(location);
                                    }
                                };
                                MyLocation myLocation = new MyLocation();
                                myLocation.getLocation(WaitingRoomActivity.this, locationResult);
                            }
                        }
                    });
        }
    }

    /**
     * Returns true only for SUCCESS. A user-resolvable error shows Google's dialog but still
     * returns false.
     */
    private boolean checkGooglePlayServices() {
        GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
        int result = googleAPI.isGooglePlayServicesAvailable(this);
        if (result != ConnectionResult.SUCCESS) {
            if (googleAPI.isUserResolvableError(result)) {
                googleAPI.getErrorDialog(this, result,
                        0).show();
            }
            return false;
        }
        return true;
    }

    private void locationFind(final android.location.Location location) {

        Utils.dismissPreloader(preloader);

        if (location == null)
            Utils.Toast(this, R.string.error_generic);
        else if (CONSULTATION != null) {
            // A late location is dropped once the room has closed. The geocoder blocks on the
            // network, so it runs off the UI thread.
            final int consultationId = CONSULTATION.id;
            new Thread(() -> {
                String[] result = null;
                // The address lines come back joined with newlines, for example "Calle Falsa, 742,
                // Springfield, Province\n".
                String address = getAddressFromLocation(getApplicationContext(), location.getLatitude(), location.getLongitude());

                // Parts are split on commas and not trimmed, so the sample gives "Calle Falsa", "
                // 742", " Springfield" and " Province\n".
                if ((Utils.isValid(address)) && (address.split(",").length > 0)) {
                    result = address.split(",");
                }

                String streetName = "";
                String streetNumber = "";
                String locality = "";
                String province = "";

                // Fields fill in order until the parts run out: with three parts, the fourth index
                // throws after locality is set and province stays empty. Without an address, all
                // four stay empty and only the coordinates carry information.
                if (result != null) {
                    try {
                        streetName = result[0];
                        streetNumber = result[1];
                        locality = result[2];
                        province = result[3];
                    } catch (ArrayIndexOutOfBoundsException ex) {
                        ex.printStackTrace();
                    }
                }

                double lat = location.getLatitude();
                double lon = location.getLongitude();

                // Uses the id captured before the thread started, so the update targets that
                // consultation even if the static field changes meanwhile.
                CommonApp.controller().updateConsultationLocation(user, consultationId, user.pais_nombre_iso,
                        province, locality, streetNumber, streetName, lat, lon, new UpdatePositionCallback());
            }).start();
        }
    }

    /**
     * Reverse-geocodes one result and joins its address lines, each followed by "\n". Any
     * exception, including an empty result list, is logged and yields the empty string.
     */
    public String getAddressFromLocation(Context context, double latitude, double longitude) {
        String result = "";
        Geocoder geocoder = new Geocoder(context);

        try {
            List<Address> list = geocoder.getFromLocation(latitude, longitude, 1);
            if (list != null) {
                Address DirCalle = list.get(0);
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i <= DirCalle.getMaxAddressLineIndex(); i++) {
                    builder.append(DirCalle.getAddressLine(i));
                    builder.append("\n");
                }
                result = builder.toString();
                Log.w("location address", builder.toString());
            } else {
                Log.w("location address", "No Address returned!");
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.w("location address", "Canont get Address!");
        }
        return result;
    }

    /**
     * Requests both location permissions only when at least one is missing; the answer arrives
     * under REQUEST_PERMISSIONS.
     */
    public void checkRequestPermissions() {
        if (!Utils.PermissionsGranted(permissions, this)) {
            ActivityCompat.requestPermissions(this, permissions, REQUEST_PERMISSIONS);
        }
    }

    /**
     * Shares the builder slot with the no-connection dialog, so it is skipped while that dialog's
     * builder is still set.
     */
    private void showNoLocationDialog() {
        if (builder == null) {
            builder = new AlertDialog.Builder(this);
            builder.setMessage(R.string.request_location_access_detail)
                    .setTitle(R.string.enable_gps)
                    .setPositiveButton(R.string.allow, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                            Intent callGPSSettingIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            callGPSSettingIntent.addCategory(Intent.CATEGORY_DEFAULT);
                            callGPSSettingIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            callGPSSettingIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                            callGPSSettingIntent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                            // Opens the location source settings for a result, so onActivityResult
                            // can retry the position; clearing builder lets the dialog be built
                            // again.
                            startActivityForResult(callGPSSettingIntent, INTENT_LOCATION);
                            dialog.dismiss();
                            builder = null;
                        }
                    });

            // The dialog has no negative button and is non-cancelable, so Allow is its only exit.
            // A show failure with IllegalStateException is only logged.
            try {
                AlertDialog alert = builder.create();
                alert.setCancelable(false);
                alert.show();

            } catch (IllegalStateException e) {
                Log.e("ConsultationMap", e.getMessage());
            }
        }
    }

    /**
     * A successful update needs no handling; only failures are reported.
     */
    private class UpdatePositionCallback implements Callback {

        @Override
        public void done(Exception e) {
            if ((preloader != null) && (preloader.isShowing()))
                preloader.dismiss();

            if (e != null)
                locationStateError(e);
        }
    }

    /**
     * Ignored once finishing; otherwise it shows the server's message or the generic error, and
     * the consultation continues.
     */
    private void locationStateError(Exception e) {
        if (isFinishing())
            return;

        if ((preloader != null) && (preloader.isShowing()))
            preloader.dismiss();

        if (e.getMessage() != null) {
            Log.e("WaitingRoomActivity ", e.getMessage());
            Utils.Toast(this, e.getMessage());
        } else {
            Utils.Toast(this, R.string.error_generic);
        }

    }
}
