/*
 * Adds an info string to the fields inherited from State. The waiting room dialog renders it as
 * HTML.
 */
package ar.com.dorravan.doc24commons.model;

import com.google.gson.annotations.SerializedName;

public class Information extends State {

    @SerializedName("info")
    public String info;
}
