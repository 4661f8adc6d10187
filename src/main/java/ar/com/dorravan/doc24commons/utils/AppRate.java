package ar.com.dorravan.doc24commons.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;

import ar.com.dorravan.doc24commons.R;

/**
 * "Rate this app" prompt that links to the app's store page. It is offered once the user has
 * given PLATFORM_RATE_NUMBER platform ratings of at least platformRate stars, unless the user
 * already rated or declined, or chose "later" less than REMIND_INTERVAL_DAYS ago.
 */
public class AppRate {

    /**
     * Lowest star rating that counts toward the prompt.
     */
    public static double platformRate = 4;

    private static final int PLATFORM_RATE_NUMBER = 3;
    private static final int REMIND_INTERVAL_DAYS = 1;

    private static AppRate singleton;

    private final Context context;
    private final AppRateDialogOptions options = new AppRateDialogOptions();

    private AppRate(Context context) {
        // The application context, so the shared instance holds no activity.
        this.context = context.getApplicationContext();
    }

    public static AppRate with(Context context) {
        // Only the first caller's context is used; later calls return this same instance.
        if (singleton == null)
            singleton = new AppRate(context);
        return singleton;
    }

    public AppRate setOnClickButtonListener(AppRateDialogOptions.OnClickButtonListener listener) {
        // Replaces any earlier listener; it stays on the shared instance after the screen that set
        // it is gone.
        options.setListener(listener);
        return this;
    }

    public boolean shouldShowRateDialog() {
        long remindDate = PreferenceHelper.getRemindDate(context);
        // 24L keeps the product in long; one day is 86,400,000 ms. A remind date 23 hours old
        // gives false, 24 hours old gives true.
        boolean overRemindDate = System.currentTimeMillis() - remindDate >= REMIND_INTERVAL_DAYS * 24L * 60 * 60 * 1000;
        // Both must hold: the user neither rated nor declined, and the remind interval has passed.
        return PreferenceHelper.getIsAgreeShowDialog(context) && overRemindDate;
    }

    public boolean isOverPlatformRateNumber() {
        // With a threshold of 3, the third qualifying rating makes this true.
        return PreferenceHelper.getPlatformRateNumber(context) >= PLATFORM_RATE_NUMBER;
    }

    /**
     * Rate opens the store page, later asks again after the remind interval, and no never asks
     * again. The listener then gets the pressed button.
     */
    public void showRateDialog(final Activity activity) {
        // A dialog over a finishing activity cannot attach its window, so nothing is shown.
        if (activity.isFinishing())
            return;

        DialogInterface.OnClickListener listener = (dialog, which) -> {
            // Rate and no both stop future prompts; only later keeps the user eligible.
            if (which == DialogInterface.BUTTON_POSITIVE) {
                PreferenceHelper.setIsAgreeShowDialog(context, false);
                openStore(activity);
            } else if (which == DialogInterface.BUTTON_NEUTRAL) {
                // Stores the current time, so the interval starts again now.
                PreferenceHelper.setRemindDate(context);
            } else if (which == DialogInterface.BUTTON_NEGATIVE) {
                PreferenceHelper.setIsAgreeShowDialog(context, false);
            }
            // Called for every button, after the preference has been saved.
            if (options.getListener() != null)
                options.getListener().onClickButton(which);
        };

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(R.string.rate_dialog_title);
        builder.setMessage(R.string.rate_dialog_message);
        builder.setPositiveButton(R.string.rate_dialog_ok, listener);
        builder.setNeutralButton(R.string.rate_dialog_cancel, listener);
        builder.setNegativeButton(R.string.rate_dialog_no, listener);
        builder.create().show();
    }

    private void openStore(Activity activity) {
        // The running app's own package, so each app links to its own store page.
        String packageName = context.getPackageName();
        try {
            // market: opens the store app; when no app handles it, the web page is opened instead.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }
}
