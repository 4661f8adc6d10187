package ar.com.dorravan.doc24commons.model;

import com.google.gson.annotations.SerializedName;

/**
 * Identification document type of a country, such as DNI.
 */
public class IdentificationType {

    /**
     * An int id, unlike Country's text id.
     */
    @SerializedName("id_tipo_identificacion")
    public int identificationId;

    @SerializedName("tipo_identificacion")
    public String identification;
}
