package ar.com.dorravan.doc24commons.model;

import com.google.gson.annotations.SerializedName;

/**
 * Access token answer for the call test.
 */
public class Token {

    /**
     * Same keys as Session: session and token.
     */
    @SerializedName("session")
    public String session;

    @SerializedName("token")
    public String token;
}
