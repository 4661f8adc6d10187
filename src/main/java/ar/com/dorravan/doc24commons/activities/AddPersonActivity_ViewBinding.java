/*
 * Connects AddPersonActivity to its layout: the addpersonLayout container and the footer and
 * cancel controls. Taps on the next text or next icon go to footerNext, and taps on the cancel
 * icon or cancel text go to confirmCancel. The base binding runs first in the constructor and last
 * in unbind. unbind clears every activity field and listener set here, and a second call throws.
 */
package ar.com.dorravan.doc24commons.activities;

import android.view.View;
import android.widget.LinearLayout;

import ar.com.dorravan.doc24commons.R;
import ar.com.dorravan.doc24commons.elements.PSBarIcon;
import ar.com.dorravan.doc24commons.elements.PSTextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AddPersonActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AddPersonActivity target;

  private View viewNextText;

  private View viewNextIcon;

  private View viewCancelIcon;

  private View viewCancelText;

  /**
   * The decor view serves as the search root, so any view in the activity's window can be found.
   */
  public AddPersonActivity_ViewBinding(AddPersonActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddPersonActivity_ViewBinding(final AddPersonActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The layout id is spelled addpersonLayout while the field is addPersonLayout; the description
    // string names the field.
    target.addPersonLayout = Utils.findRequiredViewAsType(source, R.id.addpersonLayout, "field 'addPersonLayout'", LinearLayout.class);
    // Each footer control is fetched untyped, cast to its field type, and also kept locally so
    // unbind can detach its debounced listener. A missing view fails with the quoted description.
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
    // Only a listener is attached here, because the activity has no cancelText field.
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
    AddPersonActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addPersonLayout = null;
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
