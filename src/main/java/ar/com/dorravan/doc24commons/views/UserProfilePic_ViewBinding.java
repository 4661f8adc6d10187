/*
 * Ties UserProfilePic's picture, selector and add-picture label to views under a root view, and
 * releases them again; the constructor runs first, and unbind runs once.
 */
package ar.com.dorravan.doc24commons.views;

import android.view.View;
import android.widget.ImageView;

import ar.com.dorravan.doc24commons.R;
import ar.com.dorravan.doc24commons.elements.PSTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds the three views of UserProfilePic. The selector's click listener is set by init(), not
 * here.
 */
public class UserProfilePic_ViewBinding implements Unbinder {
  private UserProfilePic target;

  public UserProfilePic_ViewBinding(UserProfilePic target, View source) {
    this.target = target;

    target.userPic = Utils.findRequiredViewAsType(source, R.id.userPic, "field 'userPic'", ImageView.class);
    // The selector is kept as a plain View, so any view type with this id is accepted; the other
    // two are cast to their field types.
    target.profilePicSelector = Utils.findRequiredView(source, R.id.profilePicSelector, "field 'profilePicSelector'");
    target.tvAddUserPic = Utils.findRequiredViewAsType(source, R.id.tvAddUserPic, "field 'tvAddUserPic'", PSTextView.class);
  }

  @Override
  public void unbind() {
    UserProfilePic target = this.target;
    // Because target is cleared just below, a second unbind reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userPic = null;
    target.profilePicSelector = null;
    target.tvAddUserPic = null;
  }
}
