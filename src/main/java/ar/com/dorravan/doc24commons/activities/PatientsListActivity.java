package ar.com.dorravan.doc24commons.activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import ar.com.dorravan.doc24commons.R;
import ar.com.dorravan.doc24commons.interfaces.ObjectSelected;
import ar.com.dorravan.doc24commons.model.Consultation;
import ar.com.dorravan.doc24commons.model.User;
import ar.com.dorravan.doc24commons.utils.Utils;
import ar.com.dorravan.doc24commons.views.ConsultationPatient;

import butterknife.BindView;

/**
 * The people the user cares for. It hosts ConsultationPatient, which on this screen shows the
 * people in edit mode without the user's own person. The add tile adds a person; a person's pencil
 * opens the same form with that person, to complete their data.
 */
public class PatientsListActivity extends AuthActivity {

    /**
     * Only compared against itself in onActivityResult.
     */
    private static final int INTENT_ADDPERSON = 17;

    @BindView(R.id.patientsListLayout)
    LinearLayout patientsListLayout;

    private ConsultationPatient patientsView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_patients_list);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        setBarTitle(R.string.lb_my_people);
        addPatientsView();
    }

    /**
     * A new view each time, as AddConsultationActivity reloads its list: its rows start clean.
     */
    private void addPatientsView() {
        // Clears the old list first, so a reload never shows two lists stacked.
        patientsListLayout.removeAllViews();
        // No consultation is made here; the view only needs one to hold a selection.
        patientsView = new ConsultationPatient(this, new Consultation(), user, new OnPatientSelected());
        patientsView.init();
        patientsListLayout.addView(patientsView.view());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null if the screen is destroyed before onPostCreate.
        if (patientsView != null)
            patientsView.dismissPreloader();
    }

    @Override
    public void kickout() {
        super.kickout();
        // Finishes even when super.kickout skips starting the main screen.
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An added or completed person reloads the list.
        if (requestCode == INTENT_ADDPERSON && resultCode == RESULT_OK) {
            addPatientsView();
        }
    }

    private class OnPatientSelected implements ObjectSelected {
        @Override
        public void select(Object o) {
            // The same form serves adding and editing. An intent with no extras means a new
            // person.
            Intent i = new Intent(PatientsListActivity.this, AddPersonActivity.class);
            // Null is the add tile. A person who already has an identification keeps it: the
            // server knows the person by it, so only the other fields can be completed.
            if (o != null) {
                User patient = (User) o;
                i.putExtra("patient", patient);
                // true locks the identification fields in AddPersonActivity.
                i.putExtra("disable_identifications_fields", Utils.isValid(patient.valor_identificacion));
            }
            // Only a RESULT_OK return reloads the list; a cancel leaves it as it was.
            startActivityForResult(i, INTENT_ADDPERSON);
        }
    }
}
