/*
 * Connects ConsultationPatient's three view fields to the views with matching ids under source.
 * Construction fails if a required view is missing or of the wrong type. unbind() sets the fields
 * back to null.
 */
package ar.com.dorravan.doc24commons.views;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ar.com.dorravan.doc24commons.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ConsultationPatient_ViewBinding implements Unbinder {
  private ConsultationPatient target;

  public ConsultationPatient_ViewBinding(ConsultationPatient target, View source) {
    this.target = target;

    target.swipeContainer = Utils.findRequiredViewAsType(source, R.id.swipeMenusContainer, "field 'swipeContainer'", SwipeRefreshLayout.class);
    target.patientsList = Utils.findRequiredViewAsType(source, R.id.patientsList, "field 'patientsList'", RecyclerView.class);
    target.patientsListTitle = Utils.findRequiredView(source, R.id.patientsListTitle, "field 'patientsListTitle'");
  }

  @Override
  public void unbind() {
    ConsultationPatient target = this.target;
    // A second unbind() finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later call takes the throwing branch above.
    this.target = null;

    target.swipeContainer = null;
    target.patientsList = null;
    target.patientsListTitle = null;
  }
}
