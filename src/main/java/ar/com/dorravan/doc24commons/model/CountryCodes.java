package ar.com.dorravan.doc24commons.model;

import com.google.gson.annotations.SerializedName;

/**
 * Phone code of a country.
 */
public class CountryCodes {

    @SerializedName("id_pais")
    public String id_pais;

    @SerializedName("codigo")
    public String codigo;

    @SerializedName("nombre_iso")
    public String nombre_iso;
}
