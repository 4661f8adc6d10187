/*
 * Builds the personal-details step of a form: gender, birth date, language, country,
 * identification type and identification number. init asks CommonApp.controller() for languages
 * and countries and passes it callback objects. Each success callback fills a list and its
 * matching spinner, preselecting the user's current value. Choosing a country requests that
 * country's identification types and keeps the identification fields disabled until the answer
 * arrives. validate checks the fields in a fixed order and copies the values into the User given
 * to the constructor only when every check passes; fill goes the other way and pushes a User's
 * values into the views.
 */
package ar.com.dorravan.doc24commons.views;

import android.app.Activity;
import android.text.InputType;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import ar.com.dorravan.doc24commons.CommonApp;
import ar.com.dorravan.doc24commons.R;
import ar.com.dorravan.doc24commons.R2;
import ar.com.dorravan.doc24commons.activities.AddPersonActivity;
import ar.com.dorravan.doc24commons.elements.PSBindableView;
import ar.com.dorravan.doc24commons.elements.PSDatePicker;
import ar.com.dorravan.doc24commons.elements.PSEditText;
import ar.com.dorravan.doc24commons.elements.PSElementGender;
import ar.com.dorravan.doc24commons.interfaces.Bindable;
import ar.com.dorravan.doc24commons.interfaces.ListCallback;
import ar.com.dorravan.doc24commons.model.Country;
import ar.com.dorravan.doc24commons.model.IdentificationType;
import ar.com.dorravan.doc24commons.model.Language;
import ar.com.dorravan.doc24commons.model.User;
import ar.com.dorravan.doc24commons.utils.Utils;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.Calendar;

public class UserPersonalInfo extends PSBindableView implements Bindable{

    @BindView(R2.id.userGender)
    PSElementGender userGender;
    @BindView(R2.id.userBirthday)
    PSDatePicker userBirthday;
    @BindView(R2.id.userIdentification)
    Spinner userIdentification;
    @BindView(R2.id.userIdentificationNumber)
    PSEditText userIdentificationNumber;
    @BindView(R2.id.userCountry)
    Spinner userCountry;
    @BindView(R2.id.userLanguage)
    Spinner userLanguage;

    /**
     * The object validate writes into; its current values also decide what the country, language
     * and identification spinners preselect when their lists arrive.
     */
    private User user;
    private OnCountries countriesListener;
    private OnLanguages languagesListener;
    /**
     * Indexes in this list match positions in the userCountry spinner, because countriesSuccess
     * builds the adapter from the same loop.
     */
    private ArrayList<Country> countriesList = new ArrayList<>();
    /**
     * Set to true in init() and never read.
     */
    private boolean firstCall = false;
    /**
     * Replaced with a fresh empty list each time types are requested, so an empty list means the
     * answer for the current country has not arrived or has failed.
     */
    private ArrayList<IdentificationType> identificationTypes = new ArrayList<>();
    private ArrayList<Language> languagesList = new ArrayList<>();

    /**
     * Read only when identification types arrive, so changing it afterwards does not change the
     * fields' current enabled state.
     */
    public boolean disableIdentificationFields = false;

        /**
         * Views are not usable here; the bound fields stay null until binding, which is why clear
         * checks them.
         */
        public UserPersonalInfo(Activity context, User user) {
        super(context, R.layout.content_signup_personalinfo);
        this.user = user;
    }

    @Override
    public void init() {
        super.init();
        firstCall = true;
        // The listeners must exist before the load calls below, which hand them to the controller;
        // identificationListener is also needed before the first country selection.
        identificationListener = new OnIdentificationTypes();
        countriesListener = new OnCountries();
        languagesListener = new OnLanguages();

        loadLanguages();
        loadCountries();

        setColorsOfViews();
    }

    @Override
    public void clear() {
        // Only gender and birthday are reset; the spinners and the identification number keep
        // their values.
        if (userGender != null)
        this.userGender.clear();
        if (userBirthday != null)
        this.userBirthday.clear();
    }

    @Override
    public boolean validate() {

        // Checks run as gender, language, country, identification type, then number; the first
        // failure shows a message and returns false before anything is written to user.
        String gender = this.userGender.getGender();

        if (gender == null) {
            Utils.Toast(context, R.string.please_select_ur_gender);
            return false;
        }

        Calendar dob = userBirthday.getDate();

        // An empty list means the load failed or has not answered yet, so the request is repeated
        // and the user has to submit again.
        if (languagesList.size() == 0) {
            Utils.Toast(context, R.string.error_getting_languages);
            loadLanguages();
            return false;
        }
        // Spinner positions index the lists directly because each adapter is built from its list
        // in the same order; the same holds for country and identification type below.
        int idioma_idx = this.userLanguage.getSelectedItemPosition();
        Language user_lang = languagesList.get(idioma_idx);

        if (user_lang == null) {
            Utils.Toast(context, R.string.please_select_ur_language);
            return false;
        }

        if (countriesList.size() == 0) {
            Utils.Toast(context, R.string.error_getting_countries);
            loadCountries();
            return false;
        }
        int country_idx = this.userCountry.getSelectedItemPosition();
        Country user_pais = countriesList.get(country_idx);

        if (user_pais == null) {
            Utils.Toast(context, R.string.please_select_ur_country);
            return false;
        }

        if (identificationTypes.size() == 0) {
            Utils.Toast(context, R.string.error_while_getting_idetnfication_types);
            // Types are fetched per country, so the reload uses the country just validated.
            loadIdentificationTypes(user_pais);
            return false;
        }
        int idx = this.userIdentification.getSelectedItemPosition();
        IdentificationType user_tipo_ident = identificationTypes.get(idx);

        if (user_tipo_ident == null){
           Utils. Toast(context, R.string.please_select_ur_identification);
            return false;
        }
        
        String valor_identificacion = userIdentificationNumber.getText().toString();
        if (valor_identificacion.equalsIgnoreCase("")) {
            userIdentificationNumber.setError(context.getString(R.string.please_fill_ur_identification_number));
            userIdentificationNumber.requestFocus();
            return false;
        }
        // Only identification type 1 with country AR has a length rule: the trimmed value must be
        // 7 to 9 characters, so "1234567" passes, "123456" is too short and "1234567890" is too
        // long. The untrimmed text is what gets stored.
        if(user_tipo_ident.identificationId == 1 && user_pais.id_pais.equalsIgnoreCase("AR")) {
            if(valor_identificacion.trim().length() < 7) {
                userIdentificationNumber.setError(context.getResources().getString(R.string.short_field));
                userIdentificationNumber.requestFocus();
                return false;
            } else if(valor_identificacion.trim().length() > 9) {
                userIdentificationNumber.setError(context.getResources().getString(R.string.long_field));
                userIdentificationNumber.requestFocus();
                return false;
            }
        }

        // Reached only after every check has passed; the birth date is stored as yyyy-MM-dd text,
        // and country and language are each copied as id plus the names the form shows.
        user.sexo = gender;
        user.fecha_nacimiento = Utils.DateFormatter(dob, "yyyy-MM-dd");
        user.id_tipo_identificacion = user_tipo_ident.identificationId;
        user.valor_identificacion = valor_identificacion;
        user.id_pais = user_pais.id_pais;
        user.pais_nombre_iso = user_pais.nombre_iso;
        user.id_idioma = user_lang.langId;
        user.idioma_tag = user_lang.tag;
        user.idioma = user_lang.language;

        return true;
    }

    private void setColorsOfViews() {
        int colorPrimary = CommonApp.COLOR_PRIMARY;
        int colorTextPrimary = CommonApp.COLOR_TEXT_PRIMARY;
        int textColorSelected = CommonApp.COLOR_SECONDARY;
        // Of the three colors read, only the secondary one is applied, as the gender selector's
        // activated color.
        userGender.setActivatedColor(textColorSelected);
    }

    private void loadCountries() {
        CommonApp.controller().getCountries(countriesListener);
    }

    private void loadLanguages() {
        CommonApp.controller().getLanguages(languagesListener);
    }

    /**
     * Each ListCallback here receives either an exception or the list; a non-null exception takes
     * the error path and the list is ignored.
     */
    private class OnLanguages implements ListCallback {
        @Override
        public void done(Exception e, ArrayList<?> list) {
            if (e != null) {
                langError();
            } else {
                langSuccess(list);
            }
        }
    }

    private class OnCountryChange implements AdapterView.OnItemSelectedListener{
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // position indexes countriesList because the country adapter was built from it; this
            // listener and validate are the only places identification types get requested.
            Country user_country = countriesList.get(position);
            loadIdentificationTypes(user_country);
            // A country whose id equals the argentina_id resource gets digits-only input for the
            // number; any other country allows text.
            if (user_country.id_pais.equals(context.getString(R.string.argentina_id))){
                userIdentificationNumber.setInputType(InputType.TYPE_CLASS_NUMBER);
            }else{
                userIdentificationNumber.setInputType(InputType.TYPE_CLASS_TEXT);
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }

    private class OnCountries implements ListCallback {
        @Override
        public void done(Exception e, ArrayList<?> list) {
            if (e != null) {
                countriesError(e);
            } else {
                countriesSuccess(list);
            }
        }
    };

    private OnIdentificationTypes identificationListener;

    private class OnIdentificationTypes implements ListCallback {
        @Override
        public void done(Exception e, ArrayList<?> list) {
            if (e != null) {
                identificationError();
            } else {
                identificationSuccess(list);
            }
        }
    };

    /**
     * Disables and empties the identification spinner and number field before asking the
     * controller, so neither can be used with a stale type list while the request is pending.
     */
    private void loadIdentificationTypes(Country country) {
        userIdentification.setEnabled(false);
        userIdentification.setAdapter(null);
        userIdentificationNumber.setEnabled(false);
        identificationTypes = new ArrayList<>();
        CommonApp.controller().getIdentificationTypes(country, identificationListener);
    }

    /**
     * Logs the message only when there is one, then shows the same toast validate uses for an
     * empty country list.
     */
    private void countriesError(Exception e) {
        if (e.getMessage() != null) {
            Log.e("UserPersonalInfo ", e.getMessage());
        }
        Utils.Toast(context, R.string.error_getting_countries);
    }

    private void countriesSuccess(ArrayList<?> list) {
        ArrayList<String> names = new ArrayList<>();
        // Stays 0 unless a country's id matches the user's codigo_alfa2 or id_pais; with several
        // matches the last one wins, and a null user field never matches because
        // equalsIgnoreCase(null) returns false.
        int selectedCountry = 0;

        for (int i = 0; i < list.size(); i++) {
            Country country = (Country) list.get(i);
            names.add(country.nombre_iso);
            countriesList.add(country);
            if (country.id_pais.equalsIgnoreCase(user.codigo_alfa2)
                    || country.id_pais.equalsIgnoreCase(user.id_pais)) {
                selectedCountry = i;
            }
        }
        ArrayAdapter adapter = new ArrayAdapter<>(context, R.layout.element_psspinner, names);
        adapter.setDropDownViewResource(R.layout.element_psspinner_open);
        userCountry.setAdapter(adapter);
        userCountry.setSelection(selectedCountry);
        // Attached after the initial selection is set; this is the only place OnCountryChange is
        // registered.
        userCountry.setOnItemSelectedListener(new OnCountryChange());
    }

    private void langError() {
        Utils.Toast(context, R.string.error_while_getting_idetnfication_types);
    }

    private void langSuccess(ArrayList<?> list) {
        ArrayList<String> names = new ArrayList<>();

        int selectedLanguage = 0;

        for (int i = 0; i < list.size(); i++) {
            Language lang = (Language) list.get(i);
            names.add(lang.language);
            languagesList.add(lang);
            // Preselects the language whose tag matches the user's idioma_tag; otherwise the first
            // entry stays selected.
            if (lang.tag.equalsIgnoreCase(user.idioma_tag)) selectedLanguage = i;
        }
        ArrayAdapter adapter = new ArrayAdapter<>(context, R.layout.element_psspinner, names);
        adapter.setDropDownViewResource(R.layout.element_psspinner_open);
        userLanguage.setAdapter(adapter);
        userLanguage.setSelection(selectedLanguage);
    }

    private void identificationError() {
        Utils.Toast(context, R.string.error_while_getting_idetnfication_types);
    }

    private void identificationSuccess(ArrayList<?> list) {
        ArrayList<String> names = new ArrayList<>();
        // Applied only when a match is found; with no match the spinner stays at the position the
        // new adapter gives it.
        int selection = 0;
        // Each answer replaces the list, so one that arrives after another does not add to it.
        identificationTypes.clear();

        for (int i = 0; i < list.size(); i++) {
            IdentificationType ident = (IdentificationType) list.get(i);
            identificationTypes.add(ident);
            names.add(ident.identification);
        }

        ArrayAdapter adapter = new ArrayAdapter<>(context, R.layout.element_psspinner, names);
        adapter.setDropDownViewResource(R.layout.element_psspinner_open);
        userIdentification.setAdapter(adapter);

        // Every answer turns the fields back on unless disableIdentificationFields is set, which
        // keeps them locked after loadIdentificationTypes turned them off.
        if(disableIdentificationFields) {
            userIdentificationNumber.setEnabled(false);
            userIdentification.setEnabled(false);
        } else {
            userIdentification.setEnabled(true);
            userIdentificationNumber.setEnabled(true);
        }


        // A non-null tipo_identificacion name takes precedence: if it is set but empty, nothing is
        // selected and no match by id_tipo_identificacion is tried.
        if (user != null && user.tipo_identificacion != null) {
            if (!user.tipo_identificacion.isEmpty()) {
                for (int i = 0; i < identificationTypes.size(); i++) {
                    if (identificationTypes.get(i).identification.equalsIgnoreCase(user.tipo_identificacion)){
                        selection = i;
                        userIdentification.setSelection(selection);
                        break;
                    }
                }
            }
        }
        else if (user != null && user.id_tipo_identificacion != 0 ) {
            for (int i = 0; i < identificationTypes.size(); i++) {
                if (identificationTypes.get(i).identificationId == user.id_tipo_identificacion){
                    selection = i;
                    userIdentification.setSelection(selection);
                    break;
                }
            }
        }
    }

    /**
     * Only the number field is toggled, and the next identificationSuccess sets it again from
     * disableIdentificationFields.
     */
    public void setDniReadOnly(boolean dniReadOnly) {
        userIdentificationNumber.setEnabled(!dniReadOnly);
    }

    /**
     * Selections here only search lists already loaded; if a load has not answered yet, its
     * spinner is left alone and the later success callback preselects from the constructor's user
     * instead.
     */
    public void fill(User pacient) {

        if (pacient.sexo != null) {
            userGender.setGender(pacient.sexo);
        }

        if (pacient.fecha_nacimiento != null) {
            Calendar userCalendar = null;
            // Inside AddPersonActivity the date is parsed with "/" first and, if Utils.GetDate
            // throws ArrayIndexOutOfBoundsException, again with "-"; if both fail, userCalendar
            // stays null and the picker is left unchanged.
            if (context instanceof AddPersonActivity) {
                try{
                    userCalendar = Utils.GetDate(pacient.fecha_nacimiento, "/");
                }catch(ArrayIndexOutOfBoundsException e){
                    try{
                        userCalendar = Utils.GetDate(pacient.fecha_nacimiento, "-");
                    }catch(ArrayIndexOutOfBoundsException e2){
                        e2.printStackTrace();
                    }
                }
            }
            else{
                userCalendar = Utils.GetDate(pacient.fecha_nacimiento, "-");
            }
            if(userCalendar != null) {
                // The raw Calendar.MONTH value is passed on, and Calendar counts months from 0, so
                // a January date gives 0.
                userBirthday.setDate(userCalendar.get(Calendar.DAY_OF_MONTH))
                        .setMonth(userCalendar.get(Calendar.MONTH))
                        .setYear(userCalendar.get(Calendar.YEAR));
            }
        }

        if (pacient.valor_identificacion != null) {
            userIdentificationNumber.setText(pacient.valor_identificacion);
        }

        if (pacient.id_idioma != 0) {
            for (int i = 0; i < languagesList.size(); i++) {
                if (languagesList.get(i).langId == pacient.id_idioma) {
                    userLanguage.setSelection(i);
                    break;
                }
            }
        }
        // Selecting a different country here can reach OnCountryChange, which reloads
        // identification types; the type is then picked from the constructor's user rather than
        // from pacient.
        if (pacient.id_pais != null){
            for (int i=0; i<countriesList.size();i++){
                if (countriesList.get(i).id_pais.equalsIgnoreCase(pacient.id_pais)){
                    userCountry.setSelection(i);
                    break;
                }
            }
        }
        if (pacient.id_tipo_identificacion != 0) {
            for (int i = 0; i < identificationTypes.size(); i++) {
                if (identificationTypes.get(i).identificationId == pacient.id_tipo_identificacion) {
                    userIdentification.setSelection(i);
                    break;
                }
            }
        }
    }

}
