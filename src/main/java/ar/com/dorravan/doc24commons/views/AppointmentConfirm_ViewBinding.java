/*
 * Connects AppointmentConfirm to its inflated layout. The constructor looks up every view the
 * screen uses by id, stores each one in the matching field of the target, and wires the confirm
 * button to target.confirm(). unbind reverses this by nulling those fields and removing the click
 * listener, and it may be called only once per binding.
 */
package ar.com.dorravan.doc24commons.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import ar.com.dorravan.doc24commons.R;
import ar.com.dorravan.doc24commons.elements.PSButton;
import ar.com.dorravan.doc24commons.elements.PSTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AppointmentConfirm_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private AppointmentConfirm target;

  /**
   * Kept only so unbind can later remove the click listener from the same button.
   */
  private View viewConfirmBtt;

  public AppointmentConfirm_ViewBinding(final AppointmentConfirm target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the layout has no view with that id or, for the AsType
    // variants, when the view has another type. A mismatched layout therefore fails here at bind
    // time instead of later.
    target.docPicture = Utils.findRequiredViewAsType(source, R.id.ivDocPicture, "field 'docPicture'", ImageView.class);
    target.tvConfirmAppointmentTitle = Utils.findRequiredViewAsType(source, R.id.tvConfirmAppointmentTitle, "field 'tvConfirmAppointmentTitle'", PSTextView.class);
    target.docName = Utils.findRequiredViewAsType(source, R.id.tvDocName, "field 'docName'", PSTextView.class);
    target.tvPatientNameTitle = Utils.findRequiredViewAsType(source, R.id.tvPatientNameTitle, "field 'tvPatientNameTitle'", PSTextView.class);
    target.pacientName = Utils.findRequiredViewAsType(source, R.id.tvPatientName, "field 'pacientName'", PSTextView.class);
    target.tvSpecialtyTitle = Utils.findRequiredViewAsType(source, R.id.tvSpecialtyTitle, "field 'tvSpecialtyTitle'", PSTextView.class);
    target.specialtyName = Utils.findRequiredViewAsType(source, R.id.tvSpecialtyName, "field 'specialtyName'", PSTextView.class);
    target.appointmentDate = Utils.findRequiredViewAsType(source, R.id.tvAppointmentDate, "field 'appointmentDate'", PSTextView.class);
    target.tvPaymentNameTitle = Utils.findRequiredViewAsType(source, R.id.tvPaymentNameTitle, "field 'tvPaymentNameTitle'", PSTextView.class);
    target.paymentName = Utils.findRequiredViewAsType(source, R.id.paymentName, "field 'paymentName'", PSTextView.class);
    target.paymentCostValue = Utils.findRequiredViewAsType(source, R.id.paymentCostValue, "field 'paymentCostValue'", PSTextView.class);
    target.tvPaymentValueTitle = Utils.findRequiredViewAsType(source, R.id.tvPaymentValueTitle, "field 'tvPaymentValueTitle'", PSTextView.class);
    target.llPaymentName = Utils.findRequiredViewAsType(source, R.id.llPaymentName, "field 'llPaymentName'", LinearLayout.class);
    target.llPaymentValue = Utils.findRequiredViewAsType(source, R.id.llPaymentValue, "field 'llPaymentValue'", LinearLayout.class);
    // The button is fetched once as a plain View, cast to PSButton for the field, and that same
    // View receives the listener.
    view = Utils.findRequiredView(source, R.id.confirmBtt, "field 'confirmBtt' and method 'confirm'");
    target.confirmBtt = Utils.castView(view, R.id.confirmBtt, "field 'confirmBtt'", PSButton.class);
    viewConfirmBtt = view;
    // Butter Knife's debouncing listener ignores a click that arrives right after another one, so
    // a quick double tap calls confirm only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirm();
      }
    });
  }

  @Override
  public void unbind() {
    AppointmentConfirm target = this.target;
    // A second call throws IllegalStateException, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.docPicture = null;
    target.tvConfirmAppointmentTitle = null;
    target.docName = null;
    target.tvPatientNameTitle = null;
    target.pacientName = null;
    target.tvSpecialtyTitle = null;
    target.specialtyName = null;
    target.appointmentDate = null;
    target.tvPaymentNameTitle = null;
    target.paymentName = null;
    target.paymentCostValue = null;
    target.tvPaymentValueTitle = null;
    target.llPaymentName = null;
    target.llPaymentValue = null;
    target.confirmBtt = null;

    // Removing the listener stops the button from keeping a reference to the target through the
    // anonymous listener.
    viewConfirmBtt.setOnClickListener(null);
    viewConfirmBtt = null;
  }
}
