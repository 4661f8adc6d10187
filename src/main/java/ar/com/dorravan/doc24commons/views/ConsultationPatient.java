/*
 * Lists the user's associated people in rows of two, fetched through
 * CommonApp.controller().getPeopleAssociated on init() and on swipe-to-refresh. Row taps go to the
 * listener supplied by the host. Results arrive through OnListUserCallback: listSuccess packs
 * people into PatientsTuple rows, and listError may kick the user out. The layout depends on the
 * host: in PatientsListActivity the title is hidden, the adapter runs in edition mode and the
 * user's own entry is left out. validate() needs consultation.pacientId, which fill(int) sets.
 */
package ar.com.dorravan.doc24commons.views;

import android.app.Activity;
import android.app.Dialog;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ar.com.dorravan.doc24commons.CommonApp;
import ar.com.dorravan.doc24commons.R;
import ar.com.dorravan.doc24commons.activities.AddConsultationActivity;
import ar.com.dorravan.doc24commons.activities.ConsultationHistoryActivity;
import ar.com.dorravan.doc24commons.activities.PatientsListActivity;
import ar.com.dorravan.doc24commons.adapters.PatientsTupleAdapter;
import ar.com.dorravan.doc24commons.exceptions.MethodAuthException;
import ar.com.dorravan.doc24commons.interfaces.ListCallback;
import ar.com.dorravan.doc24commons.interfaces.ObjectSelected;
import ar.com.dorravan.doc24commons.model.Consultation;
import ar.com.dorravan.doc24commons.model.PatientsTuple;
import ar.com.dorravan.doc24commons.model.User;
import ar.com.dorravan.doc24commons.utils.Utils;

import butterknife.BindView;

import java.util.ArrayList;

public class ConsultationPatient extends ConsultationView {


    /* ************************************
     *          ATTRIBUTES
     * ************************************/

    @BindView(R.id.patientsList)
    RecyclerView patientsList;

    @BindView(R.id.patientsListTitle)
    View patientsListTitle;

    @BindView(R.id.swipeMenusContainer)
    SwipeRefreshLayout swipeContainer;

    private OnListUserCallback userListcallback;
    private PatientsTupleAdapter adapter;
    private Dialog preloader;
    /**
     * When false, a swipe gesture does not trigger refresh(); disableRefresh keeps it in step with
     * the container's enabled state.
     */
    private boolean isRefreshEnabled;
    private final User user;
    /**
     * May be null; OnPatientSelected then ignores taps.
     */
    private final ObjectSelected listener;
    /* ************************************
     *          CONSTRUCTOR
     * ************************************/

    public ConsultationPatient(final Activity context, final Consultation consultation,
                               final User user, final ObjectSelected listener) {
        super(context, consultation, R.layout.content_consultation_patient);
        this.isRefreshEnabled = true;
        this.user = user;
        this.consultation = consultation;
        this.listener = listener;
    }


    /* ************************************
     *        Inherited Methods
     * ************************************/

    @Override
    public void init() {
        super.init();

        // Created here rather than in the constructor, so refresh() must not run before init() or
        // it would pass a null callback.
        this.userListcallback = new OnListUserCallback();
        patientsList.setHasFixedSize(true);
        OnPatientSelected onPatientSelected = new OnPatientSelected();
        this.adapter = new PatientsTupleAdapter(
                this.context,
                R.layout.content_patient_tuple,
                new ArrayList<PatientsTuple>(),
                onPatientSelected);
        if(context instanceof PatientsListActivity){
            patientsListTitle.setVisibility(View.GONE);
            this.adapter.setEditionMode(true);
        }
        // When getAgregarPersonas() returns 0, the adapter's add-people option is turned off.
        if(this.user.getAgregarPersonas() == 0){
            this.adapter.setEnabledAddPeople(false);
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        patientsList.setLayoutManager(layoutManager);
        patientsList.setAdapter(adapter);
        swipeContainer.setOnRefreshListener(()->{
            if(isRefreshEnabled) {
                refresh();
            }
        });
        // The first fetch starts as soon as the list is wired.
        refresh();
    }

    @Override
    public boolean validate() {
        // A pacientId of 0 means no person has been chosen yet.
        if(this.consultation.pacientId == 0){
            Utils.Toast(this.context,R.string.please_select_a_pacient);
            return  false;
        }
        return true;
    }

    /* ***************************************
    *           Callback Listeners
    * ****************************************/

    private void listError(Exception error) {
        // Results for a closing activity are dropped without touching dialogs or toasts.
        if (this.context.isFinishing())
            return;
        if (this.preloader != null && this.preloader.isShowing()) {
            this.preloader.dismiss();
        }
        swipeContainer.setRefreshing(false);
        if (error.getMessage() != null) {
            Log.e("ConsultationPatient ", error.getMessage());
        }
        // Auth failures kick the user out through the host and show the auth toast; every other
        // error is reported as no connection.
        if (error instanceof MethodAuthException) {

            if(context instanceof AddConsultationActivity ){
                ((AddConsultationActivity)context).kickout();
            }
            else if(context instanceof PatientsListActivity ){
                ((PatientsListActivity)context).kickout();
            }

            Utils.Toast(this.context, R.string.private_method_auth_exception);
        } else {
            Utils.Toast(this.context, R.string.no_connection);
        }
    }

    private void listSuccess(ArrayList<?> users) {
        if (this.context.isFinishing())
            return;
        if (this.preloader != null && this.preloader.isShowing()) {
            this.preloader.dismiss();
        }
        swipeContainer.setRefreshing(false);
        // notify adapter
        this.adapter.clear();

        ArrayList<PatientsTuple> tuples = new ArrayList<>();
        ArrayList<User> personaAsociadas = new ArrayList<>();
        // Only in PatientsListActivity is the user's own entry, matched by id_persona, filtered
        // out; other hosts show every returned person.
        if(context instanceof PatientsListActivity ){
            for (int i = 0; i < users.size(); i++) {
                User pacient = (User) users.get(i);
                if(pacient.id_persona != this.user.id_persona) {
                    personaAsociadas.add(pacient);
                }
            }
        }else{
            // Unchecked cast: this assumes the controller returned User items.
            personaAsociadas =(ArrayList<User>)users;
        }

        int patientSize = personaAsociadas.size();

        // Zero people still yields one empty tuple, so the list is never empty.
        if (patientSize == 0) {
            // The user has no people associate yet.
            PatientsTuple tuple = new PatientsTuple();
            tuples.add(tuple);
        } else {
            // There are people associates to the user.
            for (int i = 0; i < personaAsociadas.size(); i += 2) {
                int pos = i + 1;
                PatientsTuple tuple = new PatientsTuple();
                tuple.patient1 = personaAsociadas.get(i);
                // Leaves patient2 unset when an odd count leaves the last person alone.
                if (pos <= personaAsociadas.size() - 1) {
                    tuple.patient2 = personaAsociadas.get(pos);
                }
                tuples.add(tuple);
            }
            if(context instanceof PatientsListActivity ){
                for (int i = 0; i < users.size(); i++) {
                    User pacient = (User) users.get(i);
                    if(pacient.id_persona != this.user.id_persona) {
                        personaAsociadas.add(pacient);
                    }
                }
            }
            if(!(context instanceof ConsultationHistoryActivity)) {
                // Example: four people fill two rows completely, so a third, empty tuple is added;
                // with five, the last row already has a free slot and nothing is added. In
                // ConsultationHistoryActivity no extra tuple is added.
                boolean isNecessaryNewTuple = (patientSize % 2 == 0);
                if (isNecessaryNewTuple) {
                    // Add an extra empty tuple at the end.
                    PatientsTuple tuple = new PatientsTuple();
                    tuples.add(tuple);
                }
            }
        }
        // The adapter was cleared above, so these tuples replace the old rows.
        adapter.addTuples(tuples);
        adapter.notifyDataSetChanged();
    }


    /* ****************************************
    *        ACTIONS
    * ****************************************/

    public void disableRefresh(boolean dissable){
        // Also disables the swipe container, so the gesture is blocked in the UI as well as
        // ignored by the listener.
        this.isRefreshEnabled = !dissable;
        this.swipeContainer.setEnabled(!dissable);
    }

    public void refresh() {

        if (this.preloader != null) {
            this.preloader.dismiss();
        }
        // An earlier dialog is closed first, so only one preloader is tracked at a time.
        this.preloader = Utils.Preloader(this.context, R.string.getting_pacients);

        // Rows are cleared before the request, so the old list disappears while the new one loads.
        adapter.clear();
        swipeContainer.setRefreshing(false);
        //get people asociated
        CommonApp.controller().getPeopleAssociated(
                this.user,
                this.userListcallback);

    }

    /**
     * Lets the host close the loading dialog itself.
     */
    public void dismissPreloader() {

        if (this.preloader != null && this.preloader.isShowing()) {
            this.preloader.dismiss();
        }
    }


    /* ************************************
     *        Callback Inner/Helper Classes
     * ************************************/

    private class OnListUserCallback implements ListCallback {

        @Override
        public void done(Exception error, ArrayList<?> objects) {

            if (error != null) {
                listError(error);
            } else {
                // On success the raw list goes through unchanged; listSuccess does the filtering
                // and casting.
                listSuccess(objects);
            }
        }
    }

    private class OnPatientSelected implements ObjectSelected {

        @Override
        public void select(Object object) {
            // Selection is not handled here; every tap object is forwarded as is.
            if (listener != null) {
                listener.select(object);
            }
        }
    }

    /**
     * Sets the chosen person on the shared consultation, which is what validate() checks.
     */
    public void fill(int id ){
        this.consultation.pacientId = id;
    }
}
