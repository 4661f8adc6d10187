/*
 * Reads the active network from ConnectivityManager and answers yes/no questions about it:
 * connected over WiFi, connected over mobile data, mobile on LTE or NR, or mobile on one of the
 * listed 3G subtypes. No state is kept, so each check fetches the active network again. The speed
 * checks first confirm a connected mobile network before they read its subtype.
 */
package ar.com.dorravan.doc24commons.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

/**
 * Classifies the active network: WiFi, 4G or better, 3G, or mobile in general.
 */
public class Connectivity {

    /**
     * Package-private so that Utils.isConnected can reuse it. It returns null when the service is
     * unavailable or no network is active.
     */
    static NetworkInfo getNetworkInfo(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    public static boolean isConnectedWifi(Context context) {
        NetworkInfo info = getNetworkInfo(context);
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    public static boolean isConnectedMobile(Context context) {
        NetworkInfo info = getNetworkInfo(context);
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_MOBILE;
    }

    /**
     * WiFi, or mobile data on LTE or newer.
     */
    public static boolean isConnection4gWifi(Context context) {
        if (isConnectedWifi(context))
            return true;
        if (!isConnectedMobile(context))
            return false;
        // Reached only with a connected mobile network. The subtype is a TelephonyManager
        // NETWORK_TYPE constant, and NR is the 5G type.
        int subtype = getNetworkInfo(context).getSubtype();
        return subtype == TelephonyManager.NETWORK_TYPE_LTE || subtype == TelephonyManager.NETWORK_TYPE_NR;
    }

    /**
     * Mobile data on a 3G network (UMTS, HSPA, EVDO and the like); 2G networks do not count.
     */
    public static boolean isConnection3g(Context context) {
        if (!isConnectedMobile(context))
            return false;
        switch (getNetworkInfo(context).getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                return true;
            // 2G types such as GPRS and EDGE, LTE, NR and unknown subtypes all land here.
            default:
                return false;
        }
    }
}
