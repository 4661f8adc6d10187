/*
 * Does the view lookup for WaitingRoomInfoBannerFragment. The constructor finds tv_pager_item in
 * the inflated view and stores it in the fragment's field, and unbind clears that field again.
 */
package ar.com.dorravan.doc24commons.fragments;

import android.view.View;

import ar.com.dorravan.doc24commons.R;
import ar.com.dorravan.doc24commons.elements.PSTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class WaitingRoomInfoBannerFragment_ViewBinding implements Unbinder {
  private WaitingRoomInfoBannerFragment target;

  public WaitingRoomInfoBannerFragment_ViewBinding(WaitingRoomInfoBannerFragment target,
      View source) {
    this.target = target;

    target.tvPagerItem = Utils.findRequiredViewAsType(source, R.id.tv_pager_item, "field 'tvPagerItem'", PSTextView.class);
  }

  @Override
  public void unbind() {
    WaitingRoomInfoBannerFragment target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPagerItem = null;
  }
}
