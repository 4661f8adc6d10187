/*
 * Binds the three views of the closing message row of CausesAdapter to a ViewHolderMessage, and
 * clears them in unbind.
 */
package ar.com.dorravan.doc24commons.adapters;

import android.view.View;
import android.widget.TextView;

import ar.com.dorravan.doc24commons.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.joanzapata.iconify.widget.IconTextView;

public class CausesAdapter$ViewHolderMessage_ViewBinding implements Unbinder {
  private CausesAdapter.ViewHolderMessage target;

  public CausesAdapter$ViewHolderMessage_ViewBinding(CausesAdapter.ViewHolderMessage target,
      View source) {
    this.target = target;

    // Required lookups throw when an id is missing from the inflated layout, so the message layout
    // must contain all three ids.
    target.causeView = Utils.findRequiredView(source, R.id.causeView, "field 'causeView'");
    target.causeMessageArrow = Utils.findRequiredViewAsType(source, R.id.causeMessageArrow, "field 'causeMessageArrow'", IconTextView.class);
    target.tvCauseMessage = Utils.findRequiredViewAsType(source, R.id.tvCauseMessage, "field 'tvCauseMessage'", TextView.class);
  }

  @Override
  public void unbind() {
    CausesAdapter.ViewHolderMessage target = this.target;
    // Unbinding twice throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.causeView = null;
    target.causeMessageArrow = null;
    target.tvCauseMessage = null;
  }
}
