/*
 * Binds ConsultationHistoryActivity's views on top of the base binding: three fields are looked up
 * from the source view, and both cancel views get debounced click listeners that call
 * confirmCancel. unbind clears the fields and listeners, then the base bindings, and can run only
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

public class ConsultationHistoryActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Holds the activity until unbind; null afterwards marks the binding as cleared, so a second
   * unbind throws.
   */
  private ConsultationHistoryActivity target;

  /**
   * Kept only so unbind can detach its click listener, since the activity has no field for this
   * view.
   */
  private View cancelIconView;

  private View cancelTextView;

  public ConsultationHistoryActivity_ViewBinding(ConsultationHistoryActivity target) {
    // Uses the window's decor view, so every id is searched in the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public ConsultationHistoryActivity_ViewBinding(final ConsultationHistoryActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or has another type, naming the field in
    // the message.
    target.nextIcon = Utils.findRequiredViewAsType(source, R.id.nextIcon, "field 'nextIcon'", PSBarIcon.class);
    target.nextText = Utils.findRequiredViewAsType(source, R.id.nextText, "field 'nextText'", PSTextView.class);
    target.historyLayout = Utils.findRequiredViewAsType(source, R.id.historyLayout, "field 'historyLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.cancelIcon, "method 'confirmCancel'");
    cancelIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmCancel();
      }
    });
    // Second view with the same handler: tapping either the icon or the text asks for the same
    // cancel confirmation.
    view = Utils.findRequiredView(source, R.id.cancelText, "method 'confirmCancel'");
    cancelTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmCancel();
      }
    });
  }

  @Override
  public void unbind() {
    ConsultationHistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nextIcon = null;
    target.nextText = null;
    target.historyLayout = null;

    cancelIconView.setOnClickListener(null);
    cancelIconView = null;
    cancelTextView.setOnClickListener(null);
    cancelTextView = null;

    super.unbind();
  }
}
