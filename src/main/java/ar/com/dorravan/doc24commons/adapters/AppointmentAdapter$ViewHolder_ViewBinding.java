/*
 * Connects the views of one appointment row, or of the paging footer, to the fields of an
 * AppointmentAdapter.ViewHolder, and later detaches them. The constructor fills the fields once
 * from the inflated view. unbind clears them and may run only once for each binding.
 */
package ar.com.dorravan.doc24commons.adapters;

import android.view.View;
import android.widget.ImageView;

import ar.com.dorravan.doc24commons.R;
import ar.com.dorravan.doc24commons.elements.PSPager;
import ar.com.dorravan.doc24commons.elements.PSTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.joanzapata.iconify.widget.IconTextView;

public class AppointmentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AppointmentAdapter.ViewHolder target;

  public AppointmentAdapter$ViewHolder_ViewBinding(AppointmentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // docView is looked up with a plain findViewById, so the field is null when the inflated
    // layout lacks that id, as the footer layout may.
    target.view = source.findViewById(R.id.docView);
    // Optional lookups return null instead of throwing when an id is absent. This lets one holder
    // class serve both the row layout and the footer layout, even though each holds only part of
    // these views.
    target.docPicture = Utils.findOptionalViewAsType(source, R.id.docPicture, "field 'docPicture'", ImageView.class);
    target.docName = Utils.findOptionalViewAsType(source, R.id.docName, "field 'docName'", PSTextView.class);
    target.specialtyName = Utils.findOptionalViewAsType(source, R.id.specialtyName, "field 'specialtyName'", PSTextView.class);
    target.appointmentDate = Utils.findOptionalViewAsType(source, R.id.appointmentDate, "field 'appointmentDate'", PSTextView.class);
    target.moreBtt = Utils.findOptionalViewAsType(source, R.id.moreBtt, "field 'moreBtt'", PSPager.class);
    target.pacientName = Utils.findOptionalViewAsType(source, R.id.pacientName, "field 'pacientName'", PSTextView.class);
    target.iconTextView = Utils.findOptionalViewAsType(source, R.id.iconView, "field 'iconTextView'", IconTextView.class);
  }

  @Override
  public void unbind() {
    AppointmentAdapter.ViewHolder target = this.target;
    // A second call finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view = null;
    target.docPicture = null;
    target.docName = null;
    target.specialtyName = null;
    target.appointmentDate = null;
    target.moreBtt = null;
    target.pacientName = null;
    target.iconTextView = null;
  }
}
