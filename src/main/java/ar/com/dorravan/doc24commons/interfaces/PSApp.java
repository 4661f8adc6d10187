/*
 * Declares what the shared code needs from the host application: the current activity, main screen
 * launches, a restart, analytics, notification setup and icons, the push user lookup and its
 * version name.
 */
package ar.com.dorravan.doc24commons.interfaces;

import android.app.Activity;
import android.content.Context;

public interface PSApp {
    Activity getCurrentActivity();
    void setCurrentActivity(Activity activity);
    Class<?> getMainActivityReference();
    void callMainActivity();
    void CallMainDocCalling();
    void restartApp();
    void sendScreenToAnalytics(Context context, String className);
    void initNotificationService();
    int getNotificationIconSmall();
    int getNotificationIconLarge();
    void getOneSignalPushUser(ar.com.dorravan.doc24commons.interfaces.ObjectCallback callback);
    String getAppVersionName();
}
