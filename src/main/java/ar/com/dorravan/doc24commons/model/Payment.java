package ar.com.dorravan.doc24commons.model;

import com.google.gson.annotations.SerializedName;

/**
 * Payment check answer; paymentState is A (approved), R (rejected) or W (waiting).
 */
public class Payment {

    /**
     * A single-letter code; compare with equals, not ==.
     */
    @SerializedName("estado_pago")
    public String paymentState;
}
