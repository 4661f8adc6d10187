/*
 * Fills the cause list and the detail field of ConsultationCause from the inflated layout, and
 * unbind sets both back to null. ConsultationCause.init uses the list and validate reads the
 * detail field, so both depend on this binding having run.
 */
package ar.com.dorravan.doc24commons.views;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ar.com.dorravan.doc24commons.R;
import ar.com.dorravan.doc24commons.elements.PSEditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds the cause list and the other-cause detail field of ConsultationCause; each lookup is
 * required.
 */
public class ConsultationCause_ViewBinding implements Unbinder {
  private ConsultationCause target;

  public ConsultationCause_ViewBinding(ConsultationCause target, View source) {
    this.target = target;

    target.causesList = Utils.findRequiredViewAsType(source, R.id.causesList, "field 'causesList'", RecyclerView.class);
    target.otherCauseDetail = Utils.findRequiredViewAsType(source, R.id.otherCauseDetail, "field 'otherCauseDetail'", PSEditText.class);
  }

  @Override
  public void unbind() {
    ConsultationCause target = this.target;
    // Calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first means this binding no longer keeps the view alive.
    this.target = null;

    target.causesList = null;
    target.otherCauseDetail = null;
  }
}
