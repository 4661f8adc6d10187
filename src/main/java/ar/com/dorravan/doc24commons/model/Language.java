package ar.com.dorravan.doc24commons.model;

import com.google.gson.annotations.SerializedName;

public class Language {

    /**
     * An int id; reads as 0 when the JSON omits it.
     */
    @SerializedName("id_idioma")
    public int langId;

    @SerializedName("idioma")
    public String language;

    /**
     * Short code such as ES, EN or PT.
     */
    @SerializedName("tag")
    public String tag;
}
