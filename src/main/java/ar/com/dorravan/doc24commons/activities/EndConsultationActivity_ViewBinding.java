/*
 * Binds EndConsultationActivity's exit button, thank-you layout and image from the source view,
 * and routes debounced clicks on the exit button to callExit. unbind clears the three fields and
 * the click listener, then the base bindings, and throws if it runs twice.
 */
package ar.com.dorravan.doc24commons.activities;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import ar.com.dorravan.doc24commons.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class EndConsultationActivity_ViewBinding extends BaseActivity_ViewBinding {
  private EndConsultationActivity target;

  private View btnExitView;

  public EndConsultationActivity_ViewBinding(EndConsultationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EndConsultationActivity_ViewBinding(final EndConsultationActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // One lookup serves both the field and the click handler; castView checks the type and names
    // the field in any error.
    view = Utils.findRequiredView(source, R.id.btn_exit, "field 'btnExit' and method 'callExit'");
    target.btnExit = Utils.castView(view, R.id.btn_exit, "field 'btnExit'", Button.class);
    btnExitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callExit();
      }
    });
    target.llThanks = Utils.findRequiredViewAsType(source, R.id.llThanks, "field 'llThanks'", LinearLayout.class);
    target.ivThanks = Utils.findRequiredViewAsType(source, R.id.ivThanks, "field 'ivThanks'", ImageView.class);
  }

  @Override
  public void unbind() {
    EndConsultationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnExit = null;
    target.llThanks = null;
    target.ivThanks = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    btnExitView.setOnClickListener(null);
    btnExitView = null;

    super.unbind();
  }
}
