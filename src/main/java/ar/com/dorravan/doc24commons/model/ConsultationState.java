/*
 * Holds a consultation status reply read by Gson: an int state and returned flag, plus attention
 * state, consultation state and urgency as strings.
 */
package ar.com.dorravan.doc24commons.model;

import com.google.gson.annotations.SerializedName;

public class ConsultationState {

    @SerializedName("estado")
    public int state;

    @SerializedName("devuelta")
    public int back;

    @SerializedName("estado_atencion")
    public String atentionState;

    @SerializedName("estado_consulta")
    public String consultationState;

    @SerializedName("es_urgencia")
    public String isUrgent;
}
