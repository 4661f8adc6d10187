/*
 * Looks up the views of MainActivity's layout by resource id and assigns them to the activity's
 * fields, with the base class binding its own fields first. Two of those views, versionName and
 * callBtt, also get click listeners that call versionCode() and call() on the activity.
 * Construction binds everything at once; unbind() reverses it by nulling the activity's fields,
 * detaching the two listeners and then delegating to the base class. unbind() may run only once
 * per instance, since a second call throws.
 */
package ar.com.dorravan.doc24lite.activities;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import ar.com.dorravan.doc24commons.activities.BaseActivity_ViewBinding;
import ar.com.dorravan.doc24commons.elements.PSEditText;
import ar.com.dorravan.doc24commons.elements.PSTextView;
import ar.com.dorravan.doc24lite.R;
import ar.com.dorravan.doc24lite.elements.PSDatePicker;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null from construction until unbind(); unbind() uses the null value to detect that the
   * bindings were already cleared.
   */
  private MainActivity target;

  private View versionNameView;

  private View callBttView;

  /**
   * Uses the window's decor view as the search root, so every lookup scans the whole window; the
   * activity's content must already be set or the required-view lookups fail.
   */
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    // Runs before any lookup here, so the base class has bound its fields before this class binds
    // the activity's own.
    super(target, source);

    this.target = target;

    // Reused scratch variable for the two views that need both a field and a click listener.
    View view;
    // This view is both a field and a click target, so it is fetched once, cast for the field, and
    // also kept in versionNameView so unbind() can detach its listener.
    view = Utils.findRequiredView(source, R.id.versionName, "field 'versionName' and method 'versionCode'");
    target.versionName = Utils.castView(view, R.id.versionName, "field 'versionName'", PSTextView.class);
    versionNameView = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession, so a fast
    // double tap does not run versionCode() twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The listener captures the final target parameter, not the field, so it still reaches the
        // activity even after unbind() has set this.target to null; removing the listener in
        // unbind() is what breaks that link.
        target.versionCode();
      }
    });
    // Each findRequiredViewAsType call finds the view and casts it in one step; a missing id or a
    // view of another class throws, and the quoted description names the field in the error
    // message.
    target.formSignUp = Utils.findRequiredViewAsType(source, R.id.formSignUp, "field 'formSignUp'", LinearLayout.class);
    target.userSignupName = Utils.findRequiredViewAsType(source, R.id.userSignupName, "field 'userSignupName'", EditText.class);
    target.userSignupLastName = Utils.findRequiredViewAsType(source, R.id.userSignupLastName, "field 'userSignupLastName'", PSEditText.class);
    target.userSignupBirthday = Utils.findRequiredViewAsType(source, R.id.userSignupBirthday, "field 'userSignupBirthday'", PSDatePicker.class);
    target.termsCheckBox = Utils.findRequiredViewAsType(source, R.id.signupTermsCheckbox, "field 'termsCheckBox'", CheckBox.class);
    target.tvAcceptThe = Utils.findRequiredViewAsType(source, R.id.tvAcceptThe, "field 'tvAcceptThe'", TextView.class);
    target.signupTerms = Utils.findRequiredViewAsType(source, R.id.signupTerms, "field 'signupTerms'", TextView.class);
    // Same pattern as versionName: callBtt is kept in callBttView so its listener can be removed
    // on unbind.
    view = Utils.findRequiredView(source, R.id.callBtt, "field 'callBtt' and method 'call'");
    target.callBtt = Utils.castView(view, R.id.callBtt, "field 'callBtt'", Button.class);
    callBttView = view;
    // Same debouncing as versionName, so a quick double tap on this button triggers only one
    // call().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.call();
      }
    });
    target.tvFirstName = Utils.findRequiredViewAsType(source, R.id.tvFirstName, "field 'tvFirstName'", TextView.class);
    target.tvLastName = Utils.findRequiredViewAsType(source, R.id.tvLastName, "field 'tvLastName'", TextView.class);
    target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tvBirthday, "field 'tvBirthday'", TextView.class);
    target.tvHeaderPanel = Utils.findRequiredViewAsType(source, R.id.tvHeaderPanel, "field 'tvHeaderPanel'", TextView.class);
    target.tvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tvPhoneNumber, "field 'tvPhoneNumber'", TextView.class);
    target.etPhoneNumber = Utils.findRequiredViewAsType(source, R.id.etPhoneNumber, "field 'etPhoneNumber'", EditText.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tvEmail, "field 'tvEmail'", TextView.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.etEmail, "field 'etEmail'", EditText.class);
    target.tvSpecialty = Utils.findRequiredViewAsType(source, R.id.tvSpecialty, "field 'tvSpecialty'", TextView.class);
    target.spSpecialty = Utils.findRequiredViewAsType(source, R.id.spSpecialty, "field 'spSpecialty'", Spinner.class);
    target.tvCause = Utils.findRequiredViewAsType(source, R.id.tvCause, "field 'tvCause'", TextView.class);
    target.spCause = Utils.findRequiredViewAsType(source, R.id.spCause, "field 'spCause'", Spinner.class);
    target.tvCauseDetail = Utils.findRequiredViewAsType(source, R.id.tvCauseDetail, "field 'tvCauseDetail'", TextView.class);
    target.etCauseDetail = Utils.findRequiredViewAsType(source, R.id.etCauseDetail, "field 'etCauseDetail'", EditText.class);
    target.tvCountry = Utils.findRequiredViewAsType(source, R.id.tvCountry, "field 'tvCountry'", TextView.class);
    target.spCountry = Utils.findRequiredViewAsType(source, R.id.spCountry, "field 'spCountry'", Spinner.class);
    target.tvProvince = Utils.findRequiredViewAsType(source, R.id.tvProvince, "field 'tvProvince'", TextView.class);
    target.etProvince = Utils.findRequiredViewAsType(source, R.id.etProvince, "field 'etProvince'", EditText.class);
    target.tvLocality = Utils.findRequiredViewAsType(source, R.id.tvLocality, "field 'tvLocality'", TextView.class);
    target.etLocality = Utils.findRequiredViewAsType(source, R.id.etLocality, "field 'etLocality'", EditText.class);
    // The resource ids here differ from the field names: tvDistrict and etDistrict are bound to
    // the tvAddressDistrict and etAddressDistrict ids, so renaming either side must keep this
    // pairing.
    target.tvDistrict = Utils.findRequiredViewAsType(source, R.id.tvAddressDistrict, "field 'tvDistrict'", TextView.class);
    target.etDistrict = Utils.findRequiredViewAsType(source, R.id.etAddressDistrict, "field 'etDistrict'", EditText.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.etAddress, "field 'etAddress'", EditText.class);
    target.tvAddressNumber = Utils.findRequiredViewAsType(source, R.id.tvAddressNumber, "field 'tvAddressNumber'", TextView.class);
    target.etAddressNumber = Utils.findRequiredViewAsType(source, R.id.etAddressNumber, "field 'etAddressNumber'", EditText.class);
    target.tvAddressFloor = Utils.findRequiredViewAsType(source, R.id.tvAddressFloor, "field 'tvAddressFloor'", TextView.class);
    target.etAddressFloor = Utils.findRequiredViewAsType(source, R.id.etAddressFloor, "field 'etAddressFloor'", EditText.class);
    target.tvComments = Utils.findRequiredViewAsType(source, R.id.tvComments, "field 'tvComments'", TextView.class);
    target.etComments = Utils.findRequiredViewAsType(source, R.id.etComments, "field 'etComments'", EditText.class);
    target.tvIdentificationValue = Utils.findRequiredViewAsType(source, R.id.tvIdentificationValue, "field 'tvIdentificationValue'", TextView.class);
    target.etIdentificationValue = Utils.findRequiredViewAsType(source, R.id.etIdentificationValue, "field 'etIdentificationValue'", EditText.class);
    target.tvIdentificationType = Utils.findRequiredViewAsType(source, R.id.tvIdentificationType, "field 'tvIdentificationType'", TextView.class);
    target.spIdentificationType = Utils.findRequiredViewAsType(source, R.id.spIdentificationType, "field 'spIdentificationType'", Spinner.class);
    // The last binding; if any lookup above throws, the constructor fails and the activity's
    // remaining fields stay unset.
    target.spCountryCodes = Utils.findRequiredViewAsType(source, R.id.spCountryCodes, "field 'spCountryCodes'", Spinner.class);
  }

  @Override
  public void unbind() {
    // Copies the field into a local and clears the field before any other work, so a second
    // unbind() call hits the null check and throws instead of clearing the bindings twice.
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Sets every bound field on the activity to null so that the activity stops referring to its
    // views once bindings are cleared; this list must mirror the assignments in the constructor.
    target.versionName = null;
    target.formSignUp = null;
    target.userSignupName = null;
    target.userSignupLastName = null;
    target.userSignupBirthday = null;
    target.termsCheckBox = null;
    target.tvAcceptThe = null;
    target.signupTerms = null;
    target.callBtt = null;
    target.tvFirstName = null;
    target.tvLastName = null;
    target.tvBirthday = null;
    target.tvHeaderPanel = null;
    target.tvPhoneNumber = null;
    target.etPhoneNumber = null;
    target.tvEmail = null;
    target.etEmail = null;
    target.tvSpecialty = null;
    target.spSpecialty = null;
    target.tvCause = null;
    target.spCause = null;
    target.tvCauseDetail = null;
    target.etCauseDetail = null;
    target.tvCountry = null;
    target.spCountry = null;
    target.tvProvince = null;
    target.etProvince = null;
    target.tvLocality = null;
    target.etLocality = null;
    target.tvDistrict = null;
    target.etDistrict = null;
    target.tvAddress = null;
    target.etAddress = null;
    target.tvAddressNumber = null;
    target.etAddressNumber = null;
    target.tvAddressFloor = null;
    target.etAddressFloor = null;
    target.tvComments = null;
    target.etComments = null;
    target.tvIdentificationValue = null;
    target.etIdentificationValue = null;
    target.tvIdentificationType = null;
    target.spIdentificationType = null;
    target.spCountryCodes = null;

    // Detaching the listeners drops the only references from these views back to the activity;
    // nulling the saved views afterwards releases this binding's own hold on them.
    versionNameView.setOnClickListener(null);
    versionNameView = null;
    callBttView.setOnClickListener(null);
    callBttView = null;

    // Called last, so the base class clears its own bindings only after this class has finished
    // with the target.
    super.unbind();
  }
}
