/*
 * Puts the activity's step container, looked up in a root view, in consultationLayout after the
 * superclass binding, and clears it on unbind before the superclass does. The lookup throws if the
 * id is absent or the view is of another type, and unbinding twice throws.
 */
package ar.com.dorravan.doc24commons.activities;

import android.view.View;
import android.widget.LinearLayout;

import ar.com.dorravan.doc24commons.R;

import butterknife.internal.Utils;

/**
 * Binds the container that ReprogramAppointmentActivity swaps its step views into.
 */
public class ReprogramAppointmentActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ReprogramAppointmentActivity target;

  public ReprogramAppointmentActivity_ViewBinding(ReprogramAppointmentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReprogramAppointmentActivity_ViewBinding(ReprogramAppointmentActivity target, View source) {
    super(target, source);

    this.target = target;

    target.consultationLayout = Utils.findRequiredViewAsType(source, R.id.consultationLayout, "field 'consultationLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ReprogramAppointmentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.consultationLayout = null;

    super.unbind();
  }
}
