/*
 * Binds the rating screen's six views into VideoPollActivity's fields and routes clicks on btnRate
 * to sendFeedback through a debouncing listener. unbind nulls those fields and detaches the
 * button's listener, then lets BaseActivity_ViewBinding clear its own views. A second unbind
 * throws IllegalStateException.
 */
package ar.com.dorravan.doc24commons.activities;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import ar.com.dorravan.doc24commons.R;
import ar.com.dorravan.doc24commons.elements.PSEditText;
import ar.com.dorravan.doc24commons.elements.PSRate;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class VideoPollActivity_ViewBinding extends BaseActivity_ViewBinding {
  private VideoPollActivity target;

  private View btnRateView;

  /**
   * Searches the window's decor view, so the layout must already be set on the window.
   */
  public VideoPollActivity_ViewBinding(VideoPollActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VideoPollActivity_ViewBinding(final VideoPollActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // A lookup throws IllegalStateException naming the field when the id is missing or the view
    // has another class, so a layout without one of these views fails at bind time.
    view = Utils.findRequiredView(source, R.id.btnRate, "field 'btnRate' and method 'sendFeedback'");
    target.btnRate = Utils.castView(view, R.id.btnRate, "field 'btnRate'", Button.class);
    // Kept only so unbind can remove the listener, which captures the activity.
    btnRateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendFeedback(p0);
      }
    });
    target.platformRate = Utils.findRequiredViewAsType(source, R.id.platformRate, "field 'platformRate'", PSRate.class);
    target.platformDetail = Utils.findRequiredViewAsType(source, R.id.platformDetail, "field 'platformDetail'", PSEditText.class);
    target.layoutRateExperienceDesc = Utils.findRequiredViewAsType(source, R.id.layoutRateExperienceDesc, "field 'layoutRateExperienceDesc'", LinearLayout.class);
    target.tvEndConsultation = Utils.findRequiredViewAsType(source, R.id.tvEndConsultation, "field 'tvEndConsultation'", TextView.class);
    target.tvPleaseRate = Utils.findRequiredViewAsType(source, R.id.tvPleaseRate, "field 'tvPleaseRate'", TextView.class);
  }

  @Override
  public void unbind() {
    VideoPollActivity target = this.target;
    // The target is cleared before the views are released, so a repeated call stops at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnRate = null;
    target.platformRate = null;
    target.platformDetail = null;
    target.layoutRateExperienceDesc = null;
    target.tvEndConsultation = null;
    target.tvPleaseRate = null;

    btnRateView.setOnClickListener(null);
    btnRateView = null;

    super.unbind();
  }
}
