/*
 * User profile model. Gson or UserParser fills it, and Android components hand it to each other as
 * a Parcelable. Parceling copies only part of the fields. Country name, alpha-2 code, status,
 * completion, parameters, brand, push ids, the inherited State fields, the private module flags,
 * picture, pass and terms flag all come back as defaults (null, 0 or false) after a round trip.
 * writeToParcel and the Parcel constructor must read and write the same fields in the same order.
 */
package ar.com.dorravan.doc24commons.model;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class User extends State implements Parcelable {

    @SerializedName("ps_token")
    public String ps_token;
    @SerializedName("id_usuario")
    public int id_usuario;
    @SerializedName("id_persona")
    public int id_persona;
    @SerializedName("nombre")
    public String nombre;
    @SerializedName("apellido")
    public String apellido;
    @SerializedName("email")
    public String email;
    @SerializedName("telefono")
    public String phone;
    @SerializedName("link_foto")
    public String picUrl;
    @SerializedName("thumbnail")
    public String thumbnailUrl;
    @SerializedName("id_tipo_identificacion")
    public int id_tipo_identificacion;
    @SerializedName("tipo_identificacion")
    public String tipo_identificacion;
    /**
     * Gson reads the identification value from "valor_identificacion" or, if that is absent, from
     * "numero_documento".
     */
    @SerializedName( value = "valor_identificacion", alternate = {"numero_documento"})
    public String valor_identificacion;
    @SerializedName("fecha_nacimiento")
    public String fecha_nacimiento;
    @SerializedName("edad")
    public int edad;
    @SerializedName("id_idioma")
    public int id_idioma;
    @SerializedName("id_pais_iso")
    public String id_pais_iso;
    @SerializedName("id_pais")
    public String id_pais;
    @SerializedName( value = "pais_nombre_iso", alternate = "nombre_iso")
    public String pais_nombre_iso;
    @SerializedName("idioma")
    public String idioma;
    @SerializedName( value = "idioma_tag", alternate = {"tag"})
    public String idioma_tag;
    @SerializedName("sexo")
    public String sexo;
    @SerializedName("fecha_alta")
    public String fecha_alta;
    @SerializedName("status")
    public String status;
    @SerializedName("complete")
    public int complete;
    @SerializedName("user_root")
    public int isUserRoot;
    /**
     * Nested module switches from "parametros". They are separate from the private
     * guardia/programada/... ints below, and no code here copies between the two.
     */
    @SerializedName("parametros")
    public UserModules parameters;
    /**
     * Bound from the key "mansaje" and hides State.message, which still receives "mensaje". Code
     * that reads message through a User reference sees this field, not the inherited one.
     */
    @SerializedName("mansaje")
    public String message;
    @SerializedName("brand")
    public int brandId;

    /**
     * These private flags carry no SerializedName, so Gson can still fill them when a key matches
     * the Java name. Otherwise they change only through the setters below.
     */
    private int guardia;
    private int programada;
    private int texto;
    private int micrositio;
    private int historial;
    private int agregarPersonas;
    private int externalLogin;

    /**
     * The push ids bind by Java name and are not parceled.
     */
    public String pushRegistrationId;
    public String pushUserId;
    @SerializedName("codigo_alfa2")
    public String codigo_alfa2;

    /**
     * The picture, terms flag and pass are kept only in memory on this object; none of them is
     * written to the parcel.
     */
    private Bitmap picture;
    private boolean termsAccepted;
    private String pass;

    public Bitmap getPicture() {
        return picture;
    }

    public void setPicture(Bitmap picture) {
        this.picture = picture;
    }

    public boolean isTermsAccepted() {
        return termsAccepted;
    }

    public void setTermsAccepted(boolean termsAccepted) {
        this.termsAccepted = termsAccepted;
    }

    public String getPass() {
        return pass;
    }

    public void setPass(String pass) {
        this.pass = pass;
    }

    @Override
    public int describeContents() {
        // 0 tells Android the parcel holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.ps_token);
        dest.writeInt(this.id_usuario);
        dest.writeInt(this.id_persona);
        dest.writeString(this.nombre);
        dest.writeString(this.apellido);
        dest.writeString(this.email);
        dest.writeString(this.phone);
        dest.writeString(this.picUrl);
        dest.writeString(this.thumbnailUrl);
        dest.writeInt(this.id_tipo_identificacion);
        dest.writeString(this.tipo_identificacion);
        dest.writeString(this.valor_identificacion);
        dest.writeString(this.fecha_nacimiento);
        dest.writeInt(this.edad);
        dest.writeInt(this.id_idioma);
        dest.writeString(this.id_pais_iso);
        dest.writeString(this.idioma);
        dest.writeString(this.idioma_tag);
        dest.writeString(this.sexo);
        dest.writeString(this.email);

    }

    /**
     * No-arg constructor used by UserParser and by Gson.
     */
    public User() {
    }

    /**
     * Reads each value in exactly the order writeToParcel wrote it; a field added or moved on one
     * side must change on the other as well, or every later value shifts. The second email read
     * overwrites the first with the same value.
     */
    protected User(Parcel in) {
        this.ps_token = in.readString();
        this.id_usuario = in.readInt();
        this.id_persona = in.readInt();
        this.nombre = in.readString();
        this.apellido = in.readString();
        this.email = in.readString();
        this.phone = in.readString();
        this.picUrl = in.readString();
        this.thumbnailUrl = in.readString();
        this.id_tipo_identificacion = in.readInt();
        this.tipo_identificacion = in.readString();
        this.valor_identificacion = in.readString();
        this.fecha_nacimiento = in.readString();
        this.edad = in.readInt();
        this.id_idioma = in.readInt();
        this.id_pais_iso = in.readString();
        this.idioma = in.readString();
        this.idioma_tag = in.readString();
        this.sexo = in.readString();
        this.email = in.readString();
    }

    /**
     * Android uses this CREATOR to rebuild User instances and arrays from a Parcel.
     */
    public static final Creator<User> CREATOR = new Creator<User>() {
        @Override
        public User createFromParcel(Parcel source) {
            return new User(source);
        }

        @Override
        public User[] newArray(int size) {
            return new User[size];
        }
    };

    /**
     * Plain accessors for the private module flags below; they neither read nor update
     * parameters.modules.
     */
    public int getGuardia() {
        return this.guardia;
    }

    public void setGuardia(int guardia) {
        this.guardia = guardia;
    }

    public int getProgramada() {
        return this.programada;
    }

    public void setProgramada(int programada) {
        this.programada = programada;
    }

    public int getTexto() {
        return this.texto;
    }

    public void setTexto(int texto) {
        this.texto = texto;
    }

    public int getMicrositio() {
        return this.micrositio;
    }

    public void setMicrositio(int micrositio) {
        this.micrositio = micrositio;
    }

    public int getHistorial() {
        return this.historial;
    }

    public void setHistorial(int historial) {
        this.historial = historial;
    }

    public int getAgregarPersonas() {
        return this.agregarPersonas;
    }

    public void setAgregarPersonas(int agregarPersonas) {
        this.agregarPersonas = agregarPersonas;
    }

    /**
     * Returns the raw int flag despite the boolean-style name.
     */
    public int isExternalLogin() {
        return externalLogin;
    }

    public void setExternalLogin(int externalLogin) {
        this.externalLogin = externalLogin;
    }
}
