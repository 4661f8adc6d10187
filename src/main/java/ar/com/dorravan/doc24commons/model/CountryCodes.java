package ar.com.dorravan.doc24commons.model;

import com.google.gson.annotations.SerializedName;

/**
 * Phone code of a country.
 */
public class CountryCodes {

    /**
     * Text, not a number, so any leading zeros survive.
     */
    @SerializedName("codigo")
    public String codigo;
}
