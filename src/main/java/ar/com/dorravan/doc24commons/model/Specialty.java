/*
 * Gson model of one specialty entry, with id, name, comment and logo URL. The two frequency fields
 * are int flags read from the adult and pediatric keys, and each is 0 when its key is missing.
 */
package ar.com.dorravan.doc24commons.model;

import com.google.gson.annotations.SerializedName;

public class Specialty {
    @SerializedName("id_especialidad")
    public int id;
    @SerializedName("especialidad")
    public String name;
    @SerializedName("comentario")
    public String comment;
    @SerializedName("logo")
    public String picUrl;
    @SerializedName("frecuente_adultos")
    public int isFrecuent;
    @SerializedName("frecuente_pediatrica")
    public int isChildFrecuent;
}
