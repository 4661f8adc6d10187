/*
 * Binds ElectronicPaymentActivity's paymentLayout field from the given source view, or from the
 * window's decor view, on top of the base binding. unbind nulls the field, then clears the base
 * bindings.
 */
package ar.com.dorravan.doc24commons.activities;

import android.view.View;
import android.widget.LinearLayout;

import ar.com.dorravan.doc24commons.R;

import butterknife.internal.Utils;

public class ElectronicPaymentActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ElectronicPaymentActivity target;

  public ElectronicPaymentActivity_ViewBinding(ElectronicPaymentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ElectronicPaymentActivity_ViewBinding(ElectronicPaymentActivity target, View source) {
    super(target, source);

    this.target = target;

    target.paymentLayout = Utils.findRequiredViewAsType(source, R.id.paymentLayout, "field 'paymentLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ElectronicPaymentActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.paymentLayout = null;

    super.unbind();
  }
}
