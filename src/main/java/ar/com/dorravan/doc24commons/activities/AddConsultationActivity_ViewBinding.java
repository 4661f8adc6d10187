/*
 * Connects AddConsultationActivity to its layout, then sends next taps to footerNext and cancel
 * taps to confirmCancel. Both the next text and the next icon pass the tapped view on to
 * footerNext. Both the cancel icon and the cancel text call confirmCancel with no argument. The
 * base binding is set up first and released last. unbind clears the activity fields and the four
 * listeners it added, and refuses to run twice.
 */
package ar.com.dorravan.doc24commons.activities;

import android.view.View;
import android.widget.LinearLayout;

import ar.com.dorravan.doc24commons.R;
import ar.com.dorravan.doc24commons.elements.PSBarIcon;
import ar.com.dorravan.doc24commons.elements.PSTextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AddConsultationActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AddConsultationActivity target;

  private View viewNextText;

  private View viewNextIcon;

  private View viewCancelIcon;

  private View viewCancelText;

  /**
   * Searches the activity's whole window, starting from the decor view.
   */
  public AddConsultationActivity_ViewBinding(AddConsultationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddConsultationActivity_ViewBinding(final AddConsultationActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.consultationLayout = Utils.findRequiredViewAsType(source, R.id.consultationLayout, "field 'consultationLayout'", LinearLayout.class);
    // Views that are stored on the activity and also have a handler are looked up untyped, cast to
    // their field type, then kept in a viewX field so unbind can find them. A missing view fails
    // with the quoted description.
    view = Utils.findRequiredView(source, R.id.nextText, "field 'nextText' and method 'footerNext'");
    target.nextText = Utils.castView(view, R.id.nextText, "field 'nextText'", PSTextView.class);
    viewNextText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.footerNext(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nextIcon, "field 'nextIcon' and method 'footerNext'");
    target.nextIcon = Utils.castView(view, R.id.nextIcon, "field 'nextIcon'", PSBarIcon.class);
    viewNextIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.footerNext(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancelIcon, "field 'cancelIcon' and method 'confirmCancel'");
    target.cancelIcon = Utils.castView(view, R.id.cancelIcon, "field 'cancelIcon'", PSBarIcon.class);
    viewCancelIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmCancel();
      }
    });
    // cancelText has no matching field on the activity, so only its listener reference is kept.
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
    AddConsultationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.consultationLayout = null;
    target.nextText = null;
    target.nextIcon = null;
    target.cancelIcon = null;

    viewNextText.setOnClickListener(null);
    viewNextText = null;
    viewNextIcon.setOnClickListener(null);
    viewNextIcon = null;
    viewCancelIcon.setOnClickListener(null);
    viewCancelIcon = null;
    viewCancelText.setOnClickListener(null);
    viewCancelText = null;

    super.unbind();
  }
}
