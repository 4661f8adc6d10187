package ar.com.dorravan.doc24commons.model;

import com.google.gson.annotations.SerializedName;

/**
 * A video session id and the token to join it.
 */
public class Session {

    /**
     * The session id; token is needed with it to join.
     */
    @SerializedName("session")
    public String session;

    @SerializedName("token")
    public String token;
}
