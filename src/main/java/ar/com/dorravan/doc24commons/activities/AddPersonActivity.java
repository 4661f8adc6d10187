/*
 * Runs a three-step form for adding a person: name info, then personal info, then a profile
 * picture. Each step is a PSBindableView that is placed into addPersonLayout. addPersonStep
 * records the current step. nextStep checks the current view and moves forward, onBackPressed
 * moves back or asks whether to cancel, and redrawView creates a step's view once and shows it.
 * All three views edit the same User, which starts empty or as the "patient" intent extra. On the
 * last step that User goes to the controller, and OnSimpleCallback sends the outcome either to a
 * RESULT_OK finish or to addPersonError.
 */
package ar.com.dorravan.doc24commons.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import ar.com.dorravan.doc24commons.CommonApp;
import ar.com.dorravan.doc24commons.R;
import ar.com.dorravan.doc24commons.R2;
import ar.com.dorravan.doc24commons.elements.PSBarIcon;
import ar.com.dorravan.doc24commons.elements.PSBindableView;
import ar.com.dorravan.doc24commons.elements.PSTextView;
import ar.com.dorravan.doc24commons.exceptions.MethodAuthException;
import ar.com.dorravan.doc24commons.interfaces.SimpleCallback;
import ar.com.dorravan.doc24commons.model.User;
import ar.com.dorravan.doc24commons.utils.Utils;
import ar.com.dorravan.doc24commons.views.UserNameInfo;
import ar.com.dorravan.doc24commons.views.UserPersonalInfo;
import ar.com.dorravan.doc24commons.views.UserProfilePic;

import butterknife.BindView;
import butterknife.OnClick;

import pl.aprilapps.easyphotopicker.DefaultCallback;
import pl.aprilapps.easyphotopicker.MediaFile;
import pl.aprilapps.easyphotopicker.MediaSource;

public class AddPersonActivity extends AuthActivity {

    /**
     * A unique request code to use when the handle camera permission.
     */
    private static final int RC_HANDLE_CAMERA_PERM = 2;
    public Boolean hasCameraPermission = true;
    /**
     * Step order is fixed: nextStep moves from 0 to 1 to 2, and onBackPressed moves the reverse
     * way. redrawView shows each step as its value plus one, for example STEP_PROFILE_PIC is
     * setStep(3).
     */
    public final static int STEP_NAME_INFO = 0, STEP_PERSONAL_INFO = 1, STEP_PROFILE_PIC = 2;
    private int addPersonStep = STEP_NAME_INFO;
    /**
     * The view currently in addPersonLayout. nextStep calls validate on it, so redrawView must
     * have run at least once before a next tap. onPostResume makes sure of that.
     */
    private PSBindableView currentView = null;

    /**
     * Each step view is created once and kept, so going back shows the values already entered
     * instead of an empty form.
     */
    private UserNameInfo nameInfoView;
    private UserPersonalInfo personalInfoView;
    private UserProfilePic profilePicView;
    private String[] userValuesRead;

    private OnSimpleCallback callback;
    private Dialog preloader;

    //here we save the data until we send it to server
    private User person;
    private boolean disableIdentificationFields = false;

    @BindView(R2.id.addpersonLayout)
    LinearLayout addPersonLayout;

    @BindView(R2.id.nextText)
    PSTextView nextText;

    @BindView(R2.id.nextIcon)
    PSBarIcon nextIcon;

    @BindView(R2.id.cancelIcon)
    PSBarIcon cancelIcon;


    private static final int RC_HANDLE_GMS = 9001;

    @Override
    protected void onCreate(Bundle icicle) {
        super.onCreate(icicle);

        setContentView(R.layout.activity_add_person);

        callback = new OnSimpleCallback();
        person = new User();
        // When a patient is passed in, it replaces the empty User, and later steps are pre-filled
        // from it.
        if(getIntent().hasExtra("patient")){
            person = (User) getIntent().getExtras().get("patient");
        }
        if(getIntent().hasExtra("disable_identifications_fields")){
            disableIdentificationFields = getIntent().getExtras().getBoolean("disable_identifications_fields");
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        setBarStepsTitle(R.string.add_person);

        setSteps(3, 1);

        // The bar's right arrow, when the layout has one, moves forward just like the footer's
        // next controls.
        if (barRightIcon != null) {
            barRightIcon.setOnClickListener(view -> AddPersonActivity.this.nextStep());
        }
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        // The first step is first shown here rather than in onCreate. On each later resume,
        // addView removes the current view and adds it again, so nothing is duplicated.
        redrawView();
    }


    @Override
    public void onBackPressed() {
        // On the first step, back asks to cancel instead of leaving. On the other steps it goes
        // back one step and shows the cached view for that step.
        switch (addPersonStep) {
            case STEP_NAME_INFO:
                confirmCancel();
                return;
            case STEP_PERSONAL_INFO:
                addPersonStep = STEP_NAME_INFO;
                break;
            case STEP_PROFILE_PIC:
                addPersonStep = STEP_PERSONAL_INFO;
                break;
        }
        redrawView();
    }


    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults) {
        // Only REQUEST_EXTERNAL_PERMISSION results are handled; every other one is ignored.
        if (requestCode != REQUEST_EXTERNAL_PERMISSION) {
            return;
        }

        // If any requested permission is still not granted, the picture view is told and no dialog
        // opens. If the permissions array is empty, the loop does nothing and the dialog is shown.
        for (String perm : permissions) {
            if(!Utils.PermissionGranted(perm, this)){
                profilePicView.permissionsDenied();
                return;
            }
        }
        profilePicView.showPicDialog();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A preloader still showing is dismissed so the dialog does not outlive the activity's
        // window.
        if(preloader!=null && preloader.isShowing()){
            preloader.dismiss();
        }
    }



    @OnClick({ R2.id.cancelIcon, R2.id.cancelText })
    public void confirmCancel(){

        // setCancelable(false) means only the two buttons can close the dialog. The positive
        // button ends the form with RESULT_CANCELED, and the negative button just returns to the
        // form.
        final DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener()
        {
            public void onClick(DialogInterface dialog, int which)
            {
                dialog.dismiss();
                switch (which){
                    case DialogInterface.BUTTON_POSITIVE:
                        AddPersonActivity.this.setResult(Activity.RESULT_CANCELED);
                        AddPersonActivity.this.finish();
                        break;
                    case DialogInterface.BUTTON_NEGATIVE:
                        break;
                }
            }
        };

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setMessage(R.string.r_u_sure_want_2_exit_addperson_form);
        builder.setPositiveButton(R.string.procced_modal, listener);
        builder.setNegativeButton(R.string.dismiss_modal, listener);
        builder.create().show();
    }

    @OnClick({ R2.id.nextIcon, R2.id.nextText })
    public void footerNext(View view) {
        nextStep();
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(preloader!=null && preloader.isShowing()){
            preloader.dismiss();
        }

        // Only a picker that is still set on the picture view handles the result. It is cleared
        // after one result, so a later result lands in the else branch and shows the image error
        // toast.
        if(profilePicView!=null && profilePicView.easyImage!=null){
            profilePicView.easyImage.handleActivityResult(requestCode, resultCode, data, this, new DefaultCallback() {
                @Override
                public void onMediaFilesPicked(MediaFile[] imageFiles, MediaSource source) {
                    // Only the first picked file is used as the profile picture.
                    profilePicView.selectedFromGallery(Uri.fromFile(imageFiles[0].getFile()));
                }
                @Override
                public void onImagePickerError(Throwable error, MediaSource source) {
                    Utils.Toast(AddPersonActivity.this, R.string.error_generic);
                }
                @Override
                public void onCanceled(MediaSource source) {
                }
            });
            profilePicView.easyImage = null;
        }else{
            if(preloader!=null && preloader.isShowing()){
                preloader.dismiss();
            }
            Utils.Toast(AddPersonActivity.this, R.string.error_update_profile_img);
        }
    }

    /**
     * Wrapped in runOnUiThread because done(int) calls it directly, on whatever thread the
     * controller uses. If the activity is already finishing, the result is not set a second time.
     */
    private void addPersonSuccess(final int patientId){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(AddPersonActivity.this.isFinishing()) return;
                // add the success toast and end the activity flow
                if(preloader!=null && preloader.isShowing()){
                    preloader.dismiss();
                }
                Utils.Toast(AddPersonActivity.this, R.string.person_add_success);
                Intent returnIntent = new Intent();
                // The caller receives the new id and the first and last name that were entered.
                // The error path of done(Exception) passes 0 as the id.
                returnIntent.putExtra("patientId", patientId);
                returnIntent.putExtra("patientName", person.nombre);
                returnIntent.putExtra("patientLastName", person.apellido);
                AddPersonActivity.this.setResult(Activity.RESULT_OK, returnIntent);
                AddPersonActivity.this.finish();
            }
        });
    }


    private class OnSimpleCallback implements SimpleCallback {

        @Override
        public void done(int patient_id) {
            addPersonSuccess(patient_id);
        }

        /**
         * A null exception counts as success, with patient id 0.
         */
        @Override
        public void done(final Exception exception) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (exception != null) {
                        addPersonError(exception);
                    } else {
                        addPersonSuccess(0);
                    }
                }
            });
        }
    }

    private void redrawView(){
        // In each branch the view is created and filled only the first time it is needed.
        // Revisiting a step reuses it, so fill runs at most once per step. The title change and
        // the analytics event happen on every visit.
        if(addPersonStep == STEP_NAME_INFO) {
            if (nameInfoView == null) {
                nameInfoView = new UserNameInfo(this, person);
                nameInfoView.init();
            }
            if (disableIdentificationFields) {
                nameInfoView.changeTitle(getString(R.string.complete_patient_data));
            }
            setStep(1);
            addView(nameInfoView);
            CommonApp.sendScreenToAnalytics(getApplication(),"New Patient Data 1");
        }else if(addPersonStep == STEP_PERSONAL_INFO){
            if(personalInfoView == null){
                personalInfoView = new UserPersonalInfo(this, person);
                // The flag is assigned before init() runs.
                personalInfoView.disableIdentificationFields = disableIdentificationFields;
                personalInfoView.init();
                // A passed patient opens pre-filled; the spinners pick the patient's entries
                // themselves when their lists arrive.
                if (getIntent().hasExtra("patient")) {
                    personalInfoView.fill(person);
                }
            }
            setStep(2);
            addView(personalInfoView);
            CommonApp.sendScreenToAnalytics(getApplication(),"New Patient Data 2");
        }else if(addPersonStep == STEP_PROFILE_PIC){
            if(profilePicView == null){
                profilePicView = new UserProfilePic(this, person);
                profilePicView.init();
                if (getIntent().hasExtra("patient")) {
                    profilePicView.fill(person);
                }
            }
            setStep(3);
            addView(profilePicView);
            CommonApp.sendScreenToAnalytics(getApplication(),"New Patient Data 3");
        }
    }

    /**
     * Removes the previous step's view before adding the new one, so the layout never holds more
     * than one step. The footer label resets to "next" and reads add_person only on the picture
     * step.
     */
    private void addView(PSBindableView view){
        if(currentView != null){
            addPersonLayout.removeView(currentView.view());
        }
        currentView = view;
        addPersonLayout.addView(currentView.view());
        nextText.setText(R.string.next);
        if(view instanceof UserProfilePic){
            nextText.setText(R.string.add_person);
        }
    }

    /**************************************************************************************
     * Following methods handle person steps transitions
     **************************************************************************************/
    private void nextStep(){
        // first thing we do, dismiss the keyboard if its on, so form transitions can be smooth
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager)this.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }

        // If validation fails, the form stays on the current step with no redraw. Error feedback
        // is left to the step view.
        if(!currentView.validate()) return;

        switch (addPersonStep){
            case STEP_NAME_INFO:
                addPersonStep=STEP_PERSONAL_INFO;
                break;
            case STEP_PERSONAL_INFO:
                addPersonStep=STEP_PROFILE_PIC;
                break;
            // The last step does not advance: it submits, and redrawView is skipped.
            case STEP_PROFILE_PIC:
                addPerson();
                return;
        }

        redrawView();
    }

    private void addPerson(){
        // Any earlier preloader is closed first, so repeated submits do not stack dialogs. The
        // callback object is the one created in onCreate.
        if(preloader !=null){
            preloader.dismiss();
        }
        preloader = Utils.Preloader(this, R.string.trying_2_add_person);
        CommonApp.controller().addPerson(user, person, person.getPicture(), callback);
    }

    private void addPersonError(Exception exception){
        // Returns early if the activity is already closing, for example after a success that
        // arrived earlier.
        if(AddPersonActivity.this.isFinishing()) return;

        if(preloader!=null && preloader.isShowing()){
            preloader.dismiss();
        }
        // A message is shown as a toast; an auth failure with no message ends the session and
        // closes the form; any other failure gets the generic error.
        if(exception.getMessage() != null) {
            Log.e("AddPersonActivity ", exception.getMessage());
            Utils.Toast(this, exception.getMessage());
        }else if (exception instanceof MethodAuthException){
            super.kickout();
            AddPersonActivity.this.setResult(Activity.RESULT_CANCELED);
            AddPersonActivity.this.finish();
        }else {
            Utils.Toast(this, R.string.error_generic);
        }
    }
}
