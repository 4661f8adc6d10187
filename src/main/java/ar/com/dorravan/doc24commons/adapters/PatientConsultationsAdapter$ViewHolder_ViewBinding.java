/*
 * Binds the date, title and view-icon views of a consultation row to
 * PatientConsultationsAdapter.ViewHolder, and releases them in unbind.
 */
package ar.com.dorravan.doc24commons.adapters;

import android.view.View;

import ar.com.dorravan.doc24commons.R;
import ar.com.dorravan.doc24commons.elements.PSBarIcon;
import ar.com.dorravan.doc24commons.elements.PSTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PatientConsultationsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PatientConsultationsAdapter.ViewHolder target;

  public PatientConsultationsAdapter$ViewHolder_ViewBinding(
      PatientConsultationsAdapter.ViewHolder target, View source) {
    this.target = target;

    // Required lookups throw if the row layout lacks any of these ids.
    target.examDate = Utils.findRequiredViewAsType(source, R.id.examDate, "field 'examDate'", PSTextView.class);
    target.examTitle = Utils.findRequiredViewAsType(source, R.id.examTitle, "field 'examTitle'", PSTextView.class);
    // The field iconSee is filled from the view whose id is iconSearch.
    target.iconSee = Utils.findRequiredViewAsType(source, R.id.iconSearch, "field 'iconSee'", PSBarIcon.class);
  }

  @Override
  public void unbind() {
    PatientConsultationsAdapter.ViewHolder target = this.target;
    // Calling unbind a second time throws, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.examDate = null;
    target.examTitle = null;
    target.iconSee = null;
  }
}
