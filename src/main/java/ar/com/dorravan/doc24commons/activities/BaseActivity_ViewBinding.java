/*
 * Binds BaseActivity's toolbar and step views to whatever the current layout contains; every
 * lookup is optional and leaves the field null when the id is absent. The back button gets a
 * debounced click handler that calls back(), but only when the button exists. unbind clears every
 * field and that handler, and refuses a second call.
 */
package ar.com.dorravan.doc24commons.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import ar.com.dorravan.doc24commons.R;
import ar.com.dorravan.doc24commons.elements.PSBarIcon;
import ar.com.dorravan.doc24commons.elements.PSSteps;
import ar.com.dorravan.doc24commons.elements.PSTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.joanzapata.iconify.widget.IconTextView;

public class BaseActivity_ViewBinding implements Unbinder {
  private BaseActivity target;

  private View backBttView;

  @UiThread
  public BaseActivity_ViewBinding(BaseActivity target) {
    // Searches the window's decor view, so ids anywhere in the content view are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseActivity_ViewBinding(final BaseActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findOptionalViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // backBtt is looked up untyped, stored as a View and, only when found, wired to back(); null
    // means the layout has no back button.
    view = source.findViewById(R.id.backBtt);
    target.backBtt = view;
    if (view != null) {
      backBttView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.back();
        }
      });
    }
    // findOptionalViewAsType returns null for a missing id but still fails if the id exists on a
    // view of another type.
    target.cancelIcon = Utils.findOptionalViewAsType(source, R.id.cancelIcon, "field 'cancelIcon'", PSBarIcon.class);
    target.nextIcon = Utils.findOptionalViewAsType(source, R.id.nextIcon, "field 'nextIcon'", PSBarIcon.class);
    target.backBttIcon = Utils.findOptionalViewAsType(source, R.id.backBttIcon, "field 'backBttIcon'", IconTextView.class);
    target.barTitle = Utils.findOptionalViewAsType(source, R.id.barTitle, "field 'barTitle'", TextView.class);
    target.steps = Utils.findOptionalViewAsType(source, R.id.steps, "field 'steps'", PSSteps.class);
    target.barRightIcon = Utils.findOptionalViewAsType(source, R.id.stepsIcon, "field 'barRightIcon'", PSBarIcon.class);
    target.stepsTitle = Utils.findOptionalViewAsType(source, R.id.barStepsTitle, "field 'stepsTitle'", PSTextView.class);
    target.imgToolbar = Utils.findOptionalViewAsType(source, R.id.img_toolbar, "field 'imgToolbar'", ImageView.class);
    target.toolbar_content = Utils.findOptionalViewAsType(source, R.id.toolbar_content, "field 'toolbar_content'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    BaseActivity target = this.target;
    // The first unbind nulls target, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.backBtt = null;
    target.cancelIcon = null;
    target.nextIcon = null;
    target.backBttIcon = null;
    target.barTitle = null;
    target.steps = null;
    target.barRightIcon = null;
    target.stepsTitle = null;
    target.imgToolbar = null;
    target.toolbar_content = null;

    // The listener was only set when the back button existed, so this null check mirrors the
    // constructor.
    if (backBttView != null) {
      backBttView.setOnClickListener(null);
      backBttView = null;
    }
  }
}
