/*
 * Base status holder that SharedVc and User extend, so each of them also receives the estado code
 * and the mensaje text.
 */
package ar.com.dorravan.doc24commons.model;

import com.google.gson.annotations.SerializedName;

public class State {
    @SerializedName("estado")
    public int state;

    @SerializedName("mensaje")
    public String message;
}
