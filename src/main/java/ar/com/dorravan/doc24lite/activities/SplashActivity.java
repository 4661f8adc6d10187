/*
 * Routes the app's launch. It reads an invitation token from a Firebase dynamic link, a Branch
 * link or the saved hash, then sends the user to the main, home, landing or waiting-room screen.
 * onCreate starts collecting push ids into mPushUser, and onStart starts both link lookups.
 * Whichever source applies calls init, which either validates an invitation through the controller
 * or, on a plain launch, schedules a one-off jump to MainActivity. Invitations go through
 * getSharedVcInfo and initSharedVcInfo, and external logins through externalLogin,
 * externalLinkLoginSuccess and OnUserCallback; both can end in getBrandStyles or the
 * active-consultations check. Results reach the next screen mostly through static fields of
 * MainActivity, WaitingRoomActivity and CommonApp, plus a few intent extras.
 */
package ar.com.dorravan.doc24lite.activities;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import ar.com.dorravan.doc24commons.CommonApp;
import ar.com.dorravan.doc24commons.activities.WaitingRoomActivity;
import ar.com.dorravan.doc24commons.interfaces.ListCallback;
import ar.com.dorravan.doc24commons.interfaces.ObjectCallback;
import ar.com.dorravan.doc24commons.model.BrandResources;
import ar.com.dorravan.doc24commons.model.PushUser;
import ar.com.dorravan.doc24commons.model.SharedConsultation;
import ar.com.dorravan.doc24commons.model.SharedVc;
import ar.com.dorravan.doc24commons.model.User;
import ar.com.dorravan.doc24commons.model.UserModules;
import ar.com.dorravan.doc24commons.utils.Utils;
import ar.com.dorravan.doc24lite.App;
import ar.com.dorravan.doc24lite.R;

import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.messaging.FirebaseMessaging;
import com.onesignal.OneSignal;
import com.squareup.picasso.Picasso;

import io.branch.referral.Branch;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;

public class SplashActivity extends AppCompatActivity {

    /**
     * Static, so it survives across instances in the same process. It is set to true in onCreate
     * and never cleared here, which lets a later instance launched with
     * FLAG_ACTIVITY_REORDER_TO_FRONT close itself straight away.
     */
    private static boolean activityStarted;
    /**
     * Filled asynchronously by the Firebase token callback and the OneSignal ids callback started
     * in onCreate. The background threads below poll it until userId and registrationId are both
     * set.
     */
    private PushUser mPushUser;
    /**
     * User being built for the session, either from invitation data in confirmSharedVc or from the
     * user returned by an external login in externalLinkLoginSuccess.
     */
    private User mUser;
    /**
     * Poll counter shared by the background waits in confirmSharedVc and externalLinkLoginSuccess;
     * each wait stops when it reaches 3.
     */
    private int retriesPushUser;
    /**
     * True when the link or the stored session calls for an external login instead of a shared
     * invitation; init picks its branch from it.
     */
    private boolean externalLogin;
    /**
     * Set by the Firebase dynamic-link listener. While it is true, the Branch listener starts no
     * flow of its own, and the brand that later replies supply is written back with saveVcHash.
     */
    private boolean dynamicLink;
    /**
     * Invitation token, taken from the link's last path segment, from Branch's token key or from
     * the saved hash.
     */
    private String vcToken;
    /**
     * Defaults for links that carry no channel or brand; the Branch listener uses the same
     * fallbacks of 1 and 31, and getHashInfo overwrites both from storage.
     */
    private int channel = 1;
    private int brand = 31;
    /**
     * Copied from the invitation data and passed to WaitingRoomActivity as the Location_required
     * extra.
     */
    private int location_required;
    /**
     * Created by the first init(false) call and never set back to null.
     */
    private Timer timer;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A second launch that only reorders an existing task to the front ends here, before any
        // layout or push setup, and leaves the running instance in charge.
        if (activityStarted && getIntent() != null && (getIntent().getFlags() & Intent.FLAG_ACTIVITY_REORDER_TO_FRONT) !=
                0) {
            finish();
            return;
        }
        activityStarted = true;
        setContentView(R.layout.activity_splash);

        // The status bar colour calls need API 21. The translucent flag is cleared because
        // setStatusBarColor has no effect while FLAG_TRANSLUCENT_STATUS is set.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(Color.parseColor("#22374b"));
        }
        mPushUser = new PushUser();

        // The token arrives asynchronously. On failure it is only logged, so firebaseToken stays
        // unset in every later request that sends mPushUser.
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(task -> {
                    if (!task.isSuccessful()) {
                        Log.w("FIREBASE", "getInstanceId failed", task.getException());
                        return;
                    }

                    mPushUser.firebaseToken = task.getResult();

                });

        // OneSignal reports both ids here, and these are exactly the two fields the push-data
        // threads wait for.
        OneSignal.idsAvailable((userId, registrationId) -> {
            mPushUser.userId = userId;
            mPushUser.registrationId = registrationId;
        });
        Utils.cancelNotification(this);

    }

    /**
     * Handles Branch's result after the session init in onStart or the reInit in onNewIntent. A
     * clicked link with a token is stored as the current invitation and validated with init(true).
     * A clicked link without a token, an unclicked session, a missing key or a Branch error falls
     * back to init(false) or the saved hash, each only when no Firebase dynamic link has taken
     * over. A JSONException is only printed, and this call then starts no navigation.
     */
    private final Branch.BranchReferralInitListener branchReferralInitListener = (object, error) -> {
        if (error == null) {
            try {
                if (object != null && object.has("+clicked_branch_link")) {
                    if (Boolean.parseBoolean(object.getString("+clicked_branch_link"))) {
                        MainActivity.CLICKED = true;
                        if (object.has("token")) {
                            vcToken = object.getString("token");
                            String type = object.optString("type");
                            channel = object.optInt("channel", 1);
                            brand = object.optInt("brand", 31);
                            // Example: type "External-Login" matches despite its case, so
                            // init(true) takes the external login path. Any other type, or a
                            // missing one (optString returns an empty string), leads to
                            // getSharedVcInfo.
                            externalLogin = type.equalsIgnoreCase("external-login");
                            // Saved before init so that getHashInfo can reuse this token, channel
                            // and brand on a later plain launch.
                            App.sp().saveVcHash(vcToken, channel, brand);
                            init(true);
                        } else if (!dynamicLink) {
                            init(false);
                        }
                    } else {
                        if (!dynamicLink) {
                            // Branch reports that no link was clicked, so the last saved
                            // invitation is tried instead.
                            getHashInfo();
                        }
                    }
                } else {
                    if (!dynamicLink) { // Normal launch
                        init(false);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (!dynamicLink) {
            init(false);
        }
    };

    @Override
    public void onStart() {
        super.onStart();
        // Branch's init is delayed by 1000 ms, so a Firebase result that arrives within that delay
        // sets dynamicLink before the Branch listener reads it; nothing here enforces that order.
        dynamicLinksInit();
        Branch.sessionBuilder(this).withCallback(branchReferralInitListener).withDelay(1000).withData(getIntent() != null ?
                getIntent().getData() : null).init();
    }

    /**
     * Reads a Firebase dynamic link from the launch intent. The last path segment becomes the
     * token, and an "external-login" segment anywhere in the path selects the external flow.
     * Example: segments [a, external-login, xyz] give token xyz and externalLogin true. Without a
     * link, dynamicLink is cleared and the Branch listener decides; failures are only logged.
     */
    private void dynamicLinksInit() {
        FirebaseDynamicLinks.getInstance()
                .getDynamicLink(getIntent())
                .addOnSuccessListener(this, pendingDynamicLinkData -> {
                    Uri deepLink = null;
                    if (pendingDynamicLinkData != null) {
                        deepLink = pendingDynamicLinkData.getLink();
                    }

                    if (deepLink != null) {
                        dynamicLink = true;
                        MainActivity.CLICKED = true;
                        List<String> pathSegments = deepLink.getPathSegments();
                        vcToken = deepLink.getLastPathSegment();
                        externalLogin = pathSegments.contains("external-login");
                        // External logins keep brand 0 here, so externalLogin() sends 0 and
                        // externalLinkLoginSuccess then replaces it with the user's brandId.
                        brand = 0;
                        if (!externalLogin) {
                            brand = 31;
                            // The channel comes from the third path segment when there are more
                            // than two segments, otherwise 1; a non-numeric third segment gives 1 too.
                            try {
                                channel = pathSegments.size() > 2 ? Integer.parseInt(pathSegments.get(2)) : 1;
                            } catch (NumberFormatException e) {
                                channel = 1;
                            }
                        }
                        init(true);
                    } else {
                        dynamicLink = false;
                    }


                })
                .addOnFailureListener(this, e -> Log.w("SPLASHACTIVITY", "getDynamicLink:onFailure", e));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent makes later getIntent calls return the new link. Branch is
        // then re-run with the same listener.
        this.setIntent(intent);
        Branch.sessionBuilder(this).withCallback(branchReferralInitListener).withDelay(1000).reInit();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Single dispatch point for every launch path. With a connection, a valid invitation goes to
     * externalLogin, or to getSharedVcInfo after CommonApp.BRAND is set. Otherwise a timer opens
     * MainActivity, or for an external-login user first runs the active-consultations check.
     * Without a connection, a dialog offers retry or cancel. Retry calls getHashInfo and so
     * rereads the saved invitation, not the original link data; cancel finishes the activity.
     */
    private void init(final boolean validInvitation) {
        if (Utils.isConnected(this)) {
            if (validInvitation) {
                if (externalLogin) {
                    externalLogin();
                } else {
                    CommonApp.BRAND = brand;
                    getSharedVcInfo();
                }
            } else {
                // Because timer is never reset, only the first fallback in this instance schedules
                // the jump. A later init(false), for example after a failed login, schedules
                // nothing.
                if (timer == null) {
                    timer = new Timer();

                    // First run after 1000 ms, then every 500 ms. Each branch cancels the timer on
                    // its first run, so it runs once and its thread ends. It runs on the Timer
                    // thread, not the main thread.
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            Intent intent = new Intent(SplashActivity.this, MainActivity.class);

                            // An external-login session goes through the active-consultations
                            // check, which ends on HomeActivity or LandingActivity; any other
                            // state opens MainActivity.
                            User user = CommonApp.controller().getCurrentUser();
                            if (user != null && user.isExternalLogin() == 1) {
                                CommonApp.controller().getActiveConsultations(user, new OnInitActiveConsultationsCallback());
                                timer.cancel();
                            } else {
                                startActivity(intent);
                                finish();
                                timer.cancel();
                            }

                        }
                    }, 1000, 500);
                }
            }
        } else if (!isFinishing()) {
            Utils.showNoConnectionDialog(this, () -> {
                getHashInfo();
                return null;
            }, () -> {
                finish();
                return null;
            });
        }
    }

    /**
     * Falls back to the invitation saved by saveVcHash. CLICKED is cleared because no link was
     * clicked on this path, and an existing external-login user forces the external flow. Example:
     * a stored hash with channel 1 and brand 31 calls init(true), while the same hash with channel
     * 0 or brand 0 calls init(false).
     */
    private void getHashInfo() {
        MainActivity.CLICKED = false;
        String vcHash = App.sp().getVcHash();
        User currentUser= CommonApp.controller().getCurrentUser();
        if (currentUser!=null && currentUser.isExternalLogin()==1) {
            externalLogin = true;
        }
        if (Utils.isValid(vcHash)) {
            vcToken = vcHash;
            channel = App.sp().getVcChannel();
            brand = App.sp().getVcBrand();
            init(channel != 0 && brand != 0);
        } else {
            init(false);
        }
    }

    /**
     * Copies brand colours, texts, flags and logo URLs into CommonApp's static fields for later
     * screens. The four colours share one try block, so a value that Color.parseColor rejects
     * skips that colour and every colour after it. For example, an invalid colorAccent leaves
     * COLOR_SECONDARY, COLOR_TEXT_PRIMARY and COLOR_NAVBAR_TITLE unchanged.
     */
    private void setStyles(BrandResources resources) {
        final float density = this.getResources().getDisplayMetrics().density;
        try {
            if(resources.colorPrimary != null) {
                CommonApp.COLOR_PRIMARY = Color.parseColor(resources.colorPrimary.toUpperCase());
            }
            if(resources.colorAccent != null) {
                CommonApp.COLOR_SECONDARY = Color.parseColor(resources.colorAccent);
            }
            if(resources.colorText != null) {
                CommonApp.COLOR_TEXT_PRIMARY = Color.parseColor(resources.colorText);
            }
            if(resources.colorTextNavBar != null) {
                CommonApp.COLOR_NAVBAR_TITLE = Color.parseColor(resources.colorTextNavBar);
            }
        } catch (IllegalArgumentException exception) {
            exception.printStackTrace();
        }
        // The ImageView is created here without a parent; Picasso fills it in the background, and
        // other code reads it from CommonApp.
        CommonApp.LOGO_LANDING = new ImageView(this);
        CommonApp.BUTTON_TEXT = resources.buttonText;
        CommonApp.BUTTON_NUMBER = resources.buttonNumber;
        CommonApp.TAWK_TO_ID = Utils.isValid(resources.tawkTo) ? resources.tawkTo : null;
        CommonApp.setIgnoreBatteryOptimizationRequired(Utils.intToBoolean(resources.ignoreBatteryOptimizationRequired));
        CommonApp.setPlugDeviceRequired(Utils.intToBoolean(resources.plugDeviceRequired));
        // Screen density picks the logo size: a density of 2.0 or 2.75 uses the xhdpi URLs, and
        // 3.0 or above uses the xxhdpi ones.
        if(density < 3) {
            Picasso.with(this).load(resources.logoLandingxhdpi).into(CommonApp.LOGO_LANDING);
            CommonApp.URL_TOOLBAR_LOGO = resources.logoxhdpi;
        } else {
            Picasso.with(this).load(resources.logoLandingxxhdpi).into(CommonApp.LOGO_LANDING);
            CommonApp.URL_TOOLBAR_LOGO = resources.logoxxhdpi;
        }
    }

    /**
     * The controller validates the invitation with the current channel, token and brand, and
     * OnSharedVcInfoCallback passes the answer to initSharedVcInfo or initSharedVcInfoError.
     */
    private void getSharedVcInfo() {
        App.controller().getInfoSharedVc(channel, vcToken, brand, new OnSharedVcInfoCallback());
    }

    /**
     * The reply goes to externalLinkLoginSuccess or externalLinkLoginError.
     */
    private void externalLogin() {
        CommonApp.controller().externalLogin(brand, vcToken, new OnExternalLinkLoginCallback());
    }

    /**
     * OnGetBrandStylesCallback applies the styles and opens HomeActivity. On error it shows a
     * toast and opens HomeActivity anyway.
     */
    private void getBrandStyles() {
        CommonApp.controller().getBrandStyles(brand, new OnGetBrandStylesCallback());
    }

    /**
     * Runs when the brand style has avoidTycConfirmation set to 1, so the invitation is confirmed
     * here and MainActivity is skipped. It builds mUser from the invitation's patient data and
     * keeps location_required for the waiting room. A new thread then waits for push ids before
     * sending the confirmation with device details.
     */
    private void confirmSharedVc(SharedVc sharedVc) {
        mUser = new User();
        mUser.apellido = sharedVc.vcData.lastName;
        mUser.nombre = sharedVc.vcData.firstName;
        mUser.email = sharedVc.vcData.patientEmail;
        mUser.fecha_nacimiento = sharedVc.vcData.birthdate;
        mUser.id_tipo_identificacion = sharedVc.vcData.idIdentificationType;
        mUser.valor_identificacion = sharedVc.vcData.identificationValue;
        mUser.id_pais = sharedVc.vcData.idCountry;
        mUser.valor_identificacion = sharedVc.vcData.identificationValue;
        mUser.sexo = sharedVc.vcData.sexo;
        mUser.id_pais = sharedVc.vcData.idCountry;
        mUser.id_idioma = sharedVc.vcData.idLanguage;
        mUser.pais_nombre_iso = sharedVc.vcData.idCountry;
        location_required = sharedVc.vcData.location_required;
        // A separate thread keeps the waits off the main thread. The id check follows each wait,
        // so the confirmation goes out after at least one second and at most three waits, with or
        // without ids.
        new Thread(new Runnable() {
            @Override
            public void run() {
                while (retriesPushUser < 3) {
                    try {
                        synchronized (this) {
                            // No other code can reach this anonymous Runnable's monitor, so
                            // wait(1000) acts as a one-second pause.
                            wait(1000);
                        }
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }

                    if (mPushUser != null && mPushUser.userId != null && mPushUser.registrationId != null) {
                        break;
                    } else {
                        retriesPushUser++;
                    }
                }
                // Reset so that the next wait, in either method, starts counting from zero.
                retriesPushUser = 0;
                String platform_version = Build.VERSION.RELEASE;
                String manufacturer = Build.MANUFACTURER;
                String model = Build.MODEL;
                TelephonyManager manager = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
                String carrier = manager.getNetworkOperatorName();
                // App version and build are sent here as fixed strings, whereas
                // externalLinkLoginSuccess reads the build from the installed package.
                App.controller().confirmSharedVc(sharedVc, mPushUser, "1.1.4", String.valueOf(41), "android",
                        platform_version, manufacturer, model, carrier, new OnConfirmSharedVcCallback());
            }
        }).start();
    }

    /**
     * Routes the invitation check result. A state 1 invitation with data is published through
     * MainActivity.SHARED_VC and CommonApp.BRAND, and confirmSharedVc takes over when its style
     * sets avoidTycConfirmation. A state 0 invitation clears VALID_INVITATION and may pass its
     * message on. Every other case falls through to open MainActivity: a null result, state 1
     * without data, or any other state.
     */
    private void initSharedVcInfo(SharedVc sharedVc) {
        Intent intent = new Intent(this, MainActivity.class);
        if (sharedVc != null && sharedVc.vcData != null && sharedVc.state == 1) {
            MainActivity.VALID_INVITATION = true;
            sharedVc.brand = brand;
            sharedVc.vcToken = vcToken;
            sharedVc.channel = channel;
            MainActivity.SHARED_VC = sharedVc;
            CommonApp.BRAND = brand;

            if (sharedVc.vcData.style != null) {
                // A dynamic link carried only the default brand 31, so the brand from the
                // invitation's style replaces it and is saved for later launches.
                if (dynamicLink) {
                    sharedVc.brand = sharedVc.vcData.style.brandId;
                    CommonApp.BRAND = brand = sharedVc.vcData.style.brandId;
                    App.sp().saveVcHash(vcToken, channel, brand);
                }
                setStyles(sharedVc.vcData.style);
                if (sharedVc.vcData.style.avoidTycConfirmation == 1) {
                    confirmSharedVc(sharedVc);
                    return;
                }
            }

        } else if (sharedVc != null && sharedVc.state == 0) {
            MainActivity.VALID_INVITATION = false;
            if (Utils.isValid(sharedVc.message)) {
                intent.putExtra("errorMessage", sharedVc.message);
            }
            // An external-login user with a rejected invitation goes to the active-consultations
            // check instead of MainActivity, so the errorMessage extra is never delivered.
            User user = CommonApp.controller().getCurrentUser();
            if (user != null && user.isExternalLogin() == 1) {
                CommonApp.controller().getActiveConsultations(user, new OnInitActiveConsultationsCallback());
                return;
            }
        }
        intent.putExtra("splash", true);
        // CLEAR_TOP removes any activities above an existing MainActivity in the task before it is
        // shown.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    /**
     * Handles a failed invitation request with the same routing as a rejected invitation, but
     * without the message. It returns early when the activity is already closing, so no second
     * screen starts.
     */
    private void initSharedVcInfoError(Exception e) {
        MainActivity.VALID_INVITATION = false;
        if (isFinishing())
            return;

        if (e.getMessage() != null) {
            Log.e("SplashActivity ", e.getMessage());
        }
        Intent intent = new Intent(this, MainActivity.class);
        User user = CommonApp.controller().getCurrentUser();
        if (user != null && user.isExternalLogin() == 1) {
            CommonApp.controller().getActiveConsultations(user, new OnInitActiveConsultationsCallback());
        } else {
            startActivity(intent);
            finish();
        }

    }

    /**
     * Handles the external login reply. On state 1 it takes the brand from the user and fills
     * mUser's push ids and module flags. It then sends device and push data through
     * updatePushData, either at once if the OneSignal ids are ready or after up to three
     * one-second waits on a thread. A null user or any other state falls back to init(false).
     */
    private void externalLinkLoginSuccess(User user) {
        if (isFinishing())
            return;
        if (user == null) {
            Utils.Toast(this, R.string.error_generic);
            init(false);
        } else {
            if (user.state == 1) {
                PackageInfo pInfo = null;
                try {
                    // Needed only for versionCode; if the lookup fails, the build is sent as 0.
                    pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
                CommonApp.BRAND = brand = user.brandId;
                if (dynamicLink) {
                    // Branch links were already saved in the listener, so a dynamic link is saved
                    // only here, once the real brand is known.
                    App.sp().saveVcHash(vcToken, channel, brand);
                }

                final String platform_version = Build.VERSION.RELEASE;
                final String manufacturer = Build.MANUFACTURER;
                final String model = Build.MODEL;
                TelephonyManager manager = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
                final String carrier = manager.getNetworkOperatorName();
                final String app_version = CommonApp.getAppVersionName();
                final int app_build = pInfo != null ? pInfo.versionCode : 0;

                mUser = user;
                mUser.pushUserId = mPushUser.userId;
                mUser.pushRegistrationId = mPushUser.registrationId;
                // When parameters or modules are absent, no module flags are set here.
                UserModules.Modules modules = mUser.parameters != null ? mUser.parameters.modules : null;
                if (modules != null) {
                    mUser.setGuardia(modules.guard);
                    mUser.setHistorial(modules.previousConsultations);
                    mUser.setMicrositio(modules.phr);
                    mUser.setProgramada(modules.scheduled);
                    mUser.setTexto(modules.chatConsultation);
                    mUser.setAgregarPersonas(modules.addAssociatedPeople);
                }
                // Both ids were copied from mPushUser just above; if both are present, no wait is
                // needed.
                if (mUser.pushUserId != null && mUser.pushRegistrationId != null) {
                    CommonApp.controller().updatePushData(mUser, app_version, String.valueOf(app_build),
                            "android", platform_version, manufacturer, model, carrier, mPushUser, new OnUserCallback());
                } else {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            while (retriesPushUser < 3) {
                                try {
                                    synchronized (this) {
                                        wait(1000);
                                    }
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                                // On success the ids are copied into mUser; after three misses the
                                // request is sent without them.
                                if (mPushUser != null && mPushUser.userId != null && mPushUser.registrationId != null) {
                                    mUser.pushUserId = mPushUser.userId;
                                    mUser.pushRegistrationId = mPushUser.registrationId;
                                    retriesPushUser = 0;
                                    break;
                                } else {
                                    retriesPushUser++;
                                }
                            }

                            CommonApp.controller().updatePushData(mUser, app_version, String.valueOf(app_build),
                                    "android", platform_version, manufacturer, model, carrier, mPushUser, new OnUserCallback());
                        }
                    }).start();
                }
            } else {
                init(false);
            }
        }

    }

    /**
     * The login request failed, so control returns to the plain launch path unless the activity is
     * closing.
     */
    private void externalLinkLoginError(Exception e) {
        if (isFinishing())
            return;
        init(false);

    }

    /**
     * Styles could not be loaded; HomeActivity still opens with whatever CommonApp styling is
     * already set.
     */
    private void getBrandStylesError(Exception e) {
        Utils.Toast(this, R.string.error_generic);
        startActivity(new Intent(this, HomeActivity.class));
        finish();
    }

    /**
     * A non-empty list means the external-login user has consultations, so that user's brand
     * becomes current and its styles are loaded before HomeActivity opens. An empty list opens
     * LandingActivity.
     */
    private void initActivesConsultationsSuccess(ArrayList<?> consultationList) {
        if (consultationList.size() > 0) {
            brand = CommonApp.controller().getCurrentUser().brandId;
            CommonApp.BRAND = brand;
            getBrandStyles();
        } else {
            startActivity(new Intent(this, LandingActivity.class));
            finish();
        }
    }

    /**
     * Also reached after a failed confirmation or a validation state other than 1. The exception
     * from vcValidationSuccess has no message, so nothing is logged in that case.
     */
    private void initActivesConsultationsError(Exception e) {
        if (e.getMessage() != null) {
            Log.e("SplashActivity ", e.getMessage());
        }
        startActivity(new Intent(this, LandingActivity.class));
        finish();
    }

    /**
     * Completes the invitation confirmation. On state 1, the returned ids and token complete
     * mUser, missing patient names are filled from the invitation, and a started session opens
     * WaitingRoomActivity with the consultation in its static CONSULTATION field. If startSession
     * fails, only a toast is shown and this method opens no other screen.
     */
    private void vcValidationSuccess(final SharedConsultation sharedConsultation) {
        if (sharedConsultation.state == 1) {
            mUser.id_usuario = sharedConsultation.userId;
            mUser.id_persona = sharedConsultation.pacientId;
            mUser.ps_token = sharedConsultation.psToken;
            if ((sharedConsultation.pacientName == null)) sharedConsultation.pacientName = mUser.nombre;
            if ((sharedConsultation.pacientLastName == null)) sharedConsultation.pacientLastName = mUser.apellido;
            mUser.brandId = CommonApp.BRAND;
            if (!CommonApp.controller().startSession(mUser)) {
                Utils.Toast(SplashActivity.this, R.string.failed_2_login);
            } else {
                Intent intent = new Intent(this, WaitingRoomActivity.class);
                WaitingRoomActivity.CONSULTATION = sharedConsultation;
                intent.putExtra("Location_required", location_required);
                startActivity(intent);
                finish();
            }
        } else {
            initActivesConsultationsError(new Exception());
        }
    }

    /**
     * Each callback below turns the controller's exception and result into a call to the matching
     * error or success method. A non-null exception always takes precedence, and the result is
     * cast without a check.
     */
    private class OnSharedVcInfoCallback implements ObjectCallback {

        @Override
        public void done(Exception e, Object object) {
            if (e != null) {
                initSharedVcInfoError(e);
            } else {
                initSharedVcInfo((SharedVc) object);
            }
        }
    }

    private class OnExternalLinkLoginCallback implements ObjectCallback {

        @Override
        public void done(Exception e, Object object) {
            if (e != null) {
                externalLinkLoginError(e);
            } else {
                externalLinkLoginSuccess((User) object);
            }
        }
    }

    private class OnGetBrandStylesCallback implements ObjectCallback {

        @Override
        public void done(Exception e, Object object) {
            if (e != null) {
                getBrandStylesError(e);
            } else {
                setStyles((BrandResources) object);
                startActivity(new Intent(SplashActivity.this, HomeActivity.class));
                finish();
            }
        }
    }

    private class OnInitActiveConsultationsCallback implements ListCallback {

        @Override
        public void done(Exception e, ArrayList<?> consultationsList) {
            if (e != null) {
                initActivesConsultationsError(e);
            } else {
                initActivesConsultationsSuccess(consultationsList);
            }
        }
    }

    /**
     * Any confirmation failure leads to LandingActivity through initActivesConsultationsError.
     */
    private class OnConfirmSharedVcCallback implements ObjectCallback {

        @Override
        public void done(Exception e, Object object) {
            if (e != null) {
                initActivesConsultationsError(e);
            } else {
                vcValidationSuccess((SharedConsultation) object);
            }
        }
    }

    /**
     * Result of updatePushData in the external login flow. A failure or a state 0 reply returns to
     * init(false). Otherwise mUser is marked as an external login and a session is started, and
     * only then are brand styles loaded. If startSession fails, the external flag is set back to 0
     * before the fallback.
     */
    private class OnUserCallback implements ObjectCallback {

        @Override
        public void done(Exception e, Object object) {
            if (isFinishing())
                return;
            if (e != null) {
                if (e.getMessage() != null) {
                    Log.e("SplashActivity ", e.getMessage());
                }
                Utils.Toast(SplashActivity.this, R.string.error_generic);
                init(false);
            } else {
                User user = (User) object;
                if (user.state == 0) {
                    Utils.Toast(SplashActivity.this, R.string.error_generic);
                    init(false);
                } else {
                    mUser.setExternalLogin(1);
                    mUser.brandId = CommonApp.BRAND;
                    if (CommonApp.controller().startSession(mUser)) {
                        getBrandStyles();
                    } else {
                        mUser.setExternalLogin(0);
                        Utils.Toast(SplashActivity.this, R.string.failed_2_login);
                        init(false);
                    }

                }
            }

        }
    }
}
