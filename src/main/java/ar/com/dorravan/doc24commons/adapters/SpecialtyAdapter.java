/*
 * Shows Specialty items as clickable rows whose background is tinted with
 * CommonApp.COLOR_SECONDARY. A null item becomes a "choose specialty" row with a search image, and
 * clicking it passes null to the listener. Any other item shows its name with only the first
 * letter capitalised and passes the Specialty on click. When the item has a valid picUrl, Picasso
 * loads that picture and it is tinted white for a frecuent list, or grey with a COLOR_SECONDARY
 * icon otherwise.
 */
package ar.com.dorravan.doc24commons.adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import ar.com.dorravan.doc24commons.CommonApp;
import ar.com.dorravan.doc24commons.R;
import ar.com.dorravan.doc24commons.elements.PSTextView;
import ar.com.dorravan.doc24commons.interfaces.ObjectSelected;
import ar.com.dorravan.doc24commons.model.Specialty;
import ar.com.dorravan.doc24commons.utils.Utils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.joanzapata.iconify.widget.IconTextView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Collection;

public class SpecialtyAdapter extends RecyclerView.Adapter<SpecialtyAdapter.ViewHolder> {

    private ArrayList<Specialty> specialties;
    private Context context;
    private boolean frecuent;
    private int res;
    private ObjectSelected listener;

    /**
     * items is kept by reference, and addSpecialties appends to it directly, so the caller's list
     * grows too until clear() replaces it.
     */
    public SpecialtyAdapter(Context context, int res, boolean frecuent, ArrayList<Specialty> items, ObjectSelected listener){
        this.context = context;
        this.specialties = items;
        this.res = res;
        this.frecuent = frecuent;
        this.listener = listener;
    }

    /**
     * The cast is unchecked, so list should hold only Specialty objects, or nulls, which bind as
     * choose-specialty rows. A null list is ignored. Nothing is notified here, so the caller must
     * refresh the view.
     */
    public void addSpecialties(ArrayList<?> list) {
        if(list == null) return;
        specialties.addAll((Collection<? extends Specialty>) list);
    }

    public void clear(){
        specialties = new ArrayList<>();
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(res, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        final Specialty specialty = specialties.get(position);
        // SRC_IN keeps the shape of the background drawable but replaces its colour with
        // COLOR_SECONDARY. A view without a background is skipped.
        if (holder.specialtyView.getBackground() != null) {
            holder.specialtyView.getBackground().setColorFilter(new PorterDuffColorFilter(CommonApp.COLOR_SECONDARY, PorterDuff.Mode.SRC_IN));
        }

        if(specialty == null){
            holder.specialtyTextView.setText(R.string.choose_specialty);
            holder.specialtyView.setOnClickListener(view -> {
                listener.select(null);
            });
            holder.specialtyPic.setImageResource(R.drawable.buscar);
            // Returning skips the picture branch below, so the search image is not overwritten or
            // tinted.
            return;
        }

        // name must be non-empty, because charAt(0) is read. For example, "CARDIOLOGY" becomes
        // "cardiology" and then "Cardiology".
        String name = specialty.name.toLowerCase();
        name = String.valueOf(Character.toUpperCase(name.charAt(0))) + name.substring(1);
        holder.specialtyTextView.setText(name);

        holder.specialtyView.setOnClickListener(view -> {
            listener.select(specialty);
        });

        // With no valid picture, the row's earlier image is removed.
        if(Utils.isValid(specialty.picUrl)) {
            Picasso.with(context).load(specialty.picUrl).into(holder.specialtyPic);
            // Tint starts as white, which a frecuent list keeps. Only a non-frecuent list switches
            // it to grey and also recolours iconT, and only when a valid picture is present.
            int color = Color.parseColor("#FFFFFF");

            if (!frecuent) {
                color = Color.parseColor("#555555");
                holder.iconT.setTextColor(CommonApp.COLOR_SECONDARY);
            }
            holder.specialtyPic.setColorFilter(color);
        } else {
            holder.specialtyPic.setImageDrawable(null);
        }
    }

    @Override
    public int getItemCount() {
        return specialties.size();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.specialtyTextView)
        PSTextView specialtyTextView;
        @BindView(R.id.specialtyView)
        View specialtyView;
        @BindView(R.id.specialtyPic)
        ImageView specialtyPic;
        @BindView(R.id.iconT)
        IconTextView iconT;
        @BindView(R.id.backgroundAdapter)
        LinearLayout backgroundAdapter;

        public ViewHolder(View itemView){
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
