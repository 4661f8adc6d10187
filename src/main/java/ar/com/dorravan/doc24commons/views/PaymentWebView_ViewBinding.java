package ar.com.dorravan.doc24commons.views;

import android.view.View;
import android.webkit.WebView;

import ar.com.dorravan.doc24commons.R;
import ar.com.dorravan.doc24commons.elements.PSButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds the web view and the verify button of PaymentWebView. The button's click listener is set
 * by init(), not here.
 */
public class PaymentWebView_ViewBinding implements Unbinder {
  private PaymentWebView target;

  public PaymentWebView_ViewBinding(PaymentWebView target, View source) {
    this.target = target;

    // Each lookup throws when binding if the view is missing or of another type.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.verifyPaymentBtt = Utils.findRequiredViewAsType(source, R.id.verifyPaymentBtt, "field 'verifyPaymentBtt'", PSButton.class);
  }

  @Override
  public void unbind() {
    PaymentWebView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled first, so a second unbind() throws.
    this.target = null;

    target.webView = null;
    target.verifyPaymentBtt = null;
  }
}
