/*
 * Connects AppointmentsAgendaActivity's three required views and its add-appointment button to the
 * layout, after the parent binding has filled the base toolbar fields. unbind reverses this: it
 * clears those fields, detaches the click listener and then lets the parent clear its own.
 */
package ar.com.dorravan.doc24commons.activities;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ar.com.dorravan.doc24commons.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AppointmentsAgendaActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AppointmentsAgendaActivity target;

  private View appointmentBttView;

  @UiThread
  public AppointmentsAgendaActivity_ViewBinding(AppointmentsAgendaActivity target) {
    // Uses the window's decor view as the root in which every id is looked up.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppointmentsAgendaActivity_ViewBinding(final AppointmentsAgendaActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // Required lookups: ButterKnife throws if the view is missing from the layout or, for the
    // typed ones, has another type.
    target.swipeContainer = Utils.findRequiredViewAsType(source, R.id.swipeContainer, "field 'swipeContainer'", SwipeRefreshLayout.class);
    target.appointmentsList = Utils.findRequiredViewAsType(source, R.id.appointmentsList, "field 'appointmentsList'", RecyclerView.class);
    target.noAppointments = Utils.findRequiredView(source, R.id.noAppointments, "field 'noAppointments'");
    view = Utils.findRequiredView(source, R.id.appointmentBtt, "method 'newAppointment'");
    appointmentBttView = view;
    // DebouncingOnClickListener drops repeated taps in quick succession, so a rapid double tap
    // does not start two add-appointment requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.newAppointment(v);
      }
    });
  }

  @Override
  public void unbind() {
    AppointmentsAgendaActivity target = this.target;
    // A second unbind is rejected, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeContainer = null;
    target.appointmentsList = null;
    target.noAppointments = null;

    // Removing the listener releases its reference to the activity.
    appointmentBttView.setOnClickListener(null);
    appointmentBttView = null;

    super.unbind();
  }
}
