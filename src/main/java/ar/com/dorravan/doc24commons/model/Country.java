/*
 * Country entry that Gson fills from JSON keys matching its field names.
 */
package ar.com.dorravan.doc24commons.model;

import com.google.gson.annotations.SerializedName;

public class Country {

    @SerializedName("id_pais")
    public String id_pais;

    @SerializedName("nombre_iso")
    public String nombre_iso;
}
