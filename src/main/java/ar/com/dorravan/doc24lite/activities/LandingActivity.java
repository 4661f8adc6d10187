/*
 * Shows the landing screen and, once views exist, picks which dialog to show: an invalid-link or
 * changed-device notice when the launching intent asks for it, otherwise a server check for a
 * newer app build. It also labels the version text with the installed version name and build
 * number, offers a confirmable phone call to the help line when a button text is configured, and
 * hands version-label taps to a tap counter. The two notice dialogs share the builder field as an
 * "already showing" flag, while the update prompt builds its own dialog from the asynchronous
 * version callback.
 */
package ar.com.dorravan.doc24lite.activities;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import ar.com.dorravan.doc24commons.CommonApp;
import ar.com.dorravan.doc24commons.activities.BaseActivity;
import ar.com.dorravan.doc24commons.elements.PSTextView;
import ar.com.dorravan.doc24commons.interfaces.ObjectCallback;
import ar.com.dorravan.doc24commons.model.VersionApp;
import ar.com.dorravan.doc24commons.utils.Utils;
import ar.com.dorravan.doc24lite.App;
import ar.com.dorravan.doc24lite.R;

import butterknife.BindView;
import butterknife.OnClick;


public class LandingActivity extends BaseActivity {

    /**
     * Replaces the current task with a fresh one holding only this screen; CLEAR_TASK takes effect
     * only together with NEW_TASK, so both are set, and setFlags first drops any other flags.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, LandingActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @BindView(R.id.versionName)
    PSTextView versionName;
    @BindView(R.id.landingLayout)ScrollView landingLayout;
    @BindView(R.id.callInfoBtt)
    Button callInfoBtt;

    /**
     * Non-null while an invalid-link or changed-device dialog is open; both check it before
     * building, so only one shows at a time, and only its Accept button resets it.
     */
    private AlertDialog.Builder builder;
    private final DebugModeTaps debugModeTaps = new DebugModeTaps();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_landing);
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        String alertMessage = getIntent().hasExtra("errorMessage") ? getIntent().getStringExtra("errorMessage") : null;
        // A missing SHOW_DIALOG extra gives -1, which falls to the default branch, so the version
        // check runs only when no notice dialog was requested.
        int showDialog = getIntent().getIntExtra("SHOW_DIALOG", -1);

        setColorsOfViews();
        // 1: invalid link, 2: logged in on another device
        switch (showDialog) {
            case 2:
                showChangeDeviceDialog();
                break;
            case 1:
                showInalidLinkDialog(alertMessage);
                break;
            default:
                checkVersionApp();
        }

        try{
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            String version = pInfo.versionName;
            int versionCode = pInfo.versionCode;

            // Produces e.g. "v1.4 - b12" for version name 1.4 and version code 12.
            versionName.setText("v"+version+" - b"+versionCode);

        }catch(PackageManager.NameNotFoundException e){
            e.printStackTrace();
            // If the package info cannot be read, the label is hidden rather than left with the
            // layout text.
            versionName.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.callInfoBtt)
    public void callAtentionCenter(){
        // One listener serves both buttons: every press dismisses the dialog, and only the
        // positive button goes on to place the call.
        final DialogInterface.OnClickListener dialogListener = new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                switch (which) {
                    case DialogInterface.BUTTON_POSITIVE:
                        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + CommonApp.BUTTON_NUMBER));
                        intent.setData(Uri.parse("tel:"+ CommonApp.BUTTON_NUMBER));
                        // ACTION_CALL dials directly and needs CALL_PHONE; without the grant, the
                        // permission is requested with request code 16 and no call is started in
                        // this pass.
                        int permissionCheck = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CALL_PHONE);
                        if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
                            startActivity(intent);
                        } else {
                            ActivityCompat.requestPermissions(LandingActivity.this, new String[]{Manifest.permission.CALL_PHONE}, 16);
                        }
                        break;
                }
            }
        };

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setMessage(R.string.you_want_to_call);
        builder.setPositiveButton(R.string.call, dialogListener);
        builder.setNegativeButton(R.string.cancel, dialogListener);
        builder.create().show();
    }

    // Ten quick taps on the version label open the password-protected debug mode dialog
    @OnClick(R.id.versionName)
    public void versionCode(){
        debugModeTaps.tap(this);
    }

    private void setColorsOfViews(){
        // With no valid button text, the button keeps the visibility the layout gives it. When
        // shown, its background is tinted with SRC_IN, which keeps the drawable's shape and fills
        // it with the primary text color.
        if(Utils.isValid(CommonApp.BUTTON_TEXT)) {
            callInfoBtt.setVisibility(View.VISIBLE);
            callInfoBtt.getBackground()
                    .setColorFilter(new PorterDuffColorFilter(CommonApp.COLOR_TEXT_PRIMARY, PorterDuff.Mode.SRC_IN));
            callInfoBtt.setText(CommonApp.BUTTON_TEXT);
        }
    }

    private void showInalidLinkDialog(String alertMessage) {
        // The dialog is not cancelable, so Accept is the only way out, and clearing builder there
        // lets a later notice dialog be shown again.
        DialogInterface.OnClickListener dialogClickListener = (dialog, which) -> {
            dialog.dismiss();
            switch (which) {
                case DialogInterface.BUTTON_POSITIVE:
                    dialog.dismiss();
                    builder = null;
                    break;
            }
        };
        if(builder == null) {
            builder = new AlertDialog.Builder(this);
            builder.setCancelable(false);
            // An alertMessage that Utils.isValid rejects falls back to the generic invalid-link
            // string.
            if (Utils.isValid(alertMessage))
                builder.setMessage(alertMessage);
            else
                builder.setMessage(R.string.invalid_link);
            builder.setPositiveButton(R.string.accept, dialogClickListener);
            builder.create().show();
        }
    }

    private void showChangeDeviceDialog() {
        DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                switch (which){
                    case DialogInterface.BUTTON_POSITIVE:
                        dialog.dismiss();
                        builder = null;
                        break;
                }
            }
        };
        // Same guard as the invalid-link dialog: while a notice dialog is up, this request shows
        // nothing.
        if(builder == null) {
            builder = new AlertDialog.Builder(this);
            builder.setCancelable(false);
            builder.setMessage(R.string.logged_other_device);
            builder.setPositiveButton(R.string.accept, dialogClickListener);
            builder.create().show();
        }
    }

    private void checkVersionApp() {
        // The result arrives later in OnVersionCallback, not before this method returns.
        App.controller().checkVersion("android", "doc24mini", new OnVersionCallback());
    }

    /**
     * Compares the server's required build with the installed version code and asks the user to
     * update only if the server's is higher.
     */
    private class OnVersionCallback implements ObjectCallback {

        @Override
        public void done(Exception error, Object result) {
            // A failed request is ignored, so the user just sees no prompt.
            if (error != null) return;

            try {

                PackageInfo pInfo = LandingActivity.this.getPackageManager().getPackageInfo(LandingActivity.this.getPackageName(), 0);
                int currentVersionCode = pInfo.versionCode;

                // Any result other than a VersionApp with a build value ends here without a
                // dialog.
                if (!(result instanceof VersionApp)) return;
                VersionApp appVersion = (VersionApp) result;
                if(appVersion.build == null) return;
                // Example: installed code 12 with build "13" shows the prompt; build "12" or lower
                // returns.
                if (currentVersionCode >= Integer.parseInt(appVersion.build)) return;

                DialogInterface.OnClickListener dialogListener = (dialog, which) -> {
                    dialog.dismiss();
                    switch (which) {
                        case DialogInterface.BUTTON_POSITIVE:
                            final String appPackageName = getPackageName();
                            try {
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                            } catch (ActivityNotFoundException anfe) {
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                            }
                            break;
                    }
                };

                // A local builder, separate from the field, so the update prompt neither waits on
                // nor blocks the notice dialogs.
                AlertDialog.Builder builder = new AlertDialog.Builder(LandingActivity.this);
                builder.setCancelable(false);
                builder.setMessage(R.string.new_app_version_available);
                builder.setPositiveButton(R.string.update_app, dialogListener);
                builder.setNegativeButton(R.string.cancel, dialogListener);
                builder.create().show();
            } catch (PackageManager.NameNotFoundException |ClassCastException e) {
                // Both caught types are only logged, under distinct tags, and the screen stays as
                // it is.
                if(e instanceof PackageManager.NameNotFoundException)
                    Log.w("PackageNotFound", e.getMessage());
                else if(e instanceof ClassCastException)
                    Log.e("CastException", e.getMessage());
            }

        }
    }
}
