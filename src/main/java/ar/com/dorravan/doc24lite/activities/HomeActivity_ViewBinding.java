/*
 * Binds the home screen's views into HomeActivity fields and routes each button's clicks to its
 * handler, using ButterKnife's lookup helpers. The constructor walks the layout under the given
 * root: for each id it finds the view, casts it to the field's type and, for all but barHello,
 * keeps the view and attaches a debouncing click listener that calls the matching HomeActivity
 * method. unbind() reverses this in one pass, clearing the activity fields and listeners before
 * handing off to the parent binding, and throws if run a second time.
 */
package ar.com.dorravan.doc24lite.activities;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import ar.com.dorravan.doc24commons.activities.BaseActivity_ViewBinding;
import ar.com.dorravan.doc24commons.elements.PSBigImageButton;
import ar.com.dorravan.doc24commons.elements.PSTextView;
import ar.com.dorravan.doc24commons.elements.PSWhiteButton;
import ar.com.dorravan.doc24lite.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class HomeActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Held until unbind() sets it to null, which is also how a repeated unbind() is detected.
   */
  private HomeActivity target;

  /**
   * Each of these View fields keeps the view that got a click listener, so unbind() can clear that
   * listener later.
   */
  private View callBttView;

  private View scheduleBttView;

  private View historyBttView;

  private View userBttView;

  private View faqBttView;

  private View agendaBttView;

  private View versionNameView;

  private View onlineSupportView;

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeActivity_ViewBinding(final HomeActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView fails with the given description if the id is missing under source, and
    // castView fails if the view is not a PSBigImageButton, so a layout without this button stops
    // binding here instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.callBtt, "field 'callBtt' and method 'call'");
    target.callBtt = Utils.castView(view, R.id.callBtt, "field 'callBtt'", PSBigImageButton.class);
    callBttView = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until the main thread
    // runs its posted re-enable, so a double tap calls call() once; call() gets no view, unlike
    // most handlers below.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.call();
      }
    });
    view = Utils.findRequiredView(source, R.id.scheduleBtt, "field 'scheduleBtt' and method 'openSchedule'");
    target.scheduleBtt = Utils.castView(view, R.id.scheduleBtt, "field 'scheduleBtt'", PSBigImageButton.class);
    scheduleBttView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openSchedule(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.historyBtt, "field 'historyBtt' and method 'openHistory'");
    target.historyBtt = Utils.castView(view, R.id.historyBtt, "field 'historyBtt'", PSWhiteButton.class);
    historyBttView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openHistory(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.userBtt, "field 'userBtt' and method 'registerHealth'");
    target.userBtt = Utils.castView(view, R.id.userBtt, "field 'userBtt'", PSWhiteButton.class);
    userBttView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.registerHealth(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.faqBtt, "field 'faqBtt' and method 'openFaq'");
    target.faqBtt = Utils.castView(view, R.id.faqBtt, "field 'faqBtt'", PSWhiteButton.class);
    faqBttView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openFaq(p0);
      }
    });
    // barHello has no click handler, so it is looked up and cast in one step and no view is kept
    // for unbind().
    target.barHello = Utils.findRequiredViewAsType(source, R.id.barHello, "field 'barHello'", TextView.class);
    view = Utils.findRequiredView(source, R.id.agendaBtt, "field 'agendaBtt' and method 'openAgenda'");
    target.agendaBtt = Utils.castView(view, R.id.agendaBtt, "field 'agendaBtt'", PSWhiteButton.class);
    agendaBttView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openAgenda(p0);
      }
    });
    // The version label is clickable too; its listener calls versionCode() without passing the
    // view.
    view = Utils.findRequiredView(source, R.id.versionName, "field 'versionName' and method 'versionCode'");
    target.versionName = Utils.castView(view, R.id.versionName, "field 'versionName'", PSTextView.class);
    versionNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.versionCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.onlineSupport, "field 'onlineSupport' and method 'openSupport'");
    target.onlineSupport = Utils.castView(view, R.id.onlineSupport, "field 'onlineSupport'", PSWhiteButton.class);
    onlineSupportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openSupport(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeActivity target = this.target;
    // target is cleared just below, so a second unbind() finds null here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.callBtt = null;
    target.scheduleBtt = null;
    target.historyBtt = null;
    target.userBtt = null;
    target.faqBtt = null;
    target.barHello = null;
    target.agendaBtt = null;
    target.versionName = null;
    target.onlineSupport = null;

    // Listeners are removed through the saved views rather than the activity fields, because those
    // fields were just set to null.
    callBttView.setOnClickListener(null);
    callBttView = null;
    scheduleBttView.setOnClickListener(null);
    scheduleBttView = null;
    historyBttView.setOnClickListener(null);
    historyBttView = null;
    userBttView.setOnClickListener(null);
    userBttView = null;
    faqBttView.setOnClickListener(null);
    faqBttView = null;
    agendaBttView.setOnClickListener(null);
    agendaBttView = null;
    versionNameView.setOnClickListener(null);
    versionNameView = null;
    onlineSupportView.setOnClickListener(null);
    onlineSupportView = null;

    // The parent binding is released last, after this class has cleared its own views.
    super.unbind();
  }
}
