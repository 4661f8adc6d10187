package ar.com.dorravan.doc24commons.model;

import com.google.gson.annotations.SerializedName;

/**
 * One consultation reason offered for a specialty.
 */
public class Cause {

    /**
     * Reads as 0 when the JSON lacks the key.
     */
    @SerializedName("id_motivo_consulta")
    public int id;

    @SerializedName("motivo_consulta")
    public String cause;
}
