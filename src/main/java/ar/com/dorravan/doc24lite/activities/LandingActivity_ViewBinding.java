/*
 * Binds the landing screen's version label, scroll layout and call button into LandingActivity
 * fields, wiring the label to versionCode() and the button to callAtentionCenter() through
 * debouncing click listeners. unbind() clears the fields and both listeners, then the parent
 * binding, and throws if run a second time.
 */
package ar.com.dorravan.doc24lite.activities;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.UiThread;

import ar.com.dorravan.doc24commons.activities.BaseActivity_ViewBinding;
import ar.com.dorravan.doc24commons.elements.PSTextView;
import ar.com.dorravan.doc24lite.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LandingActivity_ViewBinding extends BaseActivity_ViewBinding {
  private LandingActivity target;

  /**
   * Kept only for unbind(), which detaches the listener set on each; landingLayout gets no
   * listener and so has no such field.
   */
  private View versionNameView;

  private View callInfoBttView;

  @UiThread
  public LandingActivity_ViewBinding(LandingActivity target) {
    // Looks ids up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LandingActivity_ViewBinding(final LandingActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.versionName, "field 'versionName' and method 'versionCode'");
    target.versionName = Utils.castView(view, R.id.versionName, "field 'versionName'", PSTextView.class);
    versionNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.versionCode();
      }
    });
    target.landingLayout = Utils.findRequiredViewAsType(source, R.id.landingLayout, "field 'landingLayout'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.callInfoBtt, "field 'callInfoBtt' and method 'callAtentionCenter'");
    target.callInfoBtt = Utils.castView(view, R.id.callInfoBtt, "field 'callInfoBtt'", Button.class);
    callInfoBttView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callAtentionCenter();
      }
    });
  }

  @Override
  public void unbind() {
    LandingActivity target = this.target;
    // target is nulled just below, so a repeated unbind() fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.versionName = null;
    target.landingLayout = null;
    target.callInfoBtt = null;

    // The saved views are used here because the activity fields were already nulled above.
    versionNameView.setOnClickListener(null);
    versionNameView = null;
    callInfoBttView.setOnClickListener(null);
    callInfoBttView = null;

    super.unbind();
  }
}
