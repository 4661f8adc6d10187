/*
 * Holds an authorization reply read by Gson: an int authorized flag, an int state and a message.
 */
package ar.com.dorravan.doc24commons.model;

import com.google.gson.annotations.SerializedName;

public class AuthorizedPractice {

    @SerializedName("autorizada")
    public int authorized;

    @SerializedName("estado")
    public int state;

    @SerializedName("mensaje")
    public String message;

}
