/*
 * Binds each @BindView field of UserPersonalInfo to its view in the given layout and clears them
 * again on unbind. The constructor looks up every view by id through findRequiredViewAsType, which
 * fails when a view is missing or of another type. unbind sets the same six fields back to null
 * and may run only once.
 */
package ar.com.dorravan.doc24commons.views;

import android.view.View;
import android.widget.Spinner;

import ar.com.dorravan.doc24commons.R;
import ar.com.dorravan.doc24commons.elements.PSDatePicker;
import ar.com.dorravan.doc24commons.elements.PSEditText;
import ar.com.dorravan.doc24commons.elements.PSElementGender;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class UserPersonalInfo_ViewBinding implements Unbinder {
  private UserPersonalInfo target;

  public UserPersonalInfo_ViewBinding(UserPersonalInfo target, View source) {
    this.target = target;

    target.userGender = Utils.findRequiredViewAsType(source, R.id.userGender, "field 'userGender'", PSElementGender.class);
    target.userBirthday = Utils.findRequiredViewAsType(source, R.id.userBirthday, "field 'userBirthday'", PSDatePicker.class);
    target.userCountry = Utils.findRequiredViewAsType(source, R.id.userCountry, "field 'userCountry'", Spinner.class);
    target.userIdentification = Utils.findRequiredViewAsType(source, R.id.userIdentification, "field 'userIdentification'", Spinner.class);
    target.userIdentificationNumber = Utils.findRequiredViewAsType(source, R.id.userIdentificationNumber, "field 'userIdentificationNumber'", PSEditText.class);
    target.userLanguage = Utils.findRequiredViewAsType(source, R.id.userLanguage, "field 'userLanguage'", Spinner.class);
  }

  @Override
  public void unbind() {
    UserPersonalInfo target = this.target;
    // A second unbind finds target already null and throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userGender = null;
    target.userBirthday = null;
    target.userCountry = null;
    target.userIdentification = null;
    target.userIdentificationNumber = null;
    target.userLanguage = null;
  }
}
