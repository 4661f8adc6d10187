package ar.com.dorravan.doc24commons.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Whether a professional speaks the patient's language; if not, the languages that can be
 * offered instead.
 */
public class LanguageAvailable {

    /**
     * A JSON boolean.
     */
    @SerializedName("disponible")
    public boolean professionalAvailable;

    /**
     * Null, not empty, when the answer omits it; check before iterating.
     */
    @SerializedName("idiomas")
    public ArrayList<Language> languagesAvailable;
}
