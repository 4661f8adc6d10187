/*
 * Gson model of one uploaded item, with its type, file URL, upload date and description, all kept
 * as raw Strings.
 */
package ar.com.dorravan.doc24commons.model;

import com.google.gson.annotations.SerializedName;

public class Upload {

    /**
     * String tags for the two upload kinds. They are plain static fields and are not bound from
     * JSON.
     */
    public static String TYPEIMG = "IMG";
    public static String TYPEFILE = "FILE";

    @SerializedName("tipo_archivo")
    public String fileType;

    @SerializedName("file")
    public String fileUrl;

    @SerializedName("fecha_upload")
    public String uploadDate;

    @SerializedName("detalle")
    public String description;
}
