/*
 * Watches battery broadcasts and, while the waiting room activity is the current one, shows a
 * notification when the device goes from charging to not charging. Each broadcast updates two
 * flags, first from the status extra and then from the plug extra. wasCharging remembers that
 * charging has been seen and is cleared once the notification fires.
 */
package ar.com.dorravan.doc24commons.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.util.Log;

import ar.com.dorravan.doc24commons.CommonApp;
import ar.com.dorravan.doc24commons.activities.WaitingRoomActivity;
import ar.com.dorravan.doc24commons.utils.Utils;

public class PowerConnectionReceiver extends BroadcastReceiver {

    /**
     * Instance fields, so state carries from one broadcast to the next only while the same
     * receiver object keeps receiving them.
     */
    private boolean isCharging;
    private boolean wasCharging;

    @Override
    public void onReceive(Context context, Intent intent) {

        try {

            // A missing extra gives -1, which matches none of the status checks and leaves
            // isCharging unchanged.
            int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS,-1);
            if (status == BatteryManager.BATTERY_STATUS_CHARGING) {
                this.isCharging = true;
                wasCharging = true;
            }
            if (status == BatteryManager.BATTERY_STATUS_DISCHARGING) {
                this.isCharging = false;
            }
            if (status == BatteryManager.BATTERY_STATUS_NOT_CHARGING) {
                this.isCharging = false;
            }
            // An unknown status counts as charging but does not set wasCharging.
            if (status == BatteryManager.BATTERY_STATUS_UNKNOWN) {
                this.isCharging = true;
            }
            // The plug checks run after the status checks, so any plug source overrides a
            // discharging status, while 0 or a missing extra (-1) leaves the flags set from the
            // status.
            int plugged = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1);
            if (plugged == BatteryManager.BATTERY_PLUGGED_AC) {
                this.isCharging = true;
                this.wasCharging = true;
            }
            if (plugged == BatteryManager.BATTERY_PLUGGED_USB) {
                this.isCharging = true;
                this.wasCharging = true;
            }
            if (plugged == BatteryManager.BATTERY_PLUGGED_WIRELESS) {
                this.isCharging = true;
                this.wasCharging = true;
            }
            // The notification can only fire while WaitingRoomActivity is current; broadcasts
            // received on other screens still update the flags.
            if (CommonApp.getCurrentActivity() instanceof WaitingRoomActivity) {
                if (this.wasCharging && !this.isCharging) {
                    // Cleared so that later not-charging broadcasts give no further notification
                    // until charging is seen again.
                    wasCharging=false;
                    Utils.showBatteryUnpluggedNotification(context);
                }
            }
        } catch (Exception e) {
            Log.v("BATTERY MANAGER", "Battery Info Error");
        }
    }
}
