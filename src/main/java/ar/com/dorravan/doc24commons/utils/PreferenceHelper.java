package ar.com.dorravan.doc24commons.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences storage for the store-rating prompt.
 */
public class PreferenceHelper {

    /**
     * Renaming the file or any key loses the stored values, and the getters fall back to their
     * defaults.
     */
    private static final String PREF_FILE_NAME = "app_rate_pref_file";
    private static final String PREF_KEY_PLATFORM_RATE_NUMBER = "platform_rate_number";
    private static final String PREF_KEY_IS_AGREE_SHOW_DIALOG = "is_agree_show_dialog";
    private static final String PREF_KEY_REMIND_DATE = "remind_date";

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * How many high platform ratings the user has given.
     */
    public static int getPlatformRateNumber(Context context) {
        return getPreferences(context).getInt(PREF_KEY_PLATFORM_RATE_NUMBER, 0);
    }

    public static void setPlatformRateNumber(Context context, int number) {
        // apply writes to disk in the background, but a read right after already sees the new
        // value.
        getPreferences(context).edit().putInt(PREF_KEY_PLATFORM_RATE_NUMBER, number).apply();
    }

    /**
     * False once the user has rated the app or declined for good.
     */
    static boolean getIsAgreeShowDialog(Context context) {
        // Defaults to true, so a fresh install allows the dialog.
        return getPreferences(context).getBoolean(PREF_KEY_IS_AGREE_SHOW_DIALOG, true);
    }

    static void setIsAgreeShowDialog(Context context, boolean agree) {
        getPreferences(context).edit().putBoolean(PREF_KEY_IS_AGREE_SHOW_DIALOG, agree).apply();
    }

    /**
     * Time in millis when the user chose "later"; 0 if never.
     */
    static long getRemindDate(Context context) {
        return getPreferences(context).getLong(PREF_KEY_REMIND_DATE, 0);
    }

    static void setRemindDate(Context context) {
        // Stores the current time rather than a passed value.
        getPreferences(context).edit().putLong(PREF_KEY_REMIND_DATE, System.currentTimeMillis()).apply();
    }
}
