/*
 * Stores the activity's patients container, found in a root view, in patientsListLayout after the
 * superclass has bound its own views; unbind clears it before calling the superclass. The lookup
 * throws if the id is missing or the view is not a LinearLayout, and a second unbind throws.
 */
package ar.com.dorravan.doc24commons.activities;

import android.view.View;
import android.widget.LinearLayout;

import ar.com.dorravan.doc24commons.R;

import butterknife.internal.Utils;

/**
 * Binds the container of PatientsListActivity; the superclass binds the toolbar views.
 */
public class PatientsListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PatientsListActivity target;

  public PatientsListActivity_ViewBinding(PatientsListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PatientsListActivity_ViewBinding(PatientsListActivity target, View source) {
    super(target, source);

    this.target = target;

    target.patientsListLayout = Utils.findRequiredViewAsType(source, R.id.patientsListLayout, "field 'patientsListLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PatientsListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.patientsListLayout = null;

    super.unbind();
  }
}
