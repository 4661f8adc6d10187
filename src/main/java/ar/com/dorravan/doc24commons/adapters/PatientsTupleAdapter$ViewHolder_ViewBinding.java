/*
 * Fills the two PSPatient fields of a PatientsTupleAdapter.ViewHolder from its row view by id
 * (R.id.patient1 and R.id.patient2), and sets them back to null on unbind.
 */
package ar.com.dorravan.doc24commons.adapters;

import android.view.View;

import ar.com.dorravan.doc24commons.R;
import ar.com.dorravan.doc24commons.elements.PSPatient;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PatientsTupleAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PatientsTupleAdapter.ViewHolder target;

  public PatientsTupleAdapter$ViewHolder_ViewBinding(PatientsTupleAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.patient1 = Utils.findRequiredViewAsType(source, R.id.patient1, "field 'patient1'", PSPatient.class);
    target.patient2 = Utils.findRequiredViewAsType(source, R.id.patient2, "field 'patient2'", PSPatient.class);
  }

  @Override
  public void unbind() {
    PatientsTupleAdapter.ViewHolder target = this.target;
    // Target is nulled before the fields, so unbind can succeed once only; any later call throws
    // instead of clearing a holder that was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.patient1 = null;
    target.patient2 = null;
  }
}
