/*
 * Wraps a single consultation cost that Gson reads from valor_consulta.
 */
package ar.com.dorravan.doc24commons.model;

import com.google.gson.annotations.SerializedName;

public class Cost {
    @SerializedName("valor_consulta")
    public double value;
}
