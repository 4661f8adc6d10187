/*
 * Fills ConsultationFrecuentSpecialties' specialty list and swipe container from the inflated
 * layout, and unbind nulls them again. Each lookup throws if its view is absent or has another
 * type, so a layout without these ids fails during binding rather than at first use.
 */
package ar.com.dorravan.doc24commons.views;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ar.com.dorravan.doc24commons.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds ConsultationFrecuentSpecialties' views from the inflated layout. The swipe view, bound by
 * a bare number in the class, is the layout's swipeContainer.
 */
public class ConsultationFrecuentSpecialties_ViewBinding implements Unbinder {
  private ConsultationFrecuentSpecialties target;

  public ConsultationFrecuentSpecialties_ViewBinding(ConsultationFrecuentSpecialties target, View source) {
    this.target = target;

    target.specialtyListView = Utils.findRequiredViewAsType(source, R.id.specialtyList, "field 'specialtyListView'", RecyclerView.class);
    target.swipeContainer = Utils.findRequiredViewAsType(source, R.id.swipeContainer, "field 'swipeContainer'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ConsultationFrecuentSpecialties target = this.target;
    // A second unbind throws, so the fields are cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before its fields are cleared.
    this.target = null;

    target.specialtyListView = null;
    target.swipeContainer = null;
  }
}
