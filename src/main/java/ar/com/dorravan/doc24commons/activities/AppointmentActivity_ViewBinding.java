/*
 * Connects AppointmentActivity's view fields and click handlers to the views of a layout. Each
 * field is looked up by id and checked against its type. The four buttons get
 * DebouncingOnClickListener wrappers that call the matching activity method. unbind nulls every
 * field and listener it set and then calls super.unbind. A second call throws
 * IllegalStateException because target is already null.
 */
package ar.com.dorravan.doc24commons.activities;

import android.view.View;
import android.widget.ImageView;

import ar.com.dorravan.doc24commons.R;
import ar.com.dorravan.doc24commons.elements.PSButton;
import ar.com.dorravan.doc24commons.elements.PSTextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AppointmentActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Held only for unbind; null marks the binding as cleared.
   */
  private AppointmentActivity target;

  /**
   * The button views are kept so unbind can remove their listeners.
   */
  private View startBttView;
  private View enterBttView;
  private View reprogramBttView;
  private View cancelBttView;

  public AppointmentActivity_ViewBinding(AppointmentActivity target) {
    // Uses the window's decor view as the root, so lookups cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public AppointmentActivity_ViewBinding(final AppointmentActivity target, View source) {
    // The base binding connects the parent class's views before this class binds its own.
    super(target, source);

    this.target = target;

    View view;
    // Required lookups fail with an exception naming the described field when the id is absent or
    // has another view type.
    target.docPicture = Utils.findRequiredViewAsType(source, R.id.ivDocPicture, "field 'docPicture'", ImageView.class);
    target.docName = Utils.findRequiredViewAsType(source, R.id.tvDocName, "field 'docName'", PSTextView.class);
    target.tvSpecialtyTitle = Utils.findRequiredViewAsType(source, R.id.tvSpecialtyTitle, "field 'tvSpecialtyTitle'", PSTextView.class);
    target.specialtyName = Utils.findRequiredViewAsType(source, R.id.tvSpecialtyName, "field 'specialtyName'", PSTextView.class);
    target.tvPatientNameTitle = Utils.findRequiredViewAsType(source, R.id.tvPatientNameTitle, "field 'tvPatientNameTitle'", PSTextView.class);
    target.patientName = Utils.findRequiredViewAsType(source, R.id.tvPatientName, "field 'patientName'", PSTextView.class);
    target.appointmentDate = Utils.findRequiredViewAsType(source, R.id.tvAppointmentDate, "field 'appointmentDate'", PSTextView.class);
    target.paymentName = Utils.findRequiredViewAsType(source, R.id.paymentName, "field 'paymentName'", PSTextView.class);
    target.tvPaymentNameTitle = Utils.findRequiredViewAsType(source, R.id.tvPaymentNameTitle, "field 'tvPaymentNameTitle'", PSTextView.class);
    // startBtt is both a field and a click target, so it is found once as a plain View and then
    // cast.
    view = Utils.findRequiredView(source, R.id.startBtt, "field 'startBtt' and method 'verifyAppointment'");
    target.startBtt = Utils.castView(view, R.id.startBtt, "field 'startBtt'", PSButton.class);
    startBttView = view;
    // The debouncing listener drops rapid repeated clicks before forwarding to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.verifyAppointment(p0);
      }
    });
    target.waitingLayout = Utils.findRequiredView(source, R.id.waitingLayout, "field 'waitingLayout'");
    target.paymentLayout = Utils.findRequiredView(source, R.id.paymentLayout, "field 'paymentLayout'");
    target.paymentCostLayout = Utils.findRequiredView(source, R.id.llPaymentCost, "field 'paymentCostLayout'");
    target.appointmentCost = Utils.findRequiredViewAsType(source, R.id.appointmentCost, "field 'appointmentCost'", PSTextView.class);
    target.paymentNameLayout = Utils.findRequiredView(source, R.id.llPaymentName, "field 'paymentNameLayout'");
    // enterBtt, reprogramBtt and cancelBtt are bound only for clicks, with no activity field.
    view = Utils.findRequiredView(source, R.id.enterBtt, "method 'addScheduledConsultation'");
    enterBttView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addScheduledConsultation(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reprogramBtt, "method 'reprogram'");
    reprogramBttView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reprogram(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancelBtt, "method 'cancel'");
    cancelBttView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AppointmentActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so any later call fails the guard above.
    this.target = null;

    target.docPicture = null;
    target.docName = null;
    target.tvSpecialtyTitle = null;
    target.specialtyName = null;
    target.tvPatientNameTitle = null;
    target.patientName = null;
    target.appointmentDate = null;
    target.paymentName = null;
    target.tvPaymentNameTitle = null;
    target.startBtt = null;
    target.waitingLayout = null;
    target.paymentLayout = null;
    target.paymentCostLayout = null;
    target.appointmentCost = null;
    target.paymentNameLayout = null;

    // Removing the listeners stops the views from holding references back to the activity.
    startBttView.setOnClickListener(null);
    startBttView = null;
    enterBttView.setOnClickListener(null);
    enterBttView = null;
    reprogramBttView.setOnClickListener(null);
    reprogramBttView = null;
    cancelBttView.setOnClickListener(null);
    cancelBttView = null;

    // The parent binding is released last, after this class's own fields.
    super.unbind();
  }
}
