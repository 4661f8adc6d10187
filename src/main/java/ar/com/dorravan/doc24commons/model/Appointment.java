package ar.com.dorravan.doc24commons.model;

import com.google.gson.annotations.SerializedName;

/**
 * A scheduled consultation slot; the consultation fields come from Consultation.
 */
public class Appointment extends Consultation {

    /**
     * Spelled with three p's.
     */
    @SerializedName("id_turno")
    public int apppointmentId;

    /**
     * Gson rejects a class whose hierarchy maps two fields to one JSON name, so these keys must
     * differ from Consultation's.
     */
    @SerializedName("fecha_turno")
    public String appointmentDate;

    /**
     * "HH:mm:ss"; screens show its first five characters.
     */
    @SerializedName("hora_turno")
    public String appointmentTime;

    @SerializedName("foto")
    public String picture;

    @SerializedName("nombre_profesional")
    public String professionalName;

    @SerializedName("apellido_profesional")
    public String professionalLastName;

    /**
     * Patient id of the slot; pacientId ("id_persona") is set from it before the waiting room.
     */
    @SerializedName("id_paciente")
    public int idPacient;
}
