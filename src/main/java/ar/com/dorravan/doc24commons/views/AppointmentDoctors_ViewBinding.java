/*
 * Copies the required views of the inflated layout into the AppointmentDoctors fields and routes
 * clicks on the search button to openSearch. unbind later clears those fields and detaches the
 * listener. Each lookup throws if its view is missing or has another type. A second unbind call
 * throws, so each binding is cleared only once.
 */
package ar.com.dorravan.doc24commons.views;

import android.view.View;
import android.widget.ImageButton;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ar.com.dorravan.doc24commons.R;
import ar.com.dorravan.doc24commons.elements.PSTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds AppointmentDoctors' title, search button, refresh container and slot list, and routes the
 * search button to openSearch.
 */
public class AppointmentDoctors_ViewBinding implements Unbinder {
  private AppointmentDoctors target;

  /**
   * The search button is kept here as well so unbind can still detach its click listener after the
   * target's searchBtt field has been nulled.
   */
  private View viewSearchBtt;

  public AppointmentDoctors_ViewBinding(final AppointmentDoctors target, View source) {
    this.target = target;

    View view;
    target.availableClinics = Utils.findRequiredViewAsType(source, R.id.availableClinics, "field 'availableClinics'", PSTextView.class);
    // The lookup is kept apart from the cast so the same View fills the field and receives the
    // listener.
    view = Utils.findRequiredView(source, R.id.searchBtt, "field 'searchBtt' and method 'openSearch'");
    target.searchBtt = Utils.castView(view, R.id.searchBtt, "field 'searchBtt'", ImageButton.class);
    viewSearchBtt = view;
    // A debouncing listener drops further clicks that arrive right after one has been handled, so
    // openSearch does not run twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openSearch(p0);
      }
    });
    target.swipeContainer = Utils.findRequiredViewAsType(source, R.id.swipeContainer, "field 'swipeContainer'", SwipeRefreshLayout.class);
    target.doctorsList = Utils.findRequiredViewAsType(source, R.id.doctorsList, "field 'doctorsList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AppointmentDoctors target = this.target;
    // This guard makes a second unbind fail instead of touching fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.availableClinics = null;
    target.searchBtt = null;
    target.swipeContainer = null;
    target.doctorsList = null;

    // Removing the listener drops the anonymous class's reference to the former target.
    viewSearchBtt.setOnClickListener(null);
    viewSearchBtt = null;
  }
}
