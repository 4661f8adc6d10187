package ar.com.dorravan.doc24commons.model;

import com.google.gson.annotations.SerializedName;

/**
 * A yes/no question asked for a consultation reason; answer and comment are filled by the
 * patient and sent back with the consultation.
 */
public class CauseQuestion {

    /**
     * Identifies the question when answers are sent back; reads as 0 if the key is missing.
     */
    @SerializedName("id_pregunta")
    public int id;

    @SerializedName("pregunta")
    public String question;

    @SerializedName("respuesta")
    public String answer;

    @SerializedName("comentario")
    public String comment;
}
