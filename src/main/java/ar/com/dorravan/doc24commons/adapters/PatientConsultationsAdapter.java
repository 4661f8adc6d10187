/*
 * Shows a patient's past consultations in a RecyclerView with one layout for every row. A tap on a
 * row's icon passes that PatientConsultations entry to ObjectSelected.select. Entries arrive
 * either as ready items or flattened from the history of one PatientConsultations object.
 * onBindViewHolder fills in the reason and date, and setColorsOfViews tints the texts and the icon
 * with CommonApp colors.
 */
package ar.com.dorravan.doc24commons.adapters;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import ar.com.dorravan.doc24commons.CommonApp;
import ar.com.dorravan.doc24commons.R2;
import ar.com.dorravan.doc24commons.elements.PSBarIcon;
import ar.com.dorravan.doc24commons.elements.PSTextView;
import ar.com.dorravan.doc24commons.interfaces.ObjectSelected;
import ar.com.dorravan.doc24commons.model.ConsultationDetail;
import ar.com.dorravan.doc24commons.model.PatientConsultations;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

public class PatientConsultationsAdapter extends RecyclerView.Adapter<PatientConsultationsAdapter.ViewHolder> {

    private ArrayList<PatientConsultations> consults;
    private int res;
    private Context context;
    int colorTextPrimary = CommonApp.COLOR_TEXT_PRIMARY;
    int colorPrimary = CommonApp.COLOR_PRIMARY;
    int colorAccent = CommonApp.COLOR_SECONDARY;
    private ObjectSelected listener;

    /**
     * The given list is used directly, so items added here also appear in the caller's list, until
     * clear replaces it.
     */
    public PatientConsultationsAdapter(Context context, int res, ArrayList<PatientConsultations> consults, ObjectSelected listener) {
        this.context = context;
        this.res = res;
        this.consults = consults;
        this.listener = listener;

    }


    /**
     * Appends the items without notifying the adapter.
     */
    public void addConsults(ArrayList<PatientConsultations> moreConsults) {
        consults.addAll(moreConsults);
    }

    /**
     * Each history entry becomes a new PatientConsultations holding its date, atentionId and
     * reason, with virtualConsultationId stored as consultationId. A history of three entries
     * appends three rows. The adapter is not notified.
     */
    public void addConsults(PatientConsultations consultations) {

        for (ConsultationDetail.History consultation : consultations.history){
            PatientConsultations patientConsultations = new PatientConsultations();
            patientConsultations.date = consultation.date;
            patientConsultations.atentionId = consultation.atentionId;
            patientConsultations.consultationId = consultation.virtualConsultationId;
            patientConsultations.reason = consultation.reason;
            consults.add(patientConsultations);
        }
    }

    public void clear() {
        // A new list is assigned rather than emptying the old one, so the caller's list keeps its
        // items.
        consults = new ArrayList<>();
        this.notifyDataSetChanged();
    }

    @Override
    public PatientConsultationsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(res, parent, false);
        return new PatientConsultationsAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final PatientConsultationsAdapter.ViewHolder holder, int position) {

        final PatientConsultations consult = consults.get(position);
        holder.examTitle.setText(consult.reason );


        holder.examDate.setText(consult.date);
        // The listener is checked at click time, so with a null listener a tap on the icon does
        // nothing.
        holder.iconSee.setOnClickListener(view -> {
            if (listener != null) {
                listener.select(consult);
            }
        });

        setColorsOfViews(holder);
    }

    private void setColorsOfViews(final ViewHolder holder) {
        holder.examTitle.setTextColor(colorAccent);
        holder.examDate.setTextColor(colorTextPrimary);

        Drawable drawableButton = holder.iconSee.getBackground();

        // SRC_IN keeps the background drawable's shape and alpha but paints it entirely in the
        // accent color.
        drawableButton.setColorFilter(new PorterDuffColorFilter(colorAccent, PorterDuff.Mode.SRC_IN));
    }

    @Override
    public int getItemCount() {
        return consults.size();
    }

    /**
     * ViewHolder for a patient consultation row.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * The fields are package-private so the binding class in this package can set them and
         * clear them.
         */
        @BindView(R2.id.examDate)
        PSTextView examDate;

        @BindView(R2.id.examTitle)
        PSTextView examTitle;

        @BindView(R2.id.iconSearch)
        PSBarIcon iconSee;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
