/*
 * Connects ChargeDeviceDialogFragment to its layout: it fills the button and text fields and sends
 * debounced button taps to acceptChargeDevice. unbind clears the fields and the listener and may
 * be called only once.
 */
package ar.com.dorravan.doc24commons.fragments;

import android.view.View;
import android.widget.Button;

import ar.com.dorravan.doc24commons.R;
import ar.com.dorravan.doc24commons.elements.PSTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ChargeDeviceDialogFragment_ViewBinding implements Unbinder {
  private ChargeDeviceDialogFragment target;

  private View viewAcceptChargeDevice;

  public ChargeDeviceDialogFragment_ViewBinding(final ChargeDeviceDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // The button is looked up once and used both as the typed field and as the view that gets the
    // click listener.
    view = Utils.findRequiredView(source, R.id.btn_accept_charge_device, "field 'btnAcceptChargeDevice' and method 'acceptChargeDevice'");
    target.btnAcceptChargeDevice = Utils.castView(view, R.id.btn_accept_charge_device, "field 'btnAcceptChargeDevice'", Button.class);
    viewAcceptChargeDevice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.acceptChargeDevice(p0);
      }
    });
    target.tvChargeYourDevice = Utils.findRequiredViewAsType(source, R.id.tv_charge_your_device, "field 'tvChargeYourDevice'", PSTextView.class);
  }

  @Override
  public void unbind() {
    ChargeDeviceDialogFragment target = this.target;
    // After the first unbind the target is null, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnAcceptChargeDevice = null;
    target.tvChargeYourDevice = null;

    viewAcceptChargeDevice.setOnClickListener(null);
    viewAcceptChargeDevice = null;
  }
}
