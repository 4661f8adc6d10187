/*
 * Pairs a cancellation reason's id with its text, as Gson reads them from the JSON.
 */
package ar.com.dorravan.doc24commons.model;

import com.google.gson.annotations.SerializedName;

public class CauseCancelConsultation {

    @SerializedName("id_motivo_cancelacion")
    public int id;

    @SerializedName("motivo_cancelacion")
    public String cause;

}
