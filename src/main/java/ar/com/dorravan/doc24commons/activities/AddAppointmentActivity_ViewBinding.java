/*
 * Connects AddAppointmentActivity to the views it uses and sends taps on the cancel icon and the
 * cancel text to confirmCancel. The constructor first lets BaseActivity_ViewBinding bind its own
 * views, then fills the activity's fields and adds the click listeners. unbind reverses these
 * steps in the same order and ends with the base unbind, so one binding object can be unbound only
 * once.
 */
package ar.com.dorravan.doc24commons.activities;

import android.view.View;
import android.widget.LinearLayout;

import ar.com.dorravan.doc24commons.R;
import ar.com.dorravan.doc24commons.elements.PSBarIcon;
import ar.com.dorravan.doc24commons.elements.PSTextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AddAppointmentActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AddAppointmentActivity target;

  /**
   * Kept only so unbind can remove the listener from this view. The activity's cancelIcon field is
   * cleared before that happens.
   */
  private View viewCancelIcon;

  private View viewCancelText;

  /**
   * The window's decor view is used as the root, so views are searched across the whole activity
   * layout.
   */
  public AddAppointmentActivity_ViewBinding(AddAppointmentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddAppointmentActivity_ViewBinding(final AddAppointmentActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.consultationLayout = Utils.findRequiredViewAsType(source, R.id.consultationLayout, "field 'consultationLayout'", LinearLayout.class);
    target.nextText = Utils.findRequiredViewAsType(source, R.id.nextText, "field 'nextText'", PSTextView.class);
    target.nextIcon = Utils.findRequiredViewAsType(source, R.id.nextIcon, "field 'nextIcon'", PSBarIcon.class);
    // cancelIcon needs both a typed field and a click handler, so the view is looked up untyped
    // first and cast afterwards. A missing view, or a view of the wrong class, fails here with the
    // quoted description.
    view = Utils.findRequiredView(source, R.id.cancelIcon, "field 'cancelIcon' and method 'confirmCancel'");
    target.cancelIcon = Utils.castView(view, R.id.cancelIcon, "field 'cancelIcon'", PSBarIcon.class);
    viewCancelIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmCancel();
      }
    });
    // cancelText only receives the handler and is not stored on the activity. ButterKnife's
    // debouncing listener drops a tap that arrives before the previous click has been handled.
    view = Utils.findRequiredView(source, R.id.cancelText, "method 'confirmCancel'");
    viewCancelText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmCancel();
      }
    });
  }

  @Override
  public void unbind() {
    AddAppointmentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.consultationLayout = null;
    target.nextText = null;
    target.nextIcon = null;
    target.cancelIcon = null;

    viewCancelIcon.setOnClickListener(null);
    viewCancelIcon = null;
    viewCancelText.setOnClickListener(null);
    viewCancelText = null;

    super.unbind();
  }
}
