/*
 * Holds disclaimer text; Gson fills it from either the "disclamer" or the "disclaimer" key.
 */
package ar.com.dorravan.doc24commons.model;

import com.google.gson.annotations.SerializedName;

public class Terms {
    @SerializedName( value = "disclamer", alternate = "disclaimer")
    public String disclaimer;
}
