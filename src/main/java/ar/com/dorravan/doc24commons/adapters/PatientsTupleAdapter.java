/*
 * Binds a list of PatientsTuple pairs to rows, each holding two PSPatient slots, inflating the row
 * from the layout id given as res. A slot with a User shows that user's name and picture,
 * preferring thumbnailUrl over picUrl. Clicking it passes that User to the ObjectSelected
 * listener, and in edit mode the slot also gets a pencil icon. An empty slot becomes an "add"
 * entry whose click passes null, unless the context is a ConsultationHistoryActivity or adding is
 * disabled, in which case the slot is hidden. addTuples and clear replace the whole list and
 * refresh every row.
 */
package ar.com.dorravan.doc24commons.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import ar.com.dorravan.doc24commons.R;
import ar.com.dorravan.doc24commons.activities.ConsultationHistoryActivity;
import ar.com.dorravan.doc24commons.elements.PSPatient;
import ar.com.dorravan.doc24commons.interfaces.ObjectSelected;
import ar.com.dorravan.doc24commons.model.PatientsTuple;
import ar.com.dorravan.doc24commons.model.User;
import ar.com.dorravan.doc24commons.utils.Utils;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

public class PatientsTupleAdapter extends RecyclerView.Adapter<PatientsTupleAdapter.ViewHolder> {

    /**
     * The constructor replaces this list with the caller's items and keeps it by reference, so
     * changes the caller makes to that list show up on the next bind, until clear() swaps in a
     * fresh list.
     */
    private ArrayList<PatientsTuple> tuples = new ArrayList<>();
    private Context context;
    private int res;
    private ObjectSelected listener;
    private boolean isEditMode = false;
    private boolean enabledAddPeople = true;


    public PatientsTupleAdapter(Context context, int res, ArrayList<PatientsTuple> items, ObjectSelected listener){
        this.context = context;
        this.tuples = items;
        this.res = res;
        this.listener = listener;
    }

    /**
     * Returns this so it can be chained after construction. Like setEnabledAddPeople, it does not
     * notify the view, so only rows bound afterwards see the new value.
     */
    public PatientsTupleAdapter setEditionMode(boolean editMode){
        this.isEditMode = editMode;
        return this;
    }

    public void setEnabledAddPeople(boolean enabledAddPeople) {
        this.enabledAddPeople = enabledAddPeople;
    }

    @Override
    public PatientsTupleAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView attaches the row itself; parent only supplies
        // the layout params.
        View view = LayoutInflater.from(context).inflate(res, parent, false);
        return new PatientsTupleAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final PatientsTupleAdapter.ViewHolder holder, int position) {

        // Both slots share one holder, so a holder bound to one tuple can later be rebound to
        // another with a different pair of users or empty slots.
        final PatientsTuple tuple = tuples.get(position);
        final User patient1 = tuple.patient1;
        final User patient2 = tuple.patient2;
        // A recycled row may come with a slot hidden by its earlier data.
        holder.patient1.setVisibility(View.VISIBLE);
        holder.patient2.setVisibility(View.VISIBLE);

        if(patient1 != null){

            holder.patient1.setPatient(patient1.nombre, patient1.apellido);
            if(Utils.isValid(patient1.thumbnailUrl))
                holder.patient1.setPicture(patient1.thumbnailUrl, context);
            else if(Utils.isValid(patient1.picUrl))
                holder.patient1.setPicture(patient1.picUrl, context);

            holder.patient1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.select(patient1);
                }
            });

            if(isEditMode) {
                holder.patient1.setFontIcon("{fa-pencil}");
            }
        }else {
            // GONE removes the slot from the layout, rather than leaving an empty space.
            if((context instanceof ConsultationHistoryActivity) || !enabledAddPeople){
                holder.patient1.setVisibility(View.GONE);
            }else{
                holder.patient1.setInitial("+");
                holder.patient1.setPatient(R.string.add);
                holder.patient1.setOnClickListener(view -> {
                    listener.select(null);
                });
                // Returning here leaves patient2 unbound. For a tuple of (null, X) with adding
                // enabled, the row shows only the add entry, plus an INVISIBLE second slot that
                // still takes up its space, so X is not displayed.
                holder.patient2.setVisibility(View.INVISIBLE);
                return;
            }
        }

        if(patient2 != null){

            holder.patient2.setPatient(patient2.nombre, patient2.apellido);

            if(Utils.isValid(patient2.thumbnailUrl))
                holder.patient2.setPicture(patient2.thumbnailUrl, context);
            else if(Utils.isValid(patient2.picUrl))
                holder.patient2.setPicture(patient2.picUrl, context);

            holder.patient2.setOnClickListener(view -> listener.select(patient2));

            if(isEditMode) {
                holder.patient2.setFontIcon("{fa-pencil}");
            }

        }else{
            if((context instanceof ConsultationHistoryActivity) || !enabledAddPeople){
                holder.patient2.setVisibility(View.GONE);
            }else {
                holder.patient2.setInitial("+");
                holder.patient2.setPatient(R.string.add);
                holder.patient2.setOnClickListener(view -> listener.select(null));
            }
        }
    }

    /**
     * newTuples must be non-null. clear() already notifies, so the view is refreshed once when the
     * list is emptied and again after it is refilled. The refilled list is a new one, not the
     * caller's newTuples.
     */
    public void addTuples(ArrayList<PatientsTuple> newTuples) {
        clear();
        notifyDataSetChanged();
        for(int i = 0; i < newTuples.size(); i++){
            tuples.add(newTuples.get(i));
        }
        notifyDataSetChanged();
    }

    public void clear(){
        tuples = new ArrayList<>();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return tuples.size();
    }


    /**
     * The fields are package-private so that the ViewBinding class in this package can assign them
     * when ButterKnife.bind runs in the constructor.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.patient1)
        PSPatient patient1;
        @BindView(R.id.patient2)
        PSPatient patient2;


        public ViewHolder(View itemView){
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
