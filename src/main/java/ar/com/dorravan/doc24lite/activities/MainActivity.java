/*
 * Turns a guest's invitation into a started consultation. SplashActivity fills the static CLICKED,
 * VALID_INVITATION and SHARED_VC; onCreate checks them and fetches push ids, onPostCreate reads
 * the config and fills the form, and loadLists fetches spinner contents whose callbacks fill the
 * lists kept in step with each spinner. call() validates, copies the answers into
 * SHARED_VC.vcData, and either opens CompleteUserInfoFragment or goes straight to insertSharedVc;
 * confirmSharedVc's answer reaches confirmSuccess, which starts the session and opens the waiting
 * room. SHARED_VC is edited in place throughout, so each step sees what earlier ones wrote.
 */
package ar.com.dorravan.doc24lite.activities;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.Html;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import ar.com.dorravan.doc24commons.CommonApp;
import ar.com.dorravan.doc24commons.activities.BaseActivity;
import ar.com.dorravan.doc24commons.activities.WaitingRoomActivity;
import ar.com.dorravan.doc24commons.elements.PSEditText;
import ar.com.dorravan.doc24commons.elements.PSTextView;
import ar.com.dorravan.doc24commons.interfaces.ListCallback;
import ar.com.dorravan.doc24commons.interfaces.ObjectCallback;
import ar.com.dorravan.doc24commons.model.Cause;
import ar.com.dorravan.doc24commons.model.Config;
import ar.com.dorravan.doc24commons.model.Country;
import ar.com.dorravan.doc24commons.model.CountryCodes;
import ar.com.dorravan.doc24commons.model.IdentificationType;
import ar.com.dorravan.doc24commons.model.PushUser;
import ar.com.dorravan.doc24commons.model.SharedConsultation;
import ar.com.dorravan.doc24commons.model.SharedVc;
import ar.com.dorravan.doc24commons.model.Specialty;
import ar.com.dorravan.doc24commons.model.Terms;
import ar.com.dorravan.doc24commons.model.User;
import ar.com.dorravan.doc24commons.utils.Utils;
import ar.com.dorravan.doc24lite.App;
import ar.com.dorravan.doc24lite.R;
import ar.com.dorravan.doc24lite.elements.PSDatePicker;
import ar.com.dorravan.doc24lite.fragments.CompleteUserInfoFragment;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Invitation form of a guest. It shows the invitation's data as the brand's config allows (each
 * field has a show and an edit flag), and "call" confirms the invitation, starts the guest's
 * session and opens the waiting room. Without a valid invitation it forwards to LandingActivity.
 */
public class MainActivity extends BaseActivity {

    /**
     * Set by SplashActivity: CLICKED when the launch came from a link, VALID_INVITATION and
     * SHARED_VC when the link's invitation could be read.
     */
    public static boolean CLICKED;
    /**
     * Cleared after a confirmed invitation, so coming back here afterwards forwards to the landing
     * screen.
     */
    public static boolean VALID_INVITATION;
    /**
     * Read and written in place by this screen; confirmSharedVc sends it as a whole.
     */
    public static SharedVc SHARED_VC;

    @BindView(R.id.versionName)
    PSTextView versionName;
    @BindView(R.id.formSignUp)
    LinearLayout formSignUp;
    @BindView(R.id.userSignupName)
    EditText userSignupName;
    @BindView(R.id.userSignupLastName)
    PSEditText userSignupLastName;
    @BindView(R.id.userSignupBirthday)
    PSDatePicker userSignupBirthday;
    @BindView(R.id.signupTermsCheckbox)
    CheckBox termsCheckBox;
    @BindView(R.id.tvAcceptThe)
    TextView tvAcceptThe;
    @BindView(R.id.signupTerms)
    TextView signupTerms;
    @BindView(R.id.callBtt)
    Button callBtt;
    @BindView(R.id.tvFirstName)
    TextView tvFirstName;
    @BindView(R.id.tvLastName)
    TextView tvLastName;
    @BindView(R.id.tvBirthday)
    TextView tvBirthday;
    @BindView(R.id.tvHeaderPanel)
    TextView tvHeaderPanel;
    @BindView(R.id.tvPhoneNumber)
    TextView tvPhoneNumber;
    @BindView(R.id.etPhoneNumber)
    EditText etPhoneNumber;
    @BindView(R.id.tvEmail)
    TextView tvEmail;
    @BindView(R.id.etEmail)
    EditText etEmail;
    @BindView(R.id.tvSpecialty)
    TextView tvSpecialty;
    @BindView(R.id.spSpecialty)
    Spinner spSpecialty;
    @BindView(R.id.tvCause)
    TextView tvCause;
    @BindView(R.id.spCause)
    Spinner spCause;
    @BindView(R.id.tvCauseDetail)
    TextView tvCauseDetail;
    @BindView(R.id.etCauseDetail)
    EditText etCauseDetail;
    @BindView(R.id.tvCountry)
    TextView tvCountry;
    @BindView(R.id.spCountry)
    Spinner spCountry;
    @BindView(R.id.tvProvince)
    TextView tvProvince;
    @BindView(R.id.etProvince)
    EditText etProvince;
    @BindView(R.id.tvLocality)
    TextView tvLocality;
    @BindView(R.id.etLocality)
    EditText etLocality;
    @BindView(R.id.tvAddressDistrict)
    TextView tvDistrict;
    @BindView(R.id.etAddressDistrict)
    EditText etDistrict;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.etAddress)
    EditText etAddress;
    @BindView(R.id.tvAddressNumber)
    TextView tvAddressNumber;
    @BindView(R.id.etAddressNumber)
    EditText etAddressNumber;
    @BindView(R.id.tvAddressFloor)
    TextView tvAddressFloor;
    @BindView(R.id.etAddressFloor)
    EditText etAddressFloor;
    @BindView(R.id.tvComments)
    TextView tvComments;
    @BindView(R.id.etComments)
    EditText etComments;
    @BindView(R.id.tvIdentificationValue)
    TextView tvIdentificationValue;
    @BindView(R.id.etIdentificationValue)
    EditText etIdentificationValue;
    @BindView(R.id.tvIdentificationType)
    TextView tvIdentificationType;
    @BindView(R.id.spIdentificationType)
    Spinner spIdentificationType;
    @BindView(R.id.spCountryCodes)
    Spinner spCountryCodes;

    /**
     * Set in onPostCreate and never null after it; every show and edit flag is read from it.
     */
    private Config config;
    private Dialog preloader;
    /**
     * Starts as an empty PushUser so confirmation still has one if OneSignal's ids never arrive.
     */
    private PushUser pushUser = new PushUser();
    /**
     * Built in insertSharedVc and completed in confirmSuccess from the server's answer.
     */
    private User mUser;
    private final DebugModeTaps debugModeTaps = new DebugModeTaps();

    /**
     * Each list matches its spinner's adapter position by position, since setSpinner fills both in
     * one loop; fillSharedVc relies on that to map a selected position to an item.
     */
    private final ArrayList<CountryCodes> countryCodes = new ArrayList<>();
    private final ArrayList<Country> countries = new ArrayList<>();
    private final ArrayList<IdentificationType> identificationTypes = new ArrayList<>();
    private final ArrayList<Specialty> specialties = new ArrayList<>();
    private final ArrayList<Cause> causes = new ArrayList<>();
    // The country and specialty whose lists were last asked for, so a spinner selection only
    // reloads a list when its key really changed.
    private String identificationTypesCountry;
    /**
     * -1 lets the first request for any real specialty id through; the null country above does the
     * same, since equalsIgnoreCase(null) is false.
     */
    private int causesSpecialty = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Without these, loadData would read a missing vcData; CHANGE_DEVICE also wins over a
        // valid invitation.
        if (!VALID_INVITATION || SHARED_VC == null || SHARED_VC.vcData == null
                || getIntent().getBooleanExtra("CHANGE_DEVICE", false)) {
            goToLanding();
            return;
        }

        // The ids may arrive before or after the guest taps call; a null result keeps the empty
        // default.
        CommonApp.getOneSignalPushUser((e, object) -> {
            if (object != null) pushUser = (PushUser) object;
        });
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        if (isFinishing())
            return;

        // Config must be set before the three calls below, which all read its flags.
        config = SHARED_VC.config != null ? SHARED_VC.config : new Config();
        setColorsOfViews();
        loadData();
        loadLists();
        signupTerms.setOnClickListener(v -> showTerms());

        try {
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            versionName.setText("v" + pInfo.versionName + " - b" + pInfo.versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // Hiding the label also removes the debug-tap entry, since the taps land on this view.
            versionName.setVisibility(View.GONE);
        }
    }

    /**
     * Without a usable invitation the landing screen explains why: the server's message (or the
     * invalid link text) when SplashActivity could not use the link's invitation, the other-device
     * notice after a session moved.
     */
    private void goToLanding() {
        Intent intent = new Intent(this, LandingActivity.class);
        // CLEAR_TASK with NEW_TASK empties the back stack, so Back cannot return to this form.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // CHANGE_DEVICE is checked first, so it wins over an error message; with only the splash
        // flag set, dialog 1 is sent with a null message.
        String errorMessage = getIntent().getStringExtra("errorMessage");
        if (getIntent().getBooleanExtra("CHANGE_DEVICE", false)) {
            intent.putExtra("SHOW_DIALOG", 2);
        } else if (Utils.isValid(errorMessage) || getIntent().getBooleanExtra("splash", false)) {
            intent.putExtra("SHOW_DIALOG", 1);
            intent.putExtra("errorMessage", errorMessage);
        }
        startActivity(intent);
        finish();
    }

    private void setColorsOfViews() {
        int labelColor = CommonApp.COLOR_SECONDARY;
        tvHeaderPanel.setTextColor(labelColor);
        for (TextView label : new TextView[]{tvFirstName, tvLastName, tvBirthday, tvIdentificationType,
                tvIdentificationValue, tvPhoneNumber, tvEmail, tvCountry, tvProvince, tvLocality, tvDistrict,
                tvAddress, tvAddressNumber, tvAddressFloor, tvSpecialty, tvCause, tvCauseDetail, tvComments}) {
            label.setTextColor(labelColor);
        }
        signupTerms.setTextColor(CommonApp.COLOR_PRIMARY);
        // SRC_IN keeps the background's shape and replaces its colour with the primary one.
        callBtt.getBackground().setColorFilter(new PorterDuffColorFilter(CommonApp.COLOR_PRIMARY, PorterDuff.Mode.SRC_IN));
    }

    /**
     * Fills the form with the invitation's data. Fields the config does not show are hidden, and
     * those it does not let the guest edit are disabled. The placeholder names of a guest
     * ("Usuario" / "Invitado") are left blank, as in CompleteUserInfoFragment.
     */
    private void loadData() {
        SharedVc.VcInfo info = SHARED_VC.vcData;
        if (info.style != null && Utils.isValid(info.style.invitationText)) {
            tvHeaderPanel.setText(info.style.invitationText);
        }

        // Only the exact placeholder names, ignoring case, are blanked; the check in call() treats
        // the same names as missing.
        String name = info.firstName != null && !info.firstName.equalsIgnoreCase("Usuario") ? info.firstName : "";
        String lastName = info.lastName != null && !info.lastName.equalsIgnoreCase("Invitado") ? info.lastName : "";
        showText(tvFirstName, userSignupName, config.show_name, config.edit_name, name);
        showText(tvLastName, userSignupLastName, config.show_last_name, config.edit_last_name, lastName);
        showText(tvIdentificationValue, etIdentificationValue, config.show_identification_value,
                config.edit_identification_value, info.identificationValue);
        showText(tvEmail, etEmail, config.show_email, config.edit_email, info.patientEmail);
        // The number without code is shown when present, since the code is picked in
        // spCountryCodes; otherwise the full number fills the field.
        showText(tvPhoneNumber, etPhoneNumber, config.show_phone_number, config.edit_phone_number,
                Utils.isValid(info.patientPhoneWithoutCode) ? info.patientPhoneWithoutCode : info.patientPhone);
        showText(tvProvince, etProvince, config.show_province, config.edit_province, info.province);
        showText(tvLocality, etLocality, config.show_locality, config.edit_locality, info.locality);
        showText(tvDistrict, etDistrict, config.show_district, config.edit_district, info.district);
        showText(tvAddress, etAddress, config.show_address, config.edit_address, info.address);
        showText(tvAddressNumber, etAddressNumber, config.show_address_number, config.edit_address_number,
                info.address_number);
        showText(tvAddressFloor, etAddressFloor, config.show_address_floor, config.edit_address_floor,
                info.address_floor);
        showText(tvComments, etComments, config.show_comments, config.edit_comments, info.address_comments);
        showText(tvCauseDetail, etCauseDetail, config.show_cause_detail, config.edit_cause_detail, info.causeDetail);

        show(tvBirthday, userSignupBirthday, config.show_birth_date, config.edit_birth_date);
        if (Utils.isValid(info.birthdate)) {
            Calendar date = Utils.GetDate(info.birthdate, "-");
            // The picker takes spinner positions, whose position 0 is the hint.
            userSignupBirthday.setYear(String.valueOf(date.get(Calendar.YEAR)));
            // Calendar.MONTH counts from 0, so March (2) becomes picker position 3.
            userSignupBirthday.setMonth(date.get(Calendar.MONTH) + 1);
            userSignupBirthday.setDate(date.get(Calendar.DAY_OF_MONTH));
        }
        // The phone label is set again here with the same flags as its text field, so both calls
        // agree.
        show(tvPhoneNumber, spCountryCodes, config.show_phone_number, config.edit_phone_number);
        // Spinners only get their visibility and enabled state here; their contents come later
        // from loadLists.
        show(tvCountry, spCountry, config.show_country, config.edit_country);
        show(tvIdentificationType, spIdentificationType, config.show_identification_type,
                config.edit_identification_type);
        show(tvSpecialty, spSpecialty, config.show_specialty, config.edit_specialty);
        show(tvCause, spCause, config.show_cause, config.edit_cause);
    }

    private void showText(TextView label, EditText field, int showFlag, int editFlag, String value) {
        show(label, field, showFlag, editFlag);
        field.setText(value != null ? value : "");
    }

    private void show(TextView label, View field, int showFlag, int editFlag) {
        // Only a flag equal to 1 counts as on. A shown field with its edit flag off displays its
        // value but cannot be changed; a hidden one is both hidden and disabled.
        int visibility = showFlag == 1 ? View.VISIBLE : View.GONE;
        label.setVisibility(visibility);
        field.setVisibility(visibility);
        field.setEnabled(editFlag == 1);
    }

    /**
     * Asks only for the lists of the fields the config shows. Causes and identification types
     * depend on the specialty and country, so they start from the invitation's values.
     */
    private void loadLists() {
        SharedVc.VcInfo info = SHARED_VC.vcData;
        // A list is fetched only when its field is shown, so hidden spinners keep empty lists.
        if (config.show_phone_number == 1) {
            App.controller().getCountryCodes(new OnCountryCodes());
        }
        if (config.show_country == 1) {
            App.controller().getCountries(new OnCountries());
        }
        if (config.show_identification_type == 1) {
            // Identification types and causes go through their own loaders, which record the key
            // and so suppress the repeat request the spinner's first selection would make.
            loadIdentificationTypes(info.idCountry);
        }
        if (config.show_specialty == 1) {
            App.controller().getSpecialtiesTriage(info.vcType, languageTag(), new OnSpecialties());
        }
        if (config.show_cause == 1) {
            loadCauses(info.specialtyId);
        }
        // The spinners have no items yet; their first selection fires once setSpinner fills them.
        // If the invitation's country is picked, its id equals identificationTypesCountry and
        // nothing is asked again; picking another country asks for that country's types.
        spCountry.setOnItemSelectedListener(new OnSelected(position ->
                loadIdentificationTypes(countries.get(position).id_pais)));
        spSpecialty.setOnItemSelectedListener(new OnSelected(position -> loadCauses(specialties.get(position).id)));

        if (!Utils.isValid(SHARED_VC.disclaimer)) {
            // A failure leaves the disclaimer empty, so the terms link then does nothing.
            App.controller().getTerms((e, object) -> {
                if (e == null && object != null) SHARED_VC.disclaimer = ((Terms) object).disclaimer;
            });
        }
    }

    private String languageTag() {
        String tag = SHARED_VC.vcData.consultationLanguageTag;
        // The invitation's language tag wins; the device language is the fallback.
        return Utils.isValid(tag) ? tag : Utils.getMobileLanguage();
    }

    private void loadIdentificationTypes(String countryId) {
        // Skips a hidden field, a blank country and a repeat of the country already asked for.
        if (config.show_identification_type != 1 || !Utils.isValid(countryId)
                || countryId.equalsIgnoreCase(identificationTypesCountry))
            return;
        // Recorded before the request so the callback can tell whether a newer country was asked
        // for meanwhile.
        identificationTypesCountry = countryId;
        Country country = new Country();
        country.id_pais = countryId;
        App.controller().getIdentificationTypes(country, (e, list) -> {
            // An answer for a country that is no longer the latest is dropped, along with its
            // error.
            if (!countryId.equalsIgnoreCase(identificationTypesCountry))
                return;
            if (e != null) {
                Utils.Toast(this, R.string.error_while_getting_idetnfication_types);
                return;
            }
            setSpinner(spIdentificationType, list, identificationTypes, type -> type.identification,
                    type -> type.identificationId == SHARED_VC.vcData.idIdentificationType);
        });
    }

    private void loadCauses(int specialtyId) {
        // Same rules as loadIdentificationTypes, keyed by specialty id; errors are dropped with no
        // message.
        if (config.show_cause != 1 || specialtyId == causesSpecialty)
            return;
        causesSpecialty = specialtyId;
        App.controller().getCauses(specialtyId, languageTag(), (e, list) -> {
            if (specialtyId == causesSpecialty && e == null)
                setSpinner(spCause, list, causes, cause -> cause.cause, cause -> cause.id == SHARED_VC.vcData.causeId);
        });
    }

    /**
     * Refills items with the list and shows their names in the spinner, selecting the one the
     * invitation names (else the first). Selecting may call the spinner's listener at once, so
     * items are filled first.
     */
    @SuppressWarnings("unchecked")
    private <T> void setSpinner(Spinner spinner, ArrayList<?> list, List<T> items, ItemName<T> name, ItemMatch<T> match) {
        items.clear();
        ArrayList<String> names = new ArrayList<>();
        int selected = 0;
        for (Object object : list) {
            T item = (T) object;
            // names.size() is the index the item is about to take; when several items match, the
            // last one is selected.
            if (match.matches(item)) selected = names.size();
            items.add(item);
            names.add(name.of(item));
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.element_psspinner, names);
        adapter.setDropDownViewResource(R.layout.element_psspinner_open);
        spinner.setAdapter(adapter);
        // False only for an empty list, where there is nothing to select.
        if (selected < names.size())
            spinner.setSelection(selected);
    }

    private interface ItemName<T> {
        String of(T item);
    }

    private interface ItemMatch<T> {
        boolean matches(T item);
    }

    private void showTerms() {
        // With no disclaimer yet, for example while getTerms is still pending or after it failed,
        // tapping the link does nothing.
        if (!Utils.isValid(SHARED_VC.disclaimer))
            return;
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.la_terms_and_conditions);
        // The disclaimer is HTML and is rendered, not shown as raw markup.
        builder.setMessage(Html.fromHtml(SHARED_VC.disclaimer));
        builder.setPositiveButton(R.string.close, (dialog, which) -> dialog.dismiss());
        builder.create().show();
    }

    // Ten quick taps on the version label open the password-protected debug mode dialog
    @OnClick(R.id.versionName)
    public void versionCode() {
        debugModeTaps.tap(this);
    }

    /**
     * Checks the form and the terms box, copies the guest's answers into the invitation, and
     * confirms it. When the guest's name, email or birthday is still missing (fields the brand
     * does not let them fill here), CompleteUserInfoFragment asks for them first.
     */
    @OnClick(R.id.callBtt)
    public void call() {
        // Validation runs before the terms check, so a form error is reported first.
        if (!validate())
            return;
        if (!termsCheckBox.isChecked()) {
            Utils.Toast(this, R.string.main_please_accept_terms);
            return;
        }
        // The completeness check below reads SHARED_VC after this copy, so it sees the guest's
        // edits.
        fillSharedVc();

        SharedVc.VcInfo info = SHARED_VC.vcData;
        if (!Utils.isValid(info.firstName) || info.firstName.equalsIgnoreCase("Usuario")
                || !Utils.isValid(info.lastName) || info.lastName.equalsIgnoreCase("Invitado")
                || !Utils.isValid(info.patientEmail) || !Utils.isValid(info.birthdate)) {
            // For example, a brand that shows the email read-only, with an empty address in the
            // invitation, passes validate but lands here.
            CompleteUserInfoFragment.newInstance(userFromInvitation())
                    .show(getSupportFragmentManager(), "CompleteUserInfoFragment");
        } else {
            insertSharedVc();
        }
    }

    /**
     * Every shown and editable field is required except district, floor, comments and the cause
     * detail. The birthday must make the guest 18 or older.
     */
    private boolean validate() {
        // Checks stop at the first failure, in the order written, so only one error is raised at a
        // time.
        if (!required(userSignupName, config.show_name, config.edit_name, R.string.please_fill_ur_name)
                || !required(userSignupLastName, config.show_last_name, config.edit_last_name,
                R.string.please_fill_ur_lastname))
            return false;
        // An unset birthday fails with the same message as an underage one.
        if (editable(config.show_birth_date, config.edit_birth_date) && (userSignupBirthday.getDate() == null
                || !Utils.IsOlderThan(userSignupBirthday.getDate(), 18))) {
            Utils.Toast(this, R.string.older_eighteen_field);
            return false;
        }
        return required(etIdentificationValue, config.show_identification_value, config.edit_identification_value,
                R.string.please_fill_ur_identification_number)
                && required(etEmail, config.show_email, config.edit_email, R.string.please_fill_ur_email)
                && required(etPhoneNumber, config.show_phone_number, config.edit_phone_number,
                R.string.main_required_field)
                && required(etProvince, config.show_province, config.edit_province, R.string.main_required_field)
                && required(etLocality, config.show_locality, config.edit_locality, R.string.main_required_field)
                && required(etAddress, config.show_address, config.edit_address, R.string.main_required_field)
                && required(etAddressNumber, config.show_address_number, config.edit_address_number,
                R.string.main_required_field);
    }

    private boolean required(EditText field, int showFlag, int editFlag, int errorRes) {
        // Hidden or read-only fields pass; a failing field gets the error text and the focus.
        if (editable(showFlag, editFlag) && !Utils.isValid(field.getText().toString())) {
            field.setError(getString(errorRes));
            field.requestFocus();
            return false;
        }
        return true;
    }

    /**
     * Both flags must be 1; validate, required and fillSharedVc all use this test, so a read-only
     * field is neither checked nor copied.
     */
    private static boolean editable(int showFlag, int editFlag) {
        return showFlag == 1 && editFlag == 1;
    }

    /**
     * Writes the answers of the editable fields into SHARED_VC, whose data confirmSharedVc sends.
     */
    private void fillSharedVc() {
        SharedVc.VcInfo info = SHARED_VC.vcData;
        if (editable(config.show_name, config.edit_name)) info.firstName = text(userSignupName);
        if (editable(config.show_last_name, config.edit_last_name)) info.lastName = text(userSignupLastName);
        if (editable(config.show_birth_date, config.edit_birth_date)) {
            // Formatted with the backend date format string resource before sending.
            info.birthdate = Utils.DateFormatter(userSignupBirthday.getDate(), getString(R.string.backend_date_format));
        }
        if (editable(config.show_identification_value, config.edit_identification_value)) {
            info.identificationValue = text(etIdentificationValue);
        }
        // The isEmpty guards cover lists whose request failed or never returned; the invitation's
        // value is then kept.
        if (editable(config.show_identification_type, config.edit_identification_type) && !identificationTypes.isEmpty()) {
            info.idIdentificationType = identificationTypes.get(spIdentificationType.getSelectedItemPosition()).identificationId;
        }
        if (editable(config.show_email, config.edit_email)) info.patientEmail = text(etEmail);
        if (editable(config.show_phone_number, config.edit_phone_number)) {
            if (!countryCodes.isEmpty()) {
                info.phoneCountryCode = countryCodes.get(spCountryCodes.getSelectedItemPosition()).codigo;
            }
            info.patientPhoneWithoutCode = text(etPhoneNumber);
            // The code is prepended with no separator; with no code known, the number stands
            // alone.
            info.patientPhone = (info.phoneCountryCode != null ? info.phoneCountryCode : "") + info.patientPhoneWithoutCode;
        }
        if (editable(config.show_country, config.edit_country) && !countries.isEmpty()) {
            info.idCountry = countries.get(spCountry.getSelectedItemPosition()).id_pais;
        }
        if (editable(config.show_province, config.edit_province)) info.province = text(etProvince);
        if (editable(config.show_locality, config.edit_locality)) info.locality = text(etLocality);
        if (editable(config.show_district, config.edit_district)) info.district = text(etDistrict);
        if (editable(config.show_address, config.edit_address)) info.address = text(etAddress);
        if (editable(config.show_address_number, config.edit_address_number)) info.address_number = text(etAddressNumber);
        if (editable(config.show_address_floor, config.edit_address_floor)) info.address_floor = text(etAddressFloor);
        if (editable(config.show_comments, config.edit_comments)) info.address_comments = text(etComments);
        if (editable(config.show_specialty, config.edit_specialty) && !specialties.isEmpty()) {
            info.specialtyId = specialties.get(spSpecialty.getSelectedItemPosition()).id;
        }
        if (editable(config.show_cause, config.edit_cause) && !causes.isEmpty()) {
            info.causeId = causes.get(spCause.getSelectedItemPosition()).id;
        }
        if (editable(config.show_cause_detail, config.edit_cause_detail)) info.causeDetail = text(etCauseDetail);
    }

    private static String text(EditText field) {
        // Values are trimmed, so a field of only spaces reaches SHARED_VC as empty text.
        return field.getText().toString().trim();
    }

    /**
     * The guest's session user, from the invitation's data as SplashActivity builds it.
     */
    private User userFromInvitation() {
        SharedVc.VcInfo info = SHARED_VC.vcData;
        User user = new User();
        // Names default to empty text; the other fields are copied as they are, nulls included.
        user.nombre = info.firstName != null ? info.firstName : "";
        user.apellido = info.lastName != null ? info.lastName : "";
        user.email = info.patientEmail;
        user.phone = info.patientPhone;
        user.fecha_nacimiento = info.birthdate;
        user.id_tipo_identificacion = info.idIdentificationType;
        user.valor_identificacion = info.identificationValue;
        user.id_pais = info.idCountry;
        user.pais_nombre_iso = info.idCountry;
        user.sexo = info.sexo;
        user.id_idioma = info.idLanguage;
        return user;
    }

    /**
     * Confirms the invitation with the data in SHARED_VC. CompleteUserInfoFragment calls it once
     * the guest completed the missing data. The invitation's device rules come first, as on the
     * signed-in route: the unplugged modal's callback tries again.
     */
    public void insertSharedVc() {
        // The battery modal has no retry callback, so this returns and a new attempt needs another
        // tap; the unplugged modal calls back into this method.
        if (config.ignoreBatteryOptimizationRequired == 1 && !Utils.isIgnoringBatteryOptimization(getApplicationContext())) {
            Utils.showBatteryOptimizationModal(this);
            return;
        } else if (config.plugDeviceRequired == 1 && Utils.isMiUi() && !Utils.isDevicePlugged(getApplicationContext())) {
            Utils.showDeviceUnpluggedModal(this, () -> {
                insertSharedVc();
                return null;
            });
            return;
        }
        Fragment completeInfo = getSupportFragmentManager().findFragmentByTag("CompleteUserInfoFragment");
        // When called from CompleteUserInfoFragment, its dialog is closed here; on the direct
        // route none is found.
        if (completeInfo instanceof CompleteUserInfoFragment)
            ((CompleteUserInfoFragment) completeInfo).dismiss();

        // Rebuilt now, after any completion, so the session user matches the data being sent.
        mUser = userFromInvitation();
        preloader = Utils.Preloader(this, R.string.creating_consultation);

        int appBuild = 0;
        try {
            // 0 is sent as the build when the package cannot be read.
            appBuild = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        TelephonyManager manager = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        // The device details go along with the invitation; the answer reaches OnConfirmSharedVc,
        // which also closes the preloader.
        App.controller().confirmSharedVc(SHARED_VC, pushUser, CommonApp.getAppVersionName(), String.valueOf(appBuild),
                "android", Build.VERSION.RELEASE, Build.MANUFACTURER, Build.MODEL, manager.getNetworkOperatorName(),
                new OnConfirmSharedVc());
    }

    /**
     * State 1 carries the guest's session; it is stored and the waiting room opens with the new
     * consultation. The invitation is used from then on, so the form is not offered again.
     */
    private void confirmSuccess(SharedConsultation sharedConsultation) {
        // Any state other than 1, or no answer, is reported as a failed confirmation and leaves
        // the form open for another try.
        if (sharedConsultation == null || sharedConsultation.state != 1) {
            Utils.Toast(this, R.string.error_confirm_consultation);
            return;
        }
        mUser.id_usuario = sharedConsultation.userId;
        mUser.id_persona = sharedConsultation.pacientId;
        mUser.ps_token = sharedConsultation.psToken;
        mUser.brandId = CommonApp.BRAND;
        // Missing patient names are filled from the session user before the consultation is handed
        // to the waiting room.
        if (sharedConsultation.pacientName == null) sharedConsultation.pacientName = mUser.nombre;
        if (sharedConsultation.pacientLastName == null) sharedConsultation.pacientLastName = mUser.apellido;
        // If the session cannot start, the invitation stays valid and the guest stays on the form.
        if (!CommonApp.controller().startSession(mUser)) {
            Utils.Toast(this, R.string.failed_2_login);
            return;
        }
        VALID_INVITATION = false;
        WaitingRoomActivity.CONSULTATION = sharedConsultation;
        Intent intent = new Intent(this, WaitingRoomActivity.class);
        // The invitation's location rule travels as an extra; the consultation goes through the
        // static field set above.
        intent.putExtra("Location_required", SHARED_VC.vcData.location_required);
        startActivity(intent);
        finish();
    }

    private class OnConfirmSharedVc implements ObjectCallback {

        @Override
        public void done(Exception e, Object object) {
            // The preloader closes before the finishing check, so it is not left on screen either
            // way.
            Utils.dismissPreloader(preloader);
            if (isFinishing())
                return;
            if (e != null) {
                Utils.Toast(MainActivity.this, R.string.error_confirm_consultation);
            } else {
                confirmSuccess((SharedConsultation) object);
            }
        }
    }

    private class OnCountryCodes implements ListCallback {

        @Override
        public void done(Exception e, ArrayList<?> list) {
            // Errors leave the code spinner empty, and fillSharedVc then keeps the invitation's
            // code.
            if (e != null)
                return;
            SharedVc.VcInfo info = SHARED_VC.vcData;
            // The invitation's code wins, then the style's default; with neither, no item matches
            // and the first is selected.
            String code = Utils.isValid(info.phoneCountryCode) ? info.phoneCountryCode
                    : info.style != null ? info.style.defaultCountryCode : null;
            setSpinner(spCountryCodes, list, countryCodes, countryCode -> countryCode.codigo,
                    countryCode -> countryCode.codigo != null && countryCode.codigo.equalsIgnoreCase(code));
        }
    }

    private class OnCountries implements ListCallback {

        @Override
        public void done(Exception e, ArrayList<?> list) {
            if (e != null) {
                // Unlike codes, a failed country list is reported.
                Utils.Toast(MainActivity.this, R.string.error_getting_countries);
                return;
            }
            SharedVc.VcInfo info = SHARED_VC.vcData;
            // Same preference as for codes: the invitation's country, then the style's default
            // country.
            String countryId = Utils.isValid(info.idCountry) ? info.idCountry
                    : info.style != null ? info.style.idCountryDefault : null;
            // Countries are listed by nombre_iso while matched and stored by id_pais.
            setSpinner(spCountry, list, countries, country -> country.nombre_iso,
                    country -> country.id_pais != null && country.id_pais.equalsIgnoreCase(countryId));
        }
    }

    private class OnSpecialties implements ListCallback {

        @Override
        public void done(Exception e, ArrayList<?> list) {
            // Selecting the invitation's specialty makes the spinner listener call loadCauses with
            // the same id, which it then skips as already requested; errors leave the spinner
            // empty.
            if (e == null)
                setSpinner(spSpecialty, list, specialties, specialty -> specialty.name,
                        specialty -> specialty.id == SHARED_VC.vcData.specialtyId);
        }
    }

    /**
     * Spinner listener that hands the selected position on.
     */
    private static class OnSelected implements AdapterView.OnItemSelectedListener {

        interface Selection {
            void selected(int position);
        }

        private final Selection selection;

        OnSelected(Selection selection) {
            this.selection = selection;
        }

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // The position comes from a spinner whose adapter was built from the matching list, so
            // callers index that list with it.
            selection.selected(position);
        }

        /**
         * Left empty; clearing the selection does not reset the last requested country or
         * specialty.
         */
        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    }
}
