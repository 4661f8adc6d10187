/*
 * Binds the four views of a cause row in CausesAdapter to a ViewHolderSpecialty, and drops them
 * again on unbind.
 */
package ar.com.dorravan.doc24commons.adapters;

import android.view.View;

import ar.com.dorravan.doc24commons.R;
import ar.com.dorravan.doc24commons.elements.FontAwesomeIconTextView;
import ar.com.dorravan.doc24commons.elements.PSTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.joanzapata.iconify.widget.IconTextView;

public class CausesAdapter$ViewHolderSpecialty_ViewBinding implements Unbinder {
  private CausesAdapter.ViewHolderSpecialty target;

  public CausesAdapter$ViewHolderSpecialty_ViewBinding(CausesAdapter.ViewHolderSpecialty target,
      View source) {
    this.target = target;

    // Each lookup is required, so a layout missing any of these ids makes construction throw, with
    // the field named in the message.
    target.causeTextView = Utils.findRequiredViewAsType(source, R.id.causeTextView, "field 'causeTextView'", PSTextView.class);
    target.causeView = Utils.findRequiredView(source, R.id.causeView, "field 'causeView'");
    target.causePic = Utils.findRequiredViewAsType(source, R.id.causePic, "field 'causePic'", FontAwesomeIconTextView.class);
    // The field causeArrowIcon is filled from the view whose id is causeIconTextView, so the field
    // name and the id differ.
    target.causeArrowIcon = Utils.findRequiredViewAsType(source, R.id.causeIconTextView, "field 'causeArrowIcon'", IconTextView.class);
  }

  @Override
  public void unbind() {
    CausesAdapter.ViewHolderSpecialty target = this.target;
    // A second unbind throws because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.causeTextView = null;
    target.causeView = null;
    target.causePic = null;
    target.causeArrowIcon = null;
  }
}
