package ar.com.dorravan.doc24commons.model;

import com.google.gson.annotations.SerializedName;

/**
 * A professional taking a consultation, with the video session to join; fields without
 * SerializedName are filled only by the app.
 */
public class Atention {

    /**
     * Int ids read as 0 when the key is missing.
     */
    @SerializedName("id_atencion")
    public int id;

    @SerializedName("id_consultorio")
    public int roomId;

    @SerializedName("id_profesional")
    public int professionalId;

    /**
     * A JSON boolean; consultationState then tells why.
     */
    @SerializedName("cancelada")
    public boolean canceled;

    @SerializedName("estado_consulta")
    public String consultationState;

    @SerializedName("nombre_profesional")
    public String profressionalName;

    @SerializedName("apellido_profesional")
    public String professionalLastname;

    @SerializedName("sexo_profesional")
    public String professsionalSex;

    @SerializedName("foto_profesional")
    public String professionalPic;

    @SerializedName("tipo_matricula")
    public String professionalMatType;

    @SerializedName("numero_matricula")
    public String professionalMatId;

    /**
     * Holds session_id despite its name; accessToken holds the token used with it.
     */
    @SerializedName("session_id")
    public String sessionToken;

    @SerializedName("token")
    public String accessToken;

    @SerializedName("api_key")
    public String tokboxApiKey;

    /**
     * Without SerializedName, Gson still fills these three from keys spelled exactly like the
     * fields.
     */
    public String finishDate;

    public double platformRate;

    public String platformDetail;
}
