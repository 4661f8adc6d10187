/*
 * Gson model of the "modulos" switches inside a user's "parametros". Each module is an int flag,
 * and it is 0 whenever its key is missing.
 */
package ar.com.dorravan.doc24commons.model;

import com.google.gson.annotations.SerializedName;

public class UserModules {

    @SerializedName("modulos")
    public Modules modules;

    /**
     * Non-static inner class that Gson fills from the "modulos" object.
     */
    public class Modules {
        @SerializedName("guardia")
        public int guard;
        @SerializedName("programada")
        public int scheduled;
        @SerializedName("texto")
        public int chatConsultation;
        @SerializedName("micrositio")
        public int phr;
        @SerializedName("historial")
        public int previousConsultations;
        @SerializedName("agregar_personas")
        public int addAssociatedPeople;
    }
}
