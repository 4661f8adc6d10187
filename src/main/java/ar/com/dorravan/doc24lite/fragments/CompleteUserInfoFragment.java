/*
 * Shows a dialog where a user completes name, last name, email and birth date, with the
 * identification type and number shown read-only. The User arrives as a parcelable argument.
 * onCreateView binds the views, reads the User, prefills the form, colours the views and asks the
 * controller for identification types, whose callback fills and preselects the type spinner. On
 * accept, validate checks the fields in order and writes the trimmed values back into the User.
 * acceptInfo then copies them into MainActivity.SHARED_VC.vcData and asks the activity to insert
 * it.
 */
package ar.com.dorravan.doc24lite.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import ar.com.dorravan.doc24commons.CommonApp;
import ar.com.dorravan.doc24commons.elements.PSDatePicker;
import ar.com.dorravan.doc24commons.elements.PSEditText;
import ar.com.dorravan.doc24commons.interfaces.ListCallback;
import ar.com.dorravan.doc24commons.model.Country;
import ar.com.dorravan.doc24commons.model.IdentificationType;
import ar.com.dorravan.doc24commons.model.User;
import ar.com.dorravan.doc24commons.utils.Utils;
import ar.com.dorravan.doc24lite.R;
import ar.com.dorravan.doc24lite.activities.MainActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.Calendar;

public class CompleteUserInfoFragment extends DialogFragment {

    //region Butterknife
    @BindView(R.id.userSignupName)
    PSEditText userSignupName;
    @BindView(R.id.userSignupLastName)
    PSEditText userSignupLastName;
    @BindView(R.id.userSignupBirthday)
    PSDatePicker userSignupBirthday;
    @BindView(R.id.userSignupIdentification)
    Spinner userSignupIdentification;
    @BindView(R.id.userSignupIdNumber)
    PSEditText userSignupIdNumber;
    @BindView(R.id.etEmail)
    PSEditText userSignupEmail;

    @BindView(R.id.tvFirstName)
    TextView tvFirstName;
    @BindView(R.id.tvLastName)
    TextView tvLastName;
    @BindView(R.id.tvBirthday)
    TextView tvBirthday;
    @BindView(R.id.tvType)
    TextView tvType;
    @BindView(R.id.tvNumber)
    TextView tvNumber;
    @BindView(R.id.tvEmail)
    TextView tvEmail;

    @BindView(R.id.btnInfoCancel)
    TextView btnInfoCancel;
    @BindView(R.id.btnInfoAccept)
    TextView btnInfoAccept;
    @BindView(R.id.llHeaderPanel)
    LinearLayout llHeaderPanel;

    //endregion

    private Activity context;
    private Dialog preloader; // Dialog que indica que se esta cargando algo.
    /**
     * Set from the "user" argument in readBundle, and modified by validate when an accept
     * succeeds.
     */
    private User user;
    /**
     * Carries only the user's country id, which is the argument for the identification types
     * request.
     */
    private Country country;
    /**
     * Types received from the controller, appended in identificationSuccess and searched there for
     * the user's type.
     */
    private ArrayList<IdentificationType> identificationTypes = new ArrayList<>();

    /**
     * Stores the user under the "user" key that readBundle reads back.
     */
    public static CompleteUserInfoFragment newInstance(User user) {
        Bundle args = new Bundle();
        args.putParcelable("user", user);
        CompleteUserInfoFragment fragment = new CompleteUserInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.DialogTheme);

        context = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_complete_user_info, container, false);
        ButterKnife.bind(this, rootView);

        // readBundle has to run before loadData, which reads user fields directly. Both come after
        // ButterKnife.bind so that the view fields are set.
        readBundle(getArguments());
        loadData();
        setColorsOfViews();

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Load a little smaller the dialog fragment on Y axis
        Window window = getDialog().getWindow();

        // Sizes the dialog to 97% of the screen in each direction, truncated to whole pixels: a
        // 1080-pixel width gives (int) 1047.6 = 1047. This runs in onResume, when getDialog() has
        // a window.
        int width = (int) (getResources().getDisplayMetrics().widthPixels*0.97F);
        int height = (int) (getResources().getDisplayMetrics().heightPixels*0.97F);

        window.setLayout(width, height);
        window.setGravity(Gravity.CENTER);
    }

    @OnClick(R.id.btnInfoCancel)
    public void cancelDialog(){ this.dismiss(); }

    @OnClick(R.id.btnInfoAccept)
    public void acceptInfo(){
        if(!validate())
            return;

        // Runs only after validate succeeds, and validate has already stored the trimmed form
        // values into user, so the shared data receives the edited fields.
        MainActivity.SHARED_VC.vcData.firstName = user.nombre;
        MainActivity.SHARED_VC.vcData.lastName = user.apellido;
        MainActivity.SHARED_VC.vcData.patientEmail = user.email;
        MainActivity.SHARED_VC.vcData.birthdate = user.fecha_nacimiento;

        MainActivity mainActivity = (MainActivity) getActivity();
        // Without a host activity an error toast is shown and nothing is inserted, though the
        // shared data above has already been assigned.
        if(mainActivity == null){
            Utils.Toast(this.context, R.string.error_generic);
            return;
        }

        mainActivity.insertSharedVc();
    }

    /**
     * Read the whole bundle an load into the object every property needed
     * @param bundle
     */
    private void readBundle(Bundle bundle) {
        if(bundle != null){
            this.user = bundle.getParcelable("user");
        }
    }

    private void loadData() {
        // A first name of "Usuario" or a last name of "Invitado" (any case) starts as an empty
        // field, so the user has to type a real name to pass validate. An email that Utils.isValid
        // rejects also starts empty.
        String name = user.nombre.equalsIgnoreCase("Usuario") ? "" : user.nombre;
        String lastname = user.apellido.equalsIgnoreCase("Invitado") ? "" : user.apellido;
        String birthday = user.fecha_nacimiento;
        String idNumber = user.valor_identificacion;
        String email = Utils.isValid(user.email) ? user.email : "";

        // The identification types request needs only id_pais. Its answer arrives later through
        // OnIdentificationTypes.
        this.country = new Country();
        this.country.id_pais = user.id_pais;

        userSignupName.setText(name);
        userSignupLastName.setText(lastname);
        userSignupIdNumber.setText(idNumber);
        // The ID number and type are shown but cannot be edited in this dialog.
        userSignupIdNumber.setEnabled(false);
        userSignupIdentification.setEnabled(false);
        userSignupEmail.setText(email);

        if(Utils.isValid(birthday)){
            // Parses the stored birth date with "-" as the separator, then passes its day, its
            // 0-based Calendar month and its year to the picker.
            Calendar date = Utils.GetDate(birthday, "-");

            int day = date.get(Calendar.DAY_OF_MONTH);
            int month = date.get(Calendar.MONTH);
            int year = date.get(Calendar.YEAR);

            userSignupBirthday.setDate(day);
            userSignupBirthday.setMonth(month);
            userSignupBirthday.setYear(year);
        }

        // Populate identification types
        CommonApp.controller().getIdentificationTypes(country, new OnIdentificationTypes());
    }

    /**
     * Set all needed colors to the view
     */
    private void setColorsOfViews() {
        // The header colour paints the panel and every label, the primary colour the two buttons,
        // and the primary text colour the editable fields.
        int btnColor = CommonApp.COLOR_PRIMARY;
        int headerColor = CommonApp.COLOR_SECONDARY;
        int textColor = CommonApp.COLOR_TEXT_PRIMARY;

        this.llHeaderPanel.setBackgroundColor(headerColor);

        this.tvFirstName.setTextColor(headerColor);
        this.tvLastName.setTextColor(headerColor);
        this.tvBirthday.setTextColor(headerColor);
        this.tvType.setTextColor(headerColor);
        this.tvNumber.setTextColor(headerColor);
        this.tvEmail.setTextColor(headerColor);

        this.btnInfoCancel.setTextColor(btnColor);
        this.btnInfoAccept.setTextColor(btnColor);

        this.userSignupName.setTextColor(textColor);
        this.userSignupLastName.setTextColor(textColor);
        this.userSignupEmail.setTextColor(textColor);
        this.userSignupEmail.setHighlightColor(headerColor);
    }

    /**
     * Validate the form
     * @return boolean value indicating is the form is validated or not
     */
    private boolean validate(){
        // Fields are checked in the order name, last name, email, birthday. The first failure
        // shows its toast, focuses the field where there is one, and returns false without
        // touching user.
        if(!Utils.isValid(userSignupName.getText().toString().trim())){
            Utils.Toast(context, R.string.please_fill_ur_name);
            userSignupName.requestFocus();

            return false;
        }

        if(!Utils.isValid(userSignupLastName.getText().toString().trim())){
            Utils.Toast(context, R.string.please_fill_ur_lastname);
            userSignupLastName.requestFocus();

            return false;
        }

        if(!Utils.isValid(userSignupEmail.getText().toString().trim())){
            Utils.Toast(context, R.string.please_fill_ur_email);
            userSignupEmail.requestFocus();

            return false;
        }
        /* Validate Birthday */
        if(userSignupBirthday.getDate() == null || !Utils.IsOlderThan(userSignupBirthday.getDate(), 18)){
            // A missing or impossible date and a date that Utils.IsOlderThan rejects for 18 share
            // this toast. No field is focused for the picker.
            Utils.Toast(context, R.string.older_eighteen_field);

            return false;
        }

        // Reached only when every check passes. The values are trimmed the same way they were
        // checked.
        user.nombre = userSignupName.getText().toString().trim();
        user.apellido = userSignupLastName.getText().toString().trim();
        user.email = userSignupEmail.getText().toString().trim();
        // Format birthday date from calendar object with the backend date format
        user.fecha_nacimiento = Utils.DateFormatter(userSignupBirthday.getDate(), getString(R.string.backend_date_format));

        return true;
    }

    // ** ASYNC RESPONSES ** //

    /**
     * Handle errors while loading identification types
     * @param e Exception object
     */
    private void identificationError(Exception e){
        // The exception is not shown, and the spinner keeps whatever adapter it already had.
        Utils.Toast(context, R.string.error_while_getting_idetnfication_types);
    }

    /**
     * Handle success while loading identification types
     * @param types
     */
    private void identificationSuccess(ArrayList<IdentificationType> types){
        // Each type is added to identificationTypes, and its label goes into the list shown by the
        // spinner.
        ArrayList<String> typeNames = new ArrayList<>();

        for (int i = 0; i < types.size(); i ++){
            IdentificationType type = types.get(i);

            identificationTypes.add(type);
            typeNames.add(type.identification);
        }

        // Setting Identification Types result to spinner
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, R.layout.element_psspinner, typeNames);
        adapter.setDropDownViewResource(R.layout.element_psspinner_open);
        userSignupIdentification.setAdapter(adapter);

        // Selects the first type whose identificationId equals the user's id_tipo_identificacion.
        // If none matches, the spinner stays on its default position.
        for (int i = 0; i < identificationTypes.size(); i++){
            IdentificationType identificationType = identificationTypes.get(i);

            if(identificationType.identificationId == user.id_tipo_identificacion){
                userSignupIdentification.setSelection(i);
                break;
            }
        }
    }

    private class OnIdentificationTypes implements ListCallback {

        @Override
        public void done(Exception error, ArrayList<?> data) {
            // An error takes precedence and any data is ignored. Otherwise data is cast,
            // unchecked, to a list of IdentificationType.
            if(error != null){
                identificationError(error);
                return;
            }

            identificationSuccess((ArrayList<IdentificationType>) data);
        }
    }
}
