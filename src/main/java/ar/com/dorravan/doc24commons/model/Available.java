package ar.com.dorravan.doc24commons.model;

import com.google.gson.annotations.SerializedName;

/**
 * Whether an appointment may be entered now; in is 1 when it may.
 */
public class Available {

    /**
     * 0 when the key is missing, which reads as not allowed; only 1 allows entry.
     */
    @SerializedName("habilitada")
    public int in;

    @SerializedName("mensaje")
    public String message;
}
