package ar.com.dorravan.doc24commons.activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import ar.com.dorravan.doc24commons.CommonApp;
import ar.com.dorravan.doc24commons.model.User;

/**
 * Base of the screens that need a signed-in user: the user is the session stored on this device.
 */
public class AuthActivity extends BaseActivity {

    public User user;

    // Set once this screen sends the user to the main screen with the other-device notice.
    private boolean changeDeviceSent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read once when the screen is created. kickout handles a null user by clearing the stored
        // session instead of signing out on the server.
        user = CommonApp.controller().getCurrentUser();
    }

    @Override
    public void startActivity(Intent intent) {
        // The |= keeps the flag set once any start carried CHANGE_DEVICE, so a later start without
        // the extra cannot clear it.
        changeDeviceSent |= intent.getBooleanExtra("CHANGE_DEVICE", false);
        super.startActivity(intent);
    }

    /**
     * Signs the user out here and on the server, and goes back to the main screen, unless this
     * screen already sent the user there with CHANGE_DEVICE: a second start would clear its notice.
     */
    public void kickout() {
        if (user != null) {
            CommonApp.controller().logout(user, e -> {
                if (e != null)
                    Log.w("AuthActivity", "logout: " + e.getMessage());
            });
        } else {
            CommonApp.controller().clearSession();
        }
        if (changeDeviceSent)
            return;
        Intent intent = new Intent(this, CommonApp.getMainActivityReference());
        // CLEAR_TASK removes every screen of the task, so Back cannot return to a screen that
        // needed the session.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    /**
     * Ends this screen's part of the session, leaving the stored session as it is.
     */
    public void closeSession() {
        finish();
    }
}
