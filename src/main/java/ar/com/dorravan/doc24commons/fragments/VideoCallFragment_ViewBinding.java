/*
 * Binds VideoCallFragment's views for ButterKnife: the constructor finds each required view by id
 * in source and stores it in the matching fragment field, and unbind sets those fields back to
 * null. Binding must happen on the UI thread once the fragment's view has been inflated.
 */
package ar.com.dorravan.doc24commons.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import ar.com.dorravan.doc24commons.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class VideoCallFragment_ViewBinding implements Unbinder {
  private VideoCallFragment target;

  @UiThread
  public VideoCallFragment_ViewBinding(VideoCallFragment target, View source) {
    this.target = target;

    target.subscriberView = Utils.findRequiredViewAsType(source, R.id.subscriberView, "field 'subscriberView'", RelativeLayout.class);
    target.publisherView = Utils.findRequiredViewAsType(source, R.id.publisherView, "field 'publisherView'", RelativeLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.publisherViewBorder = Utils.findRequiredView(source, R.id.publisherViewBorder, "field 'publisherViewBorder'");
    target.llNoVideo = Utils.findRequiredViewAsType(source, R.id.ll_no_video, "field 'llNoVideo'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoCallFragment target = this.target;
    // Clearing target means a second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.subscriberView = null;
    target.publisherView = null;
    target.progressBar = null;
    target.publisherViewBorder = null;
    target.llNoVideo = null;
  }
}
