/*
 * Turns a run of rapid taps into the debug dialog: tap keeps a counter and the time of the last
 * counted tap, and the dialog's dismiss resets both. One instance serves one screen.
 */
package ar.com.dorravan.doc24lite.activities;

import android.app.Activity;
import android.app.Dialog;
import android.app.FragmentManager;
import android.view.Window;
import android.widget.EditText;

import ar.com.dorravan.doc24commons.fragments.DebugModeFragmentDialog;
import ar.com.dorravan.doc24commons.utils.Utils;
import ar.com.dorravan.doc24lite.R;

import java.util.Calendar;

/**
 * Counts taps on a screen's version label: ten quick ones open the password-protected debug mode
 * dialog.
 */
class DebugModeTaps {

    private int clickCount = 0;
    private long lastCLickTime = 0;

    /**
     * Taps 1 to 9 build the run, each within 1000 ms of the previous one; a slower tap ends the
     * run without counting itself, so the next tap starts at 1. The tenth tap opens the dialog
     * whatever its timing, since the count-9 branch does not check the clock.
     */
    void tap(Activity activity) {
        if(clickCount == 0){
            clickCount++;
            lastCLickTime = Calendar.getInstance().getTimeInMillis();
        } else if (clickCount == 9) {
            final Dialog dialog = new Dialog(activity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_debug_mode_pass);
            dialog.setCancelable(false);
            EditText passwordEt = dialog.findViewById(R.id.edt_password);
            dialog.findViewById(R.id.btn_accept).setOnClickListener(v -> {
                String password = passwordEt.getText().toString().trim();
                if(password.isEmpty()) Utils.Toast(activity, "You must enter the password");
                else if(!password.equalsIgnoreCase("DEBUG_MODE_PASSWORD")) Utils.Toast(activity, "Wrong password");
                else {
                    dialog.dismiss();
                    DebugModeFragmentDialog debugMode = DebugModeFragmentDialog.newInstance();
                    FragmentManager fragmentManager = activity.getFragmentManager();
                    debugMode.show(fragmentManager, "Debug Dialog");
                }
            });
            dialog.findViewById(R.id.btn_cancel).setOnClickListener(v -> dialog.dismiss());
            // Both buttons end in dismiss, and the dialog cannot be cancelled otherwise, so the
            // count starts over once it closes.
            dialog.setOnDismissListener(dismissed -> {
                clickCount = 0;
                lastCLickTime = 0;
            });
            dialog.show();
        } else if (Calendar.getInstance().getTimeInMillis() - lastCLickTime < 1000) {
            clickCount++;
            lastCLickTime = Calendar.getInstance().getTimeInMillis();
        } else {
            clickCount = 0;
            lastCLickTime = 0;
        }
    }
}
