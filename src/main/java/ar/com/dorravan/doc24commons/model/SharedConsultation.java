package ar.com.dorravan.doc24commons.model;

import com.google.gson.annotations.SerializedName;

/**
 * Consultation created from a shared invitation, with the session of the guest user; state 1 is
 * success.
 */
public class SharedConsultation extends Consultation {

    /**
     * 0 when the key is missing, which reads as failure, since only 1 is success.
     */
    @SerializedName("estado")
    public int state;

    @SerializedName("id_usuario")
    public int userId;

    @SerializedName("ps_token")
    public String psToken;
}
