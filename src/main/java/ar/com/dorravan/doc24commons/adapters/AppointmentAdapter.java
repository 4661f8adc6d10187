/*
 * Shows a paged list of appointments in a RecyclerView, where a trailing null entry stands for a
 * "load more" footer. addAll strips that footer, appends a page, and adds the footer back while
 * non-empty pages keep arriving. getItemViewType maps null to the footer type, and
 * onCreateViewHolder picks the layout from that type. onBindViewHolder either wires the footer
 * button to PagingListener.more, or fills a row and sends taps on it to ObjectSelected.select.
 * CommonApp colors are applied to each row by setColorsOfViews.
 */
package ar.com.dorravan.doc24commons.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import ar.com.dorravan.doc24commons.CommonApp;
import ar.com.dorravan.doc24commons.R;
import ar.com.dorravan.doc24commons.R2;
import ar.com.dorravan.doc24commons.elements.PSPager;
import ar.com.dorravan.doc24commons.elements.PSTextView;
import ar.com.dorravan.doc24commons.interfaces.ObjectSelected;
import ar.com.dorravan.doc24commons.interfaces.PagingListener;
import ar.com.dorravan.doc24commons.model.Appointment;
import ar.com.dorravan.doc24commons.utils.Utils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.joanzapata.iconify.widget.IconTextView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class AppointmentAdapter extends RecyclerView.Adapter<AppointmentAdapter.ViewHolder> {

    /**
     * The constructor replaces this initial list with the caller's list object, so changes made
     * here are seen by whoever holds that list, until clear assigns a new one.
     */
    private ArrayList<Appointment> appointments = new ArrayList<>();
    private int res;
    private Context context;
    /**
     * These colors are read from CommonApp when the adapter is created, so later changes to those
     * CommonApp values do not reach an existing adapter.
     */
    int colorTextPrimary = CommonApp.COLOR_TEXT_PRIMARY;
    int colorPrimary = CommonApp.COLOR_PRIMARY;
    int colorAccent = CommonApp.COLOR_SECONDARY;
    private ObjectSelected listener;
    private final PagingListener pagingListener;

    public AppointmentAdapter(Context context, int res, ArrayList<Appointment> appointments, ObjectSelected listener, PagingListener pagingListener) {
        this.context = context;
        this.appointments = appointments;
        this.res = res;
        this.listener = listener;
        this.pagingListener = pagingListener;
    }

    public void addAll(ArrayList<Appointment> pageAppointments) {
        // Drop the paging footer (a null entry) before appending the new page
        if (appointments.size() > 0 && appointments.get(appointments.size() - 1) == null) {
            appointments.remove(appointments.size() - 1);
        }
        appointments.addAll(pageAppointments);
        // An empty page adds no footer, which ends paging. For example, [a, b, null] plus page [c,
        // d] becomes [a, b, c, d, null], and a following empty page leaves [a, b, c, d]. Without a
        // pagingListener, no footer is ever added.
        if (pageAppointments.size() > 0 && pagingListener != null) {
            appointments.add(null);
        }
        notifyDataSetChanged();
    }

    public void clear() {
        // A fresh list is assigned, so the list passed to the constructor keeps its items and is
        // no longer shared with this adapter.
        appointments = new ArrayList<>();
        notifyDataSetChanged();
    }

    private class VIEW_TYPES {
        final static int Normal = 2;
        final static int Footer = 3;
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry is the footer, and every other entry is a normal row.
        return appointments.get(position) == null ? VIEW_TYPES.Footer : VIEW_TYPES.Normal;
    }

    @Override
    public AppointmentAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any type other than Normal gets the footer layout, and rows use the layout id given to
        // the constructor.
        View view = viewType != VIEW_TYPES.Normal ?
                LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_paging_footer, parent, false) :
                LayoutInflater.from(parent.getContext()).inflate(res, parent, false);

        return new AppointmentAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final AppointmentAdapter.ViewHolder holder, int position) {

        final Appointment appointment = appointments.get(position);
        // Footer case: the holder was bound to the footer layout, so only moreBtt is touched here.
        if (appointment == null){
            holder.moreBtt.setOnClickListener(view -> {
                if (pagingListener != null) {
                    pagingListener.more();
                }
            });
            holder.moreBtt.setBackgroundColor(colorAccent);
        } else {

            // A clinic name, when Utils.isValid accepts it, is shown in place of the
            // professional's name and last name.
            if (Utils.isValid(appointment.clinicName)) {
                holder.docName.setText(appointment.clinicName);
            } else {
                holder.docName.setText(String.format(context.getResources().getString(R.string.name_lastname), appointment.professionalName, appointment.professionalLastName));
            }

            holder.specialtyName.setText(appointment.specialtyName);

            if (Utils.isValid(appointment.picture)) {
                Picasso.with(context).load(appointment.picture).into(holder.docPicture);
            } else {
                Picasso.with(context).load(R.drawable.user).into(holder.docPicture);
            }

            holder.view.setOnClickListener(view -> {
                if (listener != null) {
                    listener.select(appointment);
                }
            });

            String date = Utils.DateFormatter(appointment.appointmentDate, "dd/MM/yyyy");
            // A time of exactly eight characters, such as "14:30:00", is cut to its first five
            // characters, "14:30". Any other length is shown unchanged.
            String hour = appointment.appointmentTime.length() == 8 ? appointment.appointmentTime.substring(0,5) : appointment.appointmentTime;
            holder.appointmentDate.setText(String.format(context.getResources().getString(R.string.appointment_date), date, hour));

            String pacientName = Utils.getPacientName(appointment);
            String pacientSurname = Utils.getPacientLastName(appointment);
            // The patient line is hidden only when Utils.isValid rejects both the name and the
            // last name. If either one passes, both are formatted into the line.
            if (Utils.isValid(pacientName) || Utils.isValid(pacientSurname)) {
                holder.pacientName.setVisibility(View.VISIBLE);
                holder.pacientName.setText(String.format(context.getResources().getString(R.string.name_lastname), pacientName, pacientSurname));
            } else {
                holder.pacientName.setVisibility(View.GONE);
            }

            // Colors are set on each bind of a row. Footers skip this step because their holder
            // lacks these text views.
            setColorsOfViews(holder);
        }
    }

    private void setColorsOfViews(final AppointmentAdapter.ViewHolder holder) {
        holder.docName.setTextColor(colorAccent);

        holder.specialtyName.setTextColor(colorTextPrimary);

        holder.appointmentDate.setTextColor(colorTextPrimary);

        holder.pacientName.setTextColor(colorTextPrimary);

        holder.iconTextView.setTextColor(colorAccent);
    }

    @Override
    public int getItemCount() {
        return appointments.size();
    }

    /**
     * Returns the live list, including the footer null when present, not a copy.
     */
    public ArrayList<Appointment> getAppointments() {
        return appointments;
    }


    /**
     * ViewHolder for an appointment row or the paging footer.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * The fields are package-private so the binding class in this package can assign them and
         * clear them.
         */
        @BindView(R2.id.docView)
        View view;

        @BindView(R2.id.docPicture)
        ImageView docPicture;

        @BindView(R2.id.docName)
        PSTextView docName;

        @BindView(R2.id.specialtyName)
        PSTextView specialtyName;

        @BindView(R2.id.appointmentDate)
        PSTextView appointmentDate;

        @BindView(R2.id.moreBtt)
        PSPager moreBtt;

        @BindView(R2.id.pacientName)
        PSTextView pacientName;

        @BindView(R2.id.iconView)
        IconTextView iconTextView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
