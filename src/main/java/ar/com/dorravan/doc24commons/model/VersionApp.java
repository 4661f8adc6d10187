package ar.com.dorravan.doc24commons.model;

import com.google.gson.annotations.SerializedName;

/**
 * Latest published build; a numeric string compared with the installed version code.
 */
public class VersionApp {

    /**
     * Text; parse to a number before comparing, since as text "10" sorts before "9".
     */
    @SerializedName("build")
    public String build;
}
