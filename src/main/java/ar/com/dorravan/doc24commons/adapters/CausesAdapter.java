/*
 * Lists causes in a RecyclerView, drawing every entry but the last as a cause row and the last as
 * a message row with its own layout. getItemViewType decides the kind by position.
 * onCreateViewHolder inflates res or otherRes and returns the matching holder. onBindViewHolder
 * casts to that holder and sends taps on either kind to ObjectSelected.select with the entry's
 * Cause.
 */
package ar.com.dorravan.doc24commons.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ar.com.dorravan.doc24commons.CommonApp;
import ar.com.dorravan.doc24commons.R2;
import ar.com.dorravan.doc24commons.elements.FontAwesomeIconTextView;
import ar.com.dorravan.doc24commons.elements.PSTextView;
import ar.com.dorravan.doc24commons.interfaces.ObjectSelected;
import ar.com.dorravan.doc24commons.model.Cause;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.joanzapata.iconify.widget.IconTextView;

import java.util.ArrayList;

public class CausesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static int OTHER_VIEW = 1;
    private static int SPECIALTY_VIEW = 0;
    private ArrayList<Cause> causes = new ArrayList<>();
    private Context context;
    private int res, otherRes;
    private ObjectSelected listener;

    /**
     * The given list is kept as it is, not copied, until clear replaces it.
     */
    public CausesAdapter(Context context, int res, int otherRes, ArrayList<Cause> causes, ObjectSelected listener) {
        this.context = context;
        this.causes = causes;
        this.res = res;
        this.otherRes = otherRes;
        this.listener = listener;
    }

    /**
     * Each element is cast to Cause, so an element of another type throws ClassCastException after
     * the earlier ones were already appended. The adapter is not notified here.
     */
    public void addCauses(ArrayList<?> causes) {
        for (int i = 0; i < causes.size(); i++) {
            this.causes.add((Cause) causes.get(i));
        }
    }

    public void clear() {
        causes = new ArrayList<>();
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Only the last position is the message row. With three causes, positions 0 and 1 are
        // cause rows and position 2 is the message row. With a single cause, that entry is the
        // message row.
        if (position == causes.size()-1) {
            return OTHER_VIEW;
        } else {
            return SPECIALTY_VIEW;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;

        // Any type other than OTHER_VIEW, including SPECIALTY_VIEW, falls through to the
        // ViewHolderSpecialty return below.
        if (viewType == SPECIALTY_VIEW) {
            view = LayoutInflater.from(parent.getContext()).inflate(res, parent, false);
        } else if (viewType == OTHER_VIEW) {
            view = LayoutInflater.from(parent.getContext()).inflate(otherRes, parent, false);
            return new ViewHolderMessage(view);
        }

        return new ViewHolderSpecialty(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final Cause cause = causes.get(position);

        // The holder's type comes from the view type chosen at creation, which keeps each cast
        // matched to the holder class built for it.
        if (holder.getItemViewType() == SPECIALTY_VIEW) {
            ViewHolderSpecialty specialtyHolder = (ViewHolderSpecialty) holder;
            specialtyHolder.causeTextView.setText(cause.cause);
            specialtyHolder.causeArrowIcon.setTextColor(CommonApp.COLOR_SECONDARY);

            specialtyHolder.causeView.setOnClickListener(view -> listener.select(cause));

        }else {
            ViewHolderMessage messageHolder = (ViewHolderMessage) holder;
            // The message row also passes its Cause, the last entry, to the listener, so the
            // listener receives a Cause from either kind of row.
            messageHolder.causeView.setOnClickListener(view -> listener.select(cause));
            messageHolder.causeMessageArrow.setTextColor(CommonApp.COLOR_SECONDARY);
            messageHolder.tvCauseMessage.setTextColor(CommonApp.COLOR_SECONDARY);


        }
    }

    @Override
    public int getItemCount() {
        return causes.size();
    }

    static class ViewHolderSpecialty extends  RecyclerView.ViewHolder {

        @BindView(R2.id.causeTextView)
        PSTextView causeTextView;

        @BindView(R2.id.causeView)
        View causeView;

        @BindView(R2.id.causePic )
        FontAwesomeIconTextView causePic;

        @BindView(R2.id.causeIconTextView)
        IconTextView causeArrowIcon;

        ViewHolderSpecialty(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    static class ViewHolderMessage extends RecyclerView.ViewHolder {

        @BindView(R2.id.causeView)
        View causeView;

        @BindView(R2.id.causeMessageArrow)
        IconTextView causeMessageArrow;

        @BindView(R2.id.tvCauseMessage)
        TextView tvCauseMessage;

        ViewHolderMessage(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
