/*
 * Wires the dialog fragment's views. The constructor looks up the info text view and the close
 * button, stores them in the fragment's fields and routes button clicks to closeDialog. unbind
 * clears both fields and detaches the listener.
 */
package ar.com.dorravan.doc24commons.fragments;

import android.view.View;
import android.widget.Button;

import ar.com.dorravan.doc24commons.R;
import ar.com.dorravan.doc24commons.elements.PSTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class WaitingRoomInfoDialogFragment_ViewBinding implements Unbinder {
  private WaitingRoomInfoDialogFragment target;

  /**
   * Kept apart from the fragment field so unbind can still reach the button to remove its
   * listener.
   */
  private View btnCloseDialogView;

  public WaitingRoomInfoDialogFragment_ViewBinding(final WaitingRoomInfoDialogFragment target,
      View source) {
    this.target = target;

    View view;
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_waiting_room_info, "field 'tvInfo'", PSTextView.class);
    // The failure message names both the field and the click method, since both depend on this
    // view.
    view = Utils.findRequiredView(source, R.id.btn_close_dialog, "field 'btnCloseDialog' and method 'closeDialog'");
    target.btnCloseDialog = Utils.castView(view, R.id.btn_close_dialog, "field 'btnCloseDialog'", Button.class);
    btnCloseDialogView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap calls closeDialog
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeDialog();
      }
    });
  }

  @Override
  public void unbind() {
    WaitingRoomInfoDialogFragment target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvInfo = null;
    target.btnCloseDialog = null;

    // Removing the listener drops its reference to the fragment held through target.
    btnCloseDialogView.setOnClickListener(null);
    btnCloseDialogView = null;
  }
}
