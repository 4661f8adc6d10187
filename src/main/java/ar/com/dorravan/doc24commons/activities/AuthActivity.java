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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        user = CommonApp.controller().getCurrentUser();
    }

    /**
     * Signs the user out here and on the server, and goes back to the main screen.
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
        Intent intent = new Intent(this, CommonApp.getMainActivityReference());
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
