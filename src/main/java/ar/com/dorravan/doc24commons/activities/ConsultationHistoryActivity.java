/*
 * Shows the account's people in a patient picker built in onPostCreate. When one is chosen, it
 * hands that person to PatientHistoryActivity through its static PATIENT field and starts it for a
 * result. A cancel result from there, or a confirmed exit here, ends this screen with
 * RESULT_CANCELED so the caller closes too.
 */
package ar.com.dorravan.doc24commons.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import ar.com.dorravan.doc24commons.CommonApp;
import ar.com.dorravan.doc24commons.R;
import ar.com.dorravan.doc24commons.elements.PSBarIcon;
import ar.com.dorravan.doc24commons.elements.PSTextView;
import ar.com.dorravan.doc24commons.interfaces.ObjectSelected;
import ar.com.dorravan.doc24commons.model.Consultation;
import ar.com.dorravan.doc24commons.model.User;
import ar.com.dorravan.doc24commons.views.ConsultationPatient;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Lets the user choose whose consultation history to see among the people of the account. The
 * patient list shows no add tiles here; choosing a person opens PatientHistoryActivity.
 */
public class ConsultationHistoryActivity extends AuthActivity {

    /**
     * Request code of the history start, checked in onActivityResult.
     */
    private static final int INTENT_PATIENT_HISTORY = 1;

    @BindView(R.id.nextIcon)
    PSBarIcon nextIcon;

    @BindView(R.id.nextText)
    PSTextView nextText;

    @BindView(R.id.historyLayout)
    LinearLayout historyLayout;

    private ConsultationPatient patientView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consultation_history);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        setBarTitle(R.string.consultation_history);
        // INVISIBLE rather than GONE keeps the views' space in the bar, so the layout does not
        // shift when the forward action is hidden.
        nextIcon.setVisibility(View.INVISIBLE);
        nextText.setVisibility(View.INVISIBLE);

        // The consultation only carries the chosen patient id; nothing is created from it here.
        patientView = new ConsultationPatient(this, new Consultation(), user, new PatientSelected());
        patientView.init();
        historyLayout.addView(patientView.view());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Sent on every resume, so returning from a patient's history counts as another view of
        // this screen.
        CommonApp.sendScreenToAnalytics(getApplication(), "Consultation History");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null if the screen is destroyed before onPostCreate built the picker; otherwise this
        // closes any loading indicator the picker may still show.
        if (patientView != null) {
            patientView.dismissPreloader();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancel from the patient's history (or its detail) closes the whole history flow.
        if (requestCode == INTENT_PATIENT_HISTORY && resultCode == RESULT_CANCELED) {
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    public void kickout() {
        // After the sign-out this screen is finished, even when the superclass skips its restart
        // of the main screen.
        super.kickout();
        finish();
    }

    @OnClick({R.id.cancelIcon, R.id.cancelText})
    public void confirmCancel() {
        // One listener serves both buttons; only the positive one exits, and the negative one just
        // closes the dialog.
        DialogInterface.OnClickListener listener = (dialog, which) -> {
            dialog.dismiss();
            if (which == DialogInterface.BUTTON_POSITIVE) {
                setResult(RESULT_CANCELED);
                finish();
            }
        };

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Not cancelable, so back or a tap outside cannot dismiss it; the user has to pick a
        // button.
        builder.setCancelable(false);
        builder.setMessage(R.string.r_u_sure_want_2_exit_consultation_history);
        builder.setPositiveButton(R.string.procced_modal, listener);
        builder.setNegativeButton(R.string.dismiss_modal, listener);
        builder.create().show();
    }

    private class PatientSelected implements ObjectSelected {

        @Override
        public void select(Object object) {
            // Null is the add tile, which this screen does not show.
            if (object == null) {
                return;
            }

            // The static field is set before the start, so the new screen finds the person when it
            // is created.
            PatientHistoryActivity.PATIENT = (User) object;
            startActivityForResult(new Intent(ConsultationHistoryActivity.this, PatientHistoryActivity.class),
                    INTENT_PATIENT_HISTORY);
        }
    }
}
