/*
 * Connects ConsultationSpecialty's list and notice fields to the views with matching ids under
 * source. Construction fails if either view is missing or of the wrong type. unbind() clears both
 * fields.
 */
package ar.com.dorravan.doc24commons.views;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ar.com.dorravan.doc24commons.R;
import ar.com.dorravan.doc24commons.elements.PSTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ConsultationSpecialty_ViewBinding implements Unbinder {
  private ConsultationSpecialty target;

  public ConsultationSpecialty_ViewBinding(ConsultationSpecialty target, View source) {
    this.target = target;

    target.specialtyListView = Utils.findRequiredViewAsType(source, R.id.specialtyList, "field 'specialtyListView'", RecyclerView.class);
    target.tvNoProfessionals = Utils.findRequiredViewAsType(source, R.id.tv_no_professionals_on_guard, "field 'tvNoProfessionals'", PSTextView.class);
  }

  @Override
  public void unbind() {
    ConsultationSpecialty target = this.target;
    // Throws IllegalStateException on a second unbind() because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so repeated calls cannot reach the null assignments twice.
    this.target = null;

    target.specialtyListView = null;
    target.tvNoProfessionals = null;
  }
}
