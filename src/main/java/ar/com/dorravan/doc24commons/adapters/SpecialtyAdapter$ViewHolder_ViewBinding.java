/*
 * Looks up the five views of a SpecialtyAdapter.ViewHolder in the row by id and assigns them to
 * its fields, then nulls them all on unbind. Four of the views are cast to the type of their
 * field. specialtyView stays a plain View, which is enough for setting its background tint and
 * click listener.
 */
package ar.com.dorravan.doc24commons.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import ar.com.dorravan.doc24commons.R;
import ar.com.dorravan.doc24commons.elements.PSTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.joanzapata.iconify.widget.IconTextView;

public class SpecialtyAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SpecialtyAdapter.ViewHolder target;

  public SpecialtyAdapter$ViewHolder_ViewBinding(SpecialtyAdapter.ViewHolder target, View source) {
    this.target = target;

    target.specialtyTextView = Utils.findRequiredViewAsType(source, R.id.specialtyTextView, "field 'specialtyTextView'", PSTextView.class);
    // findRequiredView has no type argument, so no cast is made here.
    target.specialtyView = Utils.findRequiredView(source, R.id.specialtyView, "field 'specialtyView'");
    target.specialtyPic = Utils.findRequiredViewAsType(source, R.id.specialtyPic, "field 'specialtyPic'", ImageView.class);
    target.iconT = Utils.findRequiredViewAsType(source, R.id.iconT, "field 'iconT'", IconTextView.class);
    target.backgroundAdapter = Utils.findRequiredViewAsType(source, R.id.backgroundAdapter, "field 'backgroundAdapter'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SpecialtyAdapter.ViewHolder target = this.target;
    // Clearing target first means a second unbind throws instead of silently running again, and
    // the holder gives up its view references only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.specialtyTextView = null;
    target.specialtyView = null;
    target.specialtyPic = null;
    target.iconT = null;
    target.backgroundAdapter = null;
  }
}
