/*
 * Fills CallTestActivity's view fields from its layout and clears them again on unbind. The
 * constructor finds each view by id, which fails if a view is missing or of the wrong type, and
 * loads the wifi drawable from resources. unbind sets the view fields to null and then lets the
 * base class clean up; it may run only once.
 */
package ar.com.dorravan.doc24commons.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import ar.com.dorravan.doc24commons.R;
import ar.com.dorravan.doc24commons.elements.PSProgressBar;

import butterknife.internal.Utils;

public class CallTestActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CallTestActivity target;

  /**
   * Uses the window's decor view, so it must be created after setContentView.
   */
  public CallTestActivity_ViewBinding(CallTestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CallTestActivity_ViewBinding(CallTestActivity target, View source) {
    super(target, source);
    this.target = target;

    target.wifi = Utils.findRequiredViewAsType(source, R.id.wifiBtt, "field 'wifi'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", PSProgressBar.class);
    target.rlCallTest = Utils.findRequiredViewAsType(source, R.id.rlCallTest, "field 'rlCallTest'", RelativeLayout.class);
    target.tvWaitAMoment = Utils.findRequiredViewAsType(source, R.id.tvWaitAMoment, "field 'tvWaitAMoment'", TextView.class);
    target.tvVerifyingConnection = Utils.findRequiredViewAsType(source, R.id.tvVerifyingConnection, "field 'tvVerifyingConnection'", TextView.class);
    // Loaded from the context rather than found in the layout; unbind does not clear it.
    target.mWiFiDrawable = ContextCompat.getDrawable(source.getContext(), R.drawable.wifi);
  }

  @Override
  public void unbind() {
    CallTestActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wifi = null;
    target.progressBar = null;
    target.rlCallTest = null;
    target.tvWaitAMoment = null;
    target.tvVerifyingConnection = null;

    super.unbind();
  }
}
