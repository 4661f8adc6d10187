/*
 * Shows a short list of frequently used specialties, chosen by patient age, and reports the user's
 * pick to the hosting activity. refresh() asks CommonApp.controller() for the specialties, using a
 * different request for an AddConsultationActivity host than for an AddAppointmentActivity host.
 * The answer comes back through OnSpecialtiesCallback into listSuccess or listError. listSuccess
 * picks the source list, filters it by age and refills the adapter, while OnSpecialtySelected
 * records selectedSpecialty, which validate() requires. The preloader dialog and swipe spinner are
 * shared state that both result handlers close unless the activity is finishing.
 */
package ar.com.dorravan.doc24commons.views;

import android.app.Activity;
import android.app.Dialog;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ar.com.dorravan.doc24commons.CommonApp;
import ar.com.dorravan.doc24commons.R;
import ar.com.dorravan.doc24commons.activities.AddAppointmentActivity;
import ar.com.dorravan.doc24commons.activities.AddConsultationActivity;
import ar.com.dorravan.doc24commons.adapters.SpecialtyAdapter;
import ar.com.dorravan.doc24commons.elements.PSBindableView;
import ar.com.dorravan.doc24commons.exceptions.MethodAuthException;
import ar.com.dorravan.doc24commons.interfaces.Bindable;
import ar.com.dorravan.doc24commons.interfaces.ListCallback;
import ar.com.dorravan.doc24commons.interfaces.ObjectSelected;
import ar.com.dorravan.doc24commons.model.Consultation;
import ar.com.dorravan.doc24commons.model.Doctor;
import ar.com.dorravan.doc24commons.model.Specialty;
import ar.com.dorravan.doc24commons.model.User;
import ar.com.dorravan.doc24commons.utils.Utils;

import butterknife.BindView;

import java.util.ArrayList;

public class ConsultationFrecuentSpecialties extends PSBindableView implements Bindable{


    /* ************************************
     *          ATTRIBUTES
     * ************************************/

    @BindView(R.id.specialtyList)
    RecyclerView specialtyListView;

    /**
     * Pulling it calls refresh(); refresh() and both result handlers stop its spinner.
     */
    @BindView(3329)
    SwipeRefreshLayout swipeContainer;

    /**
     * Created once in the constructor and passed to every controller request, so all results land
     * in the same listSuccess/listError pair.
     */
    private OnSpecialtiesCallback onSpecialtiesCallback;
    private OnSpecialtySelected onSpecialtySelected;
    /**
     * Built in init(), so refresh() and the result handlers need init() to have run first.
     */
    private SpecialtyAdapter adapter;
    private Dialog preloader;
    /**
     * Holds the full source list from the last success, either the doctor's or the server's.
     * Selecting the null entry passes this unfiltered list to openSpecialtes. It starts empty, so
     * the first init() fills the adapter with nothing until the fetch returns.
     */
    private ArrayList<Specialty> specialties = new ArrayList<Specialty>();
    /**
     * Reset to null by clear() at the start of every refresh(), so a stale pick cannot pass
     * validate() after reloading.
     */
    private Specialty selectedSpecialty;
    private final User user;
    private final Consultation consultation;
    /**
     * May be null; when it has more than one specialty, its list is used instead of the server's.
     */
    private final Doctor.Doc doctor;

    /* ************************************
     *          CONSTRUCTOR
     * ************************************/

    public ConsultationFrecuentSpecialties(final Activity context, final User user, Doctor.Doc doc, final Consultation consultation) {
        super(context, R.layout.content_consultation_specialty_frecuents);
        this.user = user;
        this.consultation = consultation;
        this.doctor = doc;

        onSpecialtiesCallback = new OnSpecialtiesCallback();
        onSpecialtySelected = new OnSpecialtySelected();
    }

    /* ************************************
     *        Inherited Methods
     * ************************************/

    @Override
    public void init() {
        super.init();
        specialtyListView.setHasFixedSize(true);
        adapter = new SpecialtyAdapter(
                this.context,
                R.layout.adapter_specialty_frecuent_item,
                true,
                new ArrayList<Specialty>(),
                onSpecialtySelected);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        specialtyListView.setLayoutManager(layoutManager);
        specialtyListView.setAdapter(adapter);
        // Refills from the cached specialties, so re-running init() shows the last loaded list at
        // once while refresh() fetches again.
        adapter.clear();
        adapter.addSpecialties(specialties);
        adapter.notifyDataSetChanged();
        swipeContainer.setOnRefreshListener(()-> refresh());
        refresh();
    }

    @Override
    public void clear() {
        // Only forgets the selection; the adapter's rows stay until the next result arrives.
        selectedSpecialty = null;
    }

    @Override
    public boolean validate() {
        // A view that was never tapped, or was refreshed since, fails here and shows a toast.
        if (this.selectedSpecialty == null){
            Utils.Toast(this.context, R.string.please_select_a_specialty);
            return false;
        }
        return true;
    }


    /* ************************************
     *           Callback Listeners
     * ************************************/

    private void listError(Exception error) {

        // Once the activity is closing, no dialog, spinner or toast work is done on it.
        if (this.context.isFinishing()) return;
        if (this.preloader != null && this.preloader.isShowing()) {
            this.preloader.dismiss();
        }

        swipeContainer.setRefreshing(false);

        // Auth failures also end the session through the host's kickout(); other errors are only
        // logged.
        if (error instanceof MethodAuthException) {
            Utils.Toast(this.context, R.string.error_generic);
            if(this.context instanceof AddConsultationActivity){
                ((AddConsultationActivity)this.context).kickout();
            } else if(this.context instanceof AddAppointmentActivity){
                ((AddAppointmentActivity)this.context).kickout();
            }
        }
        // Logs only when the exception carries a message.
        if (error.getMessage() != null) {
            Log.e("ConsultationFrecuentSp ", error.getMessage());
        }
    }

    private void listSuccess(ArrayList<Specialty> serverSpecialties) {
        if (this.context.isFinishing())
            return;
        if (this.preloader != null && this.preloader.isShowing()) {
            this.preloader.dismiss();
        }
        swipeContainer.setRefreshing(false);
        // Example: a doctor with two specialties uses those two and ignores serverSpecialties; a
        // null doctor, or one with zero or one specialty, uses the server list.
        if(this.doctor != null && this.doctor.specialties.size() > 1){
            for (int j =0; j < this.doctor.specialties.size(); j++) {
                String unFormattedUrl = this.doctor.specialties.get(j).picUrl;
                if(unFormattedUrl != null){
                    // The prefix is written back into the doctor's own Specialty objects. The
                    // contains check keeps a second result from prefixing the same URL twice.
                    if(!unFormattedUrl.contains("https://static-assets.example/resources/images/especialidades/")) {
                        this.doctor.specialties.get(j).picUrl = "https://static-assets.example/resources/images/especialidades/" + unFormattedUrl;
                    }
                }
            }
            // Keeps a reference to the doctor's list itself, so later changes through either name
            // affect both.
            this.specialties = this.doctor.specialties;

        }else{
            this.specialties = serverSpecialties;
        }
        // Age rules: under 15 keeps child-frequent items, 15 to 18 keeps items with either flag,
        // 19 and over keeps frequent items. Example: at age 16, an item with isFrecuent 0 and
        // isChildFrecuent 1 is kept; at age 20 the same item is dropped.
        int paciantage = this.consultation.pacientAge;
        ArrayList<Specialty> frecuentSpecialties = new ArrayList<>();
        for (int i=0; i < this.specialties.size(); i++) {
            Specialty specialty = this.specialties.get(i);
            if(paciantage < 15 && specialty.isChildFrecuent == 1){
                frecuentSpecialties.add(specialty);
            }else if (paciantage >14 && paciantage < 19 && (specialty.isFrecuent == 1 || specialty.isChildFrecuent == 1)){
                frecuentSpecialties.add(specialty);
            }else if (paciantage > 18 && specialty.isFrecuent == 1){
                frecuentSpecialties.add(specialty);
            }
        }
        // A trailing null entry is always appended, even to an empty result; OnSpecialtySelected
        // treats a null pick as a request to open the full list.
        frecuentSpecialties.add(null);
        // notify adapter
        this.adapter.clear();
        this.adapter.addSpecialties(frecuentSpecialties);
        this.adapter.notifyDataSetChanged();
    }


    /* ****************************************
     *        ACTIONS
     * ****************************************/

    public void refresh() {
        // Drops the previous selection before new rows arrive.
        this.clear();
        // Dismisses any earlier dialog before replacing the reference, so repeated refreshes do
        // not leave dialogs open.
        if (this.preloader != null) {
            this.preloader.dismiss();
        }
        this.preloader = Utils.Preloader(this.context, R.string.getting_specialties);
        // The preloader dialog shows progress, so the pull spinner is stopped right away.
        swipeContainer.setRefreshing(false);

        // Hosts other than these two activities send no request.
        if(this.context instanceof AddConsultationActivity){
            //get spontaneous specialties
            CommonApp.controller().spontaneousSpecialties(
                    this.user,
                    this.consultation.consultationLanguageTag,
                    this.onSpecialtiesCallback);
        }else if(this.context instanceof AddAppointmentActivity){
            // The appointment host uses getSpecialties with the "P" argument instead of the
            // spontaneous-specialties call.
            CommonApp.controller().getSpecialties(
                    this.user,
                    "P",
                    this.consultation.consultationLanguageTag,
                    this.onSpecialtiesCallback);
        }
    }

    /**
     * Lets the host close the dialog itself, for example when leaving the screen before a result
     * arrives.
     */
    public void dismissPreloader() {

        if (this.preloader != null && this.preloader.isShowing()) {
            this.preloader.dismiss();
        }
    }


    /* ************************************
     *        Callback Inner/Helper Classes
     * ************************************/

    private class OnSpecialtiesCallback implements ListCallback {

        @Override
        public void done(Exception error, ArrayList<?> objects) {

            if (error != null) {
                listError(error);
            } else {
                // Unchecked cast: it relies on the controller returning only Specialty items on
                // success.
                listSuccess((ArrayList<Specialty>) objects);
            }
        }
    }

    private class OnSpecialtySelected implements ObjectSelected {

        @Override
        public void select(Object object) {
            // The null pick opens the full specialties list rather than selecting anything, so
            // selectedSpecialty stays unchanged.
            if(object == null){
                //load all specialties
                if(context instanceof AddConsultationActivity){
                    ((AddConsultationActivity)context).openSpecialtes(specialties);
                }else if(context instanceof AddAppointmentActivity){
                    ((AddAppointmentActivity)context).openSpecialtes(specialties);
                }
                return;
            }
            Specialty specialty = (Specialty) object;
            // Stored before notifying the host, so validate() passes from this point on.
            selectedSpecialty = specialty;
            if(context instanceof AddConsultationActivity){
                ((AddConsultationActivity)context).selectSpecialty(specialty);
            }else if(context instanceof AddAppointmentActivity){
                ((AddAppointmentActivity)context).selectSpecialty(specialty);
            }
        }
    }

}
