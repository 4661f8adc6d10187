/*
 * Ties UserNameInfo's title label and two name fields to views under a root view, and releases
 * them again; the constructor runs first, and unbind runs once.
 */
package ar.com.dorravan.doc24commons.views;

import android.view.View;

import ar.com.dorravan.doc24commons.R;
import ar.com.dorravan.doc24commons.elements.PSEditText;
import ar.com.dorravan.doc24commons.elements.PSTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds the title and the two name fields of UserNameInfo; each lookup is required.
 */
public class UserNameInfo_ViewBinding implements Unbinder {
  private UserNameInfo target;

  /**
   * Each id is searched under source and cast to the field's type; the quoted field name labels
   * the failure if a view is absent.
   */
  public UserNameInfo_ViewBinding(UserNameInfo target, View source) {
    this.target = target;

    target.nameInfoTitle = Utils.findRequiredViewAsType(source, R.id.nameInfoTitle, "field 'nameInfoTitle'", PSTextView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.userName, "field 'userName'", PSEditText.class);
    target.userLastname = Utils.findRequiredViewAsType(source, R.id.userLastname, "field 'userLastname'", PSEditText.class);
  }

  @Override
  public void unbind() {
    UserNameInfo target = this.target;
    // A second unbind throws here instead of nulling fields of a target it no longer holds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameInfoTitle = null;
    target.userName = null;
    target.userLastname = null;
  }
}
