package ar.com.dorravan.doc24commons.views;

import android.app.Activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ar.com.dorravan.doc24commons.R;
import ar.com.dorravan.doc24commons.activities.AddConsultationActivity;
import ar.com.dorravan.doc24commons.adapters.CausesAdapter;
import ar.com.dorravan.doc24commons.elements.PSEditText;
import ar.com.dorravan.doc24commons.interfaces.ObjectSelected;
import ar.com.dorravan.doc24commons.model.Cause;
import ar.com.dorravan.doc24commons.model.Consultation;

import butterknife.BindView;

import java.util.ArrayList;

/**
 * Step view listing the causes of the chosen specialty. The host appends a null entry, shown as
 * the "other cause" row, which needs the free-text detail below the list.
 */
public class ConsultationCause extends ConsultationView {

    /**
     * The cause id AddConsultationActivity gives the "other cause" entry.
     */
    private static final int OTHER_CAUSE_ID = 9999999;

    @BindView(R.id.causesList)
    RecyclerView causesList;

    @BindView(R.id.otherCauseDetail)
    PSEditText otherCauseDetail;

    private CausesAdapter adapter;

    public ConsultationCause(Activity context, Consultation consultation) {
        super(context, consultation, R.layout.content_consultation_cause);
    }

    @Override
    public void init() {
        super.init();
        // The list starts empty and is filled by setCauses once the host has the causes.
        adapter = new CausesAdapter(
                this.context,
                R.layout.adapter_cause_item,
                R.layout.adapter_cause_other_item,
                new ArrayList<Cause>(),
                new OnCauseSelected());
        // The causes are shown as a vertical list.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        causesList.setLayoutManager(layoutManager);
        causesList.setAdapter(adapter);
    }

    /**
     * Runs after the host has set the chosen cause on the consultation. The "other cause" needs
     * its detail, which is sent as the cause comment; any other cause sends none.
     */
    @Override
    public boolean validate() {
        // Only the id of the "other" row takes the detail path.
        if (consultation.causeId == OTHER_CAUSE_ID) {
            // A detail of only spaces counts as empty.
            String detail = otherCauseDetail.getText().toString().trim();
            if (detail.isEmpty()) {
                otherCauseDetail.setError(context.getString(R.string.please_describe_other_cause));
                otherCauseDetail.requestFocus();
                return false;
            }
            // The other cause takes its shown name from the app's strings.
            consultation.causeName = context.getString(R.string.la_other_cause);
            consultation.causeComment = detail;
            // The other cause has no questions, so answers of an earlier cause are not sent.
            consultation.clearQuestions();
        } else {
            // Clearing it keeps a detail typed earlier from being sent with a listed cause.
            consultation.causeComment = null;
        }
        return true;
    }

    /**
     * The list's last entry is shown as the "other cause" row.
     */
    public void setCauses(ArrayList<?> causes) {
        // The old entries are cleared first, so a call replaces the list rather than appending to
        // it.
        adapter.clear();
        adapter.addCauses(causes);
        adapter.notifyDataSetChanged();
    }

    private class OnCauseSelected implements ObjectSelected {

        @Override
        public void select(Object object) {
            // Null is the "other cause" row; the host handles it.
            if (context instanceof AddConsultationActivity) {
                ((AddConsultationActivity) context).selectCause((Cause) object);
            }
        }
    }
}
