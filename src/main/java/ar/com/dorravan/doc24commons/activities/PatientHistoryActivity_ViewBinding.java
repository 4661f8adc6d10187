/*
 * Finds the patient history screen's views in a root view, stores them in PatientHistoryActivity's
 * fields and routes taps on the two cancel views to its confirmCancel. The superclass binds first
 * and is unbound last. After unbind the activity's fields are null, and a second unbind throws.
 */
package ar.com.dorravan.doc24commons.activities;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ar.com.dorravan.doc24commons.R;
import ar.com.dorravan.doc24commons.elements.PSBarIcon;
import ar.com.dorravan.doc24commons.elements.PSTextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the patient header, the consultations list and the footer of PatientHistoryActivity; both
 * cancel targets route to confirmCancel.
 */
public class PatientHistoryActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Null after unbind, which marks the binding as cleared.
   */
  private PatientHistoryActivity target;

  private View cancelIconView;

  private View cancelTextView;

  /**
   * Binds against the window's decor view, so views anywhere in the activity's window are found.
   */
  @UiThread
  public PatientHistoryActivity_ViewBinding(PatientHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PatientHistoryActivity_ViewBinding(final PatientHistoryActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Every lookup throws, naming the field, if its id is absent or the view has another class, so
    // a broken layout fails when the screen starts.
    target.swipeContainer = Utils.findRequiredViewAsType(source, R.id.swipeContainer, "field 'swipeContainer'", SwipeRefreshLayout.class);
    target.patientPic = Utils.findRequiredViewAsType(source, R.id.patientPic, "field 'patientPic'", ImageView.class);
    target.patientName = Utils.findRequiredViewAsType(source, R.id.patientName, "field 'patientName'", PSTextView.class);
    target.patientId = Utils.findRequiredViewAsType(source, R.id.patientId, "field 'patientId'", PSTextView.class);
    target.patientAge = Utils.findRequiredViewAsType(source, R.id.patientAge, "field 'patientAge'", PSTextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.noConsults = Utils.findRequiredViewAsType(source, R.id.noConsults, "field 'noConsults'", PSTextView.class);
    target.nextIcon = Utils.findRequiredViewAsType(source, R.id.nextIcon, "field 'nextIcon'", PSBarIcon.class);
    target.nextText = Utils.findRequiredViewAsType(source, R.id.nextText, "field 'nextText'", PSTextView.class);
    view = Utils.findRequiredView(source, R.id.cancelIcon, "method 'confirmCancel'");
    cancelIconView = view;
    // The debouncing listener drops a tap that follows another too quickly, so a quick double tap
    // does not call confirmCancel twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmCancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.cancelText, "method 'confirmCancel'");
    cancelTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmCancel();
      }
    });
  }

  @Override
  public void unbind() {
    PatientHistoryActivity target = this.target;
    // Guards against a second unbind; the field is nulled before the views are, so the guard holds
    // from here on.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeContainer = null;
    target.patientPic = null;
    target.patientName = null;
    target.patientId = null;
    target.patientAge = null;
    target.recyclerView = null;
    target.noConsults = null;
    target.nextIcon = null;
    target.nextText = null;

    // Removes the listeners so the views no longer reach the activity through them.
    cancelIconView.setOnClickListener(null);
    cancelIconView = null;
    cancelTextView.setOnClickListener(null);
    cancelTextView = null;

    // Superclass cleanup comes last, the reverse of the constructor's order.
    super.unbind();
  }
}
