/*
 * Shows a list of specialties that the host supplies through refresh(ArrayList), with a notice
 * when that list is empty. A tapped specialty goes to the host activity's selectSpecialty. Unlike
 * the frequent-specialties view, it fetches nothing and keeps no selection of its own; validate()
 * checks consultation.specialtyId instead.
 */
package ar.com.dorravan.doc24commons.views;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ar.com.dorravan.doc24commons.R;
import ar.com.dorravan.doc24commons.activities.AddAppointmentActivity;
import ar.com.dorravan.doc24commons.activities.AddConsultationActivity;
import ar.com.dorravan.doc24commons.adapters.SpecialtyAdapter;
import ar.com.dorravan.doc24commons.elements.PSTextView;
import ar.com.dorravan.doc24commons.interfaces.ObjectSelected;
import ar.com.dorravan.doc24commons.model.Consultation;
import ar.com.dorravan.doc24commons.model.Specialty;
import ar.com.dorravan.doc24commons.utils.Utils;

import butterknife.BindView;

import java.util.ArrayList;

public class ConsultationSpecialty extends ConsultationView {


    /* ************************************
     *          ATTRIBUTES
     * ************************************/

    @BindView(R.id.specialtyList)
    RecyclerView specialtyListView;

    @BindView(R.id.tv_no_professionals_on_guard)
    PSTextView tvNoProfessionals;

    private SpecialtyAdapter adapter;

    /* ************************************
     *          CONSTRUCTOR
     * ************************************/

    public ConsultationSpecialty(final Activity context, final Consultation consultation) {
        super(context, consultation, R.layout.content_consultation_specialty);
    }


    /* ************************************
     *        Inherited Methods
     * ************************************/

    @Override
    public void init() {
        super.init();
        OnSpecialtySelected onSpecialtySelected = new OnSpecialtySelected();

        specialtyListView.setHasFixedSize(true);
        // Uses a different row layout and flag than the frequent view's adapter; the list starts
        // empty until refresh is called.
        adapter = new SpecialtyAdapter(
                this.context,
                R.layout.adapter_specialty_item,
                false,
                new ArrayList<Specialty>(),
                onSpecialtySelected);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        specialtyListView.setLayoutManager(layoutManager);
        // No data is loaded here, and the notice keeps its layout visibility until the first
        // refresh call.
        specialtyListView.setAdapter(adapter);
    }

    @Override
    public boolean validate() {
        // Passes only once consultation.specialtyId is nonzero; nothing in this class sets that
        // field.
        if (this.consultation.specialtyId == 0){
            Utils.Toast(this.context, R.string.please_select_a_specialty);
            return false;
        }
        return true;
    }


    /* ************************************
     *         ACTIONS
     * ************************************/

    public void refresh(ArrayList<?> objects) {
        // An empty result clears the rows and shows the notice; a later list hides it again.
        if(objects.size() == 0 ){
            // objects must be non-null, since size() is called on it directly.
            tvNoProfessionals.setVisibility(View.VISIBLE);
            this.adapter.clear();
            this.adapter.notifyDataSetChanged();
        }else{
            tvNoProfessionals.setVisibility(View.GONE);
            this.adapter.clear();
            // The wildcard list goes straight to addSpecialties with no per-item type check.
            this.adapter.addSpecialties(objects);
            this.adapter.notifyDataSetChanged();
        }

    }


    /* ************************************
     *        Callback Inner/Helper Classes
     * ************************************/

    private class OnSpecialtySelected implements ObjectSelected {

        @Override
        public void select(Object object) {
            // A null tap is ignored here, whereas the frequent view treats null as a request for
            // the full list.
            if (object == null) return;
            Specialty specialty   = (Specialty) object;
            // With any other host, a tap does nothing.
            if(context instanceof AddConsultationActivity){
                ((AddConsultationActivity)context).selectSpecialty(specialty);
            }else if(context instanceof AddAppointmentActivity){
                ((AddAppointmentActivity)context).selectSpecialty(specialty);
            }
        }
    }

}
