/*
 * Final screen after a consultation is closed. It tints its thank-you views with the app's
 * secondary color, registers itself as CommonApp's current activity while resumed and clears that
 * on destroy, and can be left only through the exit button. callExit sends externally logged-in
 * users to the main activity and logs everyone else out, closing this screen in both cases.
 */
package ar.com.dorravan.doc24commons.activities;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import ar.com.dorravan.doc24commons.CommonApp;
import ar.com.dorravan.doc24commons.R;
import ar.com.dorravan.doc24commons.R2;

import butterknife.BindView;
import butterknife.OnClick;

public class EndConsultationActivity extends AuthActivity {

    @BindView(R2.id.btn_exit)
    Button btnExit;
    // region VARIABLES ---------------------------------
    @BindView(R2.id.llThanks)
    LinearLayout llThanks;
    @BindView(R2.id.ivThanks)
    ImageView ivThanks;
    private AlertDialog.Builder builder;
    private DialogInterface.OnClickListener listener;
    private StringBuilder stringBuilder;

    // endregion

    // region LIFECYCLE -----

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_end_consultation);
    }

    @Override
    public void onBackPressed() {}

    @Override
    protected void onPostCreate(final Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        setColorsOfViews();
    }

    @Override
    protected void onResume() {
        super.onResume();

        CommonApp.setCurrentActivity(this);
        CommonApp.sendScreenToAnalytics(getApplication(), "End Consultation");
    }

    @Override
    protected void onDestroy() {
        // Clears the current-activity reference before the base teardown so CommonApp does not
        // keep the destroyed screen.
        CommonApp.setCurrentActivity(null);
        super.onDestroy();
    }

    // endregion

    @OnClick(R2.id.btn_exit)
    public void callExit() {
         // Only an isExternalLogin value of 1 goes to the main activity; a null user or any other
         // value takes the logout branch.
         if (user!=null && user.isExternalLogin() == 1){
             CommonApp.callMainActivity();
             finish();
         }else {
             super.kickout();
             finish();
         }
    }

    private void setColorsOfViews() {
        // SRC_IN keeps each drawable's shape and replaces its color with the secondary color.
        ivThanks.setColorFilter(new PorterDuffColorFilter(CommonApp.COLOR_SECONDARY, PorterDuff.Mode.SRC_IN));
        btnExit.getBackground().setColorFilter(new PorterDuffColorFilter(CommonApp.COLOR_SECONDARY, PorterDuff.Mode.SRC_IN));
        llThanks.setBackgroundColor(CommonApp.COLOR_SECONDARY);
    }
}
