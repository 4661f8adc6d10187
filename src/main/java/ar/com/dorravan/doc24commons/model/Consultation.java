/*
 * Models one virtual consultation as Gson reads and writes it. Fields without SerializedName, such
 * as country, call time, cause data and the audio-only flag, go by their Java names. Three
 * constants give one-letter consultation type codes. Cause questions sit in a private list reached
 * through getQuestions, setQuestion and clearQuestions.
 */
package ar.com.dorravan.doc24commons.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;

public class Consultation {

    public static final String CONSULTATION_TEXT = "T";
    public static final String CONSULTATION_SPONTANEUS = "E";
    public static final String CONSULTATION_SCHEDULE = "P";

    @SerializedName("id_prestador")
    public int healthId = 0;

    public String idCountry;

    /**
     * Either denominacion or consultorio fills clinicName.
     */
    @SerializedName(alternate = {"consultorio"}, value = "denominacion")
    public String clinicName;

    public int callTime;

    public String causeName;

    @SerializedName("id_consulta_virtual")
    public int id;

    @SerializedName("id_atencion")
    public int atentionId;

    @SerializedName("id_consultorio")
    public int clinicId;

    @SerializedName("id_tipo_pago")
    public int paymentTypeId;

    /**
     * Starts at -1, so a consultation whose JSON lacks valor_consulta can be told apart from one
     * costing 0.
     */
    @SerializedName("valor_consulta")
    public double consultationCost = -1;


    @SerializedName("forma_pago")
    public String paymentName;

    @SerializedName(alternate = {"posicion_informada"}, value = "posicion_consulta")
    public String consultationPosition;

    @SerializedName("demora_consulta")
    public String estimatedWaitingTime;

    @SerializedName(alternate = {"tag_idioma_consulta"}, value = "idioma_consulta")
    public String consultationLanguageTag;

    @SerializedName("fecha_acceso_sala_espera")
    public String date;

    @SerializedName("id_persona")
    public int pacientId;

    @SerializedName("estado_pago")
    public String paymentState;

    @SerializedName("tipo_pago")
    public String paymentType;

    @SerializedName(alternate = {"link_mercado_pago"}, value = "link_mercadopago")
    public String electronicLink;

    @SerializedName(alternate = {"referencia_mercado_pago"}, value = "referencia_mercadopago")
    public String electronicReference;

    @SerializedName("id_mercadopago")
    public String electronicId;

    /**
     * Integer rather than int, so a missing or null JSON value stays null instead of becoming 0.
     */
    @SerializedName("embarazada")
    public Integer pregnant;

    @SerializedName("especialidad")
    public String specialtyName;

    @SerializedName("id_especialidad")
    public int specialtyId;

    @SerializedName("link_foto")
    public String pacientPicture;

    public String professionalPicture;


    @SerializedName("edad")
    public int pacientAge;

    @SerializedName("nombre")
    public String pacientName;

    @SerializedName("apellido")
    public String pacientLastName;

    @SerializedName("motivo")
    public String reason;

    public int causeId;

    public String causeComment;

    @SerializedName("retries")
    public int retries;

    public boolean isAudioOnly = false;

    @SerializedName("vaucher")
    public String voucher;

    public String type;

    public int waitingTime;

    public HashMap<String, Object> assistCardInfo;

    /**
     * Gson serializes private fields too, so this list is written under the key questions.
     */
    private ArrayList<CauseQuestion> questions = new ArrayList<>();

    public ArrayList<CauseQuestion> getQuestions() {
        // Returns the live list, so a caller's changes show in this object.
        return questions;
    }

    /**
     * Appends rather than replaces and returns this, so calls chain. For example,
     * c.setQuestion(a).setQuestion(b) leaves two items.
     */
    public Consultation setQuestion(CauseQuestion question) {
        questions.add(question);
        return this;
    }

    public void clearQuestions() {
        // Assigns a new list instead of emptying the old one, so a list earlier taken from
        // getQuestions keeps its items.
        questions = new ArrayList<>();
    }
}
