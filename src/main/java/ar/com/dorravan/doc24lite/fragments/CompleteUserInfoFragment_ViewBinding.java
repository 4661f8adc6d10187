/*
 * Connects CompleteUserInfoFragment's annotated fields and click methods to the inflated views,
 * and undoes that connection. The constructor looks up each view in source by id, checks its type,
 * assigns it to the fragment, and wires the cancel and accept buttons to cancelDialog and
 * acceptInfo. unbind clears every field and both listeners, and may run only once.
 */
package ar.com.dorravan.doc24lite.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import ar.com.dorravan.doc24commons.elements.PSDatePicker;
import ar.com.dorravan.doc24commons.elements.PSEditText;
import ar.com.dorravan.doc24lite.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CompleteUserInfoFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private CompleteUserInfoFragment target;

  /**
   * The button views are kept so that unbind can remove their click listeners.
   */
  private View btnInfoCancelView;
  private View btnInfoAcceptView;

  public CompleteUserInfoFragment_ViewBinding(final CompleteUserInfoFragment target, View source) {
    this.target = target;

    View view;
    // The description string names the field in the error raised when the view is missing or has
    // the wrong type.
    target.userSignupName = Utils.findRequiredViewAsType(source, R.id.userSignupName, "field 'userSignupName'", PSEditText.class);
    target.userSignupLastName = Utils.findRequiredViewAsType(source, R.id.userSignupLastName, "field 'userSignupLastName'", PSEditText.class);
    target.userSignupBirthday = Utils.findRequiredViewAsType(source, R.id.userSignupBirthday, "field 'userSignupBirthday'", PSDatePicker.class);
    target.userSignupIdentification = Utils.findRequiredViewAsType(source, R.id.userSignupIdentification, "field 'userSignupIdentification'", Spinner.class);
    target.userSignupIdNumber = Utils.findRequiredViewAsType(source, R.id.userSignupIdNumber, "field 'userSignupIdNumber'", PSEditText.class);
    // The email field is bound to the view with id etEmail.
    target.userSignupEmail = Utils.findRequiredViewAsType(source, R.id.etEmail, "field 'userSignupEmail'", PSEditText.class);
    target.tvFirstName = Utils.findRequiredViewAsType(source, R.id.tvFirstName, "field 'tvFirstName'", TextView.class);
    target.tvLastName = Utils.findRequiredViewAsType(source, R.id.tvLastName, "field 'tvLastName'", TextView.class);
    target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tvBirthday, "field 'tvBirthday'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tvNumber, "field 'tvNumber'", TextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tvEmail, "field 'tvEmail'", TextView.class);
    // Each button is looked up once, then both cast into its field and given a click listener,
    // hence the separate lookup and cast.
    view = Utils.findRequiredView(source, R.id.btnInfoCancel, "field 'btnInfoCancel' and method 'cancelDialog'");
    target.btnInfoCancel = Utils.castView(view, R.id.btnInfoCancel, "field 'btnInfoCancel'", TextView.class);
    btnInfoCancelView = view;
    // Clicks pass through Butterknife's debouncing listener, which drops rapid repeats, before
    // cancelDialog runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelDialog();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnInfoAccept, "field 'btnInfoAccept' and method 'acceptInfo'");
    target.btnInfoAccept = Utils.castView(view, R.id.btnInfoAccept, "field 'btnInfoAccept'", TextView.class);
    btnInfoAcceptView = view;
    // The same debouncing listener guards acceptInfo, so a quick double tap does not run
    // validation and the insert twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.acceptInfo();
      }
    });
    target.llHeaderPanel = Utils.findRequiredViewAsType(source, R.id.llHeaderPanel, "field 'llHeaderPanel'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CompleteUserInfoFragment target = this.target;
    // A second call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so any later call fails at the check above.
    this.target = null;

    target.userSignupName = null;
    target.userSignupLastName = null;
    target.userSignupBirthday = null;
    target.userSignupIdentification = null;
    target.userSignupIdNumber = null;
    target.userSignupEmail = null;
    target.tvFirstName = null;
    target.tvLastName = null;
    target.tvBirthday = null;
    target.tvType = null;
    target.tvNumber = null;
    target.tvEmail = null;
    target.btnInfoCancel = null;
    target.btnInfoAccept = null;
    target.llHeaderPanel = null;

    // Removing the listeners stops the buttons from holding the fragment through the anonymous
    // listeners that capture target.
    btnInfoCancelView.setOnClickListener(null);
    btnInfoCancelView = null;
    btnInfoAcceptView.setOnClickListener(null);
    btnInfoAcceptView = null;
  }
}
