/*
 * Gson-mapped model of a shared VC payload. Because it extends State, the same object also carries
 * the estado status code and the mensaje text. The top-level "info" object is bound into the
 * nested VcInfo, which holds patient identity, address, contact, consultation, payment and style
 * data, each field read from a Spanish JSON key through SerializedName. Fields without an
 * annotation (vcToken, brand, channel) bind by their Java names. Primitive int fields stay 0 when
 * their key is absent, and String fields stay null.
 */
package ar.com.dorravan.doc24commons.model;

import com.google.gson.annotations.SerializedName;

public class SharedVc extends State {

    /**
     * Gson builds a VcInfo from the nested "info" JSON object; if the key is missing, this
     * reference stays null.
     */
    @SerializedName("info")
    public VcInfo vcData;

    /**
     * With no SerializedName, Gson matches this field against the JSON key "vcToken" under the
     * field naming policy of the Gson instance in use.
     */
    public String vcToken;

    /**
     * Only the exact key spelling "disclamer" binds here. Terms also accepts "disclaimer" as an
     * alternate, but this field does not.
     */
    @SerializedName("disclamer")
    public String disclaimer;

    @SerializedName("config")
    public Config config;

    /**
     * Bound by Java name like channel below; 0 when the response omits it.
     */
    public int brand;

    public int channel;

    /**
     * Non-static inner class that Gson fills from the "info" object. Numeric ids are ints and
     * default to 0 when absent, while text and date values are kept as raw Strings with no
     * parsing.
     */
    public class VcInfo {
        @SerializedName("id_shared_vc")
        public int sharedVcId;
        @SerializedName("id_especialidad")
        public int specialtyId;
        @SerializedName("nombre")
        public String firstName;
        @SerializedName("apellido")
        public String lastName;
        @SerializedName("sexo")
        public String sexo;
        @SerializedName("fecha_nacimiento")
        public String birthdate;
        @SerializedName("id_pais")
        public String idCountry;
        @SerializedName("provincia")
        public String province;
        @SerializedName("id_idioma")
        public int idLanguage;
        @SerializedName("id_tipo_identificacion")
        public int idIdentificationType;
        @SerializedName("valor_identificacion")
        public String identificationValue;
        @SerializedName("address_direccion")
        public String address;
        @SerializedName("address_numero")
        public String address_number;
        @SerializedName("address_piso")
        public String address_floor;
        @SerializedName("address_comentarios")
        public String address_comments;
        @SerializedName("localidad")
        public String locality;
        @SerializedName("barrio")
        public String district;
        @SerializedName("email_paciente")
        public String patientEmail;
        @SerializedName("telefono_paciente")
        public String patientPhone;
        /**
         * The formatted phone number and its country code come from two separate keys. No code
         * here derives them from patientPhone.
         */
        @SerializedName("telefono_numero_formateado")
        public String patientPhoneWithoutCode;
        @SerializedName("telefono_codigo_formateado")
        public String phoneCountryCode;
        @SerializedName("fecha_link")
        public String linkDate;
        @SerializedName("detalle_consulta")
        public String causeDetail;
        @SerializedName("id_motivo_consulta")
        public int causeId;
        @SerializedName("id_persona")
        public String personId;
        @SerializedName("id_consultorio")
        public int roomId;
        @SerializedName("id_prestador")
        public int providerId;
        @SerializedName("id_profesional")
        public int professionalId;
        @SerializedName("tipo_pago")
        public String paymentType;
        @SerializedName("id_tipo_pago")
        public int idPaymentType;
        @SerializedName("tag_idioma_consulta")
        public String consultationLanguageTag;
        @SerializedName("tipo_vc")
        public String vcType;
        @SerializedName("custom_1")
        public String custom_1;
        @SerializedName("custom_2")
        public String custom_2;
        @SerializedName("custom_3")
        public String custom_3;
        @SerializedName("custom_4")
        public String custom_4;
        @SerializedName("custom_5")
        public String custom_5;
        @SerializedName("id_turno")
        public int appointmentId;
        /**
         * Kept as an int flag rather than a boolean, so the JSON must send a number; a missing key
         * leaves it 0.
         */
        @SerializedName("ubicacion_requerida")
        public int location_required;
        /**
         * Nested object mapped into BrandResources; null when "style" is absent.
         */
        @SerializedName("style")
        public BrandResources style;
    }
}
