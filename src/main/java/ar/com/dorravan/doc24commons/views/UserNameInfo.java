package ar.com.dorravan.doc24commons.views;

import android.app.Activity;

import ar.com.dorravan.doc24commons.CommonApp;
import ar.com.dorravan.doc24commons.R;
import ar.com.dorravan.doc24commons.R2;
import ar.com.dorravan.doc24commons.elements.PSBindableView;
import ar.com.dorravan.doc24commons.elements.PSEditText;
import ar.com.dorravan.doc24commons.elements.PSTextView;
import ar.com.dorravan.doc24commons.interfaces.Bindable;
import ar.com.dorravan.doc24commons.model.User;

import butterknife.BindView;

/**
 * Person form step for the first and last name. validate() copies both into the shared User only
 * when neither is empty.
 */
public class UserNameInfo extends PSBindableView implements Bindable {

    @BindView(R.id.nameInfoTitle)
    PSTextView nameInfoTitle;
    @BindView(R2.id.userName)
    PSEditText userName;
    @BindView(R2.id.userLastname)
    PSEditText userLastname;

    /**
     * Not copied: the caller's User is the one filled in.
     */
    private User user;

    public UserNameInfo(Activity context, User user) {
        super(context, R.layout.content_signup_nameinfo);
        this.user = user;
    }

    /**
     * A person passed in to be completed shows the names it already has.
     */
    @Override
    public void init() {
        super.init();
        nameInfoTitle.setTextColor(CommonApp.COLOR_TEXT_PRIMARY);
        if (user.nombre != null) {
            userName.setText(user.nombre);
        }
        if (user.apellido != null) {
            userLastname.setText(user.apellido);
        }
    }

    /**
     * The first empty field gets the error and the focus. Both values are trimmed.
     */
    @Override
    public boolean validate() {
        String name = userName.getText().toString().trim();
        if (name.isEmpty()) {
            userName.setError(context.getString(R.string.please_fill_ur_name));
            userName.requestFocus();
            return false;
        }
        // Read only after the name passes, so one field shows an error at a time.
        String lastName = userLastname.getText().toString().trim();
        if (lastName.isEmpty()) {
            userLastname.setError(context.getString(R.string.please_fill_ur_lastname));
            userLastname.requestFocus();
            return false;
        }

        // The trimmed values are stored, e.g. "  Ana " becomes "Ana". Nothing is written if either
        // check fails.
        user.nombre = name;
        user.apellido = lastName;
        return true;
    }

    public void changeTitle(String title) {
        nameInfoTitle.setText(title);
    }
}
