/*
 * Sets up the shared library when the process starts and answers its callbacks: which home screen
 * fits the current user, how to restart, notification icons, push ids and the version name.
 * CommonApp.init must run before anything reads CommonApp.controller() or sp(), which the static
 * helpers here forward to. currentActivity is written and read through the PSApp setter and
 * getter.
 */
package ar.com.dorravan.doc24lite;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.Log;

import com.joanzapata.iconify.Iconify;
import com.joanzapata.iconify.fonts.FontAwesomeModule;
import com.onesignal.OneSignal;

import ar.com.dorravan.doc24commons.CommonApp;
import ar.com.dorravan.doc24commons.controllers.DataController;
import ar.com.dorravan.doc24commons.controllers.SharedPreferencesController;
import ar.com.dorravan.doc24commons.interfaces.ObjectCallback;
import ar.com.dorravan.doc24commons.interfaces.PSApp;
import ar.com.dorravan.doc24commons.model.PushUser;
import ar.com.dorravan.doc24commons.model.User;
import ar.com.dorravan.doc24commons.utils.Utils;
import ar.com.dorravan.doc24lite.activities.HomeActivity;
import ar.com.dorravan.doc24lite.activities.MainActivity;
import ar.com.dorravan.doc24lite.activities.SplashActivity;
import ar.com.dorravan.doc24lite.constants.Flavor;

/**
 * Application object. It cannot extend CommonApp, whose static methods clash with PSApp's, so it
 * hands the shared library its hooks through PSApp and CommonApp.init.
 */
public class App extends Application implements PSApp {

    private Activity currentActivity;

    @Override
    public void onCreate() {
        // Initialising CommonApp right after super means the controllers exist before any activity
        // starts.
        super.onCreate();
        CommonApp.init(this, Flavor.WS_ENDPOINT);
        Iconify.with(new FontAwesomeModule());
        initNotificationService();
    }

    public static DataController controller() {
        return CommonApp.controller();
    }

    public static SharedPreferencesController sp() {
        return CommonApp.sp();
    }

    @Override
    public Activity getCurrentActivity() {
        return currentActivity;
    }

    @Override
    public void setCurrentActivity(Activity activity) {
        currentActivity = activity;
    }

    /**
     * External-login users have the home menu; guests come back to the invitation form.
     */
    @Override
    public Class<?> getMainActivityReference() {
        // A null user, or any flag value other than 1, leads to MainActivity.
        User user = controller().getCurrentUser();
        return (user != null && user.isExternalLogin() == 1) ? HomeActivity.class : MainActivity.class;
    }

    @Override
    public void callMainActivity() {
        Intent intent = new Intent(this, getMainActivityReference());
        // NEW_TASK is needed because the start comes from the application context, not an
        // activity; CLEAR_TASK drops the old back stack, so Back cannot return to it.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @Override
    public void CallMainDocCalling() {
        callMainActivity();
    }

    /**
     * Rebuilds the controllers with the saved endpoint and starts again from the launcher.
     */
    @Override
    public void restartApp() {
        // init runs before initializeApp; the splash then starts in a fresh task with the old
        // activities cleared.
        CommonApp.init(this, Flavor.WS_ENDPOINT);
        CommonApp.initializeApp();
        Intent intent = new Intent(this, SplashActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @Override
    public void sendScreenToAnalytics(Context context, String className) {
        // Screens are only logged with the tracker id; nothing is sent anywhere from here.
        Log.i("Analytics", Flavor.Analytics.TRACKER_ID + " screen: " + className);
    }

    @Override
    public void initNotificationService() {
        Utils.createChannelNotification(this);
    }

    @Override
    public int getNotificationIconSmall() {
        return R.drawable.ic_launcher;
    }

    @Override
    public int getNotificationIconLarge() {
        return R.drawable.ic_launcher;
    }

    @Override
    public void getOneSignalPushUser(ObjectCallback callback) {
        // The callback runs from OneSignal's ids listener with a null error and both ids as given.
        OneSignal.idsAvailable((userId, registrationId) -> {
            PushUser pushUser = new PushUser();
            pushUser.userId = userId;
            pushUser.registrationId = registrationId;
            callback.done(null, pushUser);
        });
    }

    @Override
    public String getAppVersionName() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
