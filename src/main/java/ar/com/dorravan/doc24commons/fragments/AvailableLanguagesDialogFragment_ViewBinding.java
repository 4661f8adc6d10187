/*
 * Connects AvailableLanguagesDialogFragment to its layout: it fills the spinner field and sends
 * continue and cancel taps to the fragment's methods through debouncing listeners, which ignore
 * repeat taps that come too quickly. unbind undoes all of this and may be called only once.
 */
package ar.com.dorravan.doc24commons.fragments;

import android.view.View;
import android.widget.Spinner;

import ar.com.dorravan.doc24commons.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AvailableLanguagesDialogFragment_ViewBinding implements Unbinder {
  private AvailableLanguagesDialogFragment target;

  private View viewContinueConsultation;

  private View viewCancelConsultation;

  public AvailableLanguagesDialogFragment_ViewBinding(
      final AvailableLanguagesDialogFragment target, View source) {
    this.target = target;

    View view;
    // When the id is missing from the layout, the lookup fails and the quoted description appears
    // in the error.
    target.spAvailableLanguage = Utils.findRequiredViewAsType(source, R.id.spAvailableLanguage, "field 'spAvailableLanguage'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.btnContinueConsultation, "method 'continueConsultation'");
    viewContinueConsultation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.continueConsultation(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCancelConsultation, "method 'cancelConsultation'");
    viewCancelConsultation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelConsultation(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AvailableLanguagesDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled first, so a second unbind is caught by the check above and throws
    // IllegalStateException.
    this.target = null;

    target.spAvailableLanguage = null;

    viewContinueConsultation.setOnClickListener(null);
    viewContinueConsultation = null;
    viewCancelConsultation.setOnClickListener(null);
    viewCancelConsultation = null;
  }
}
