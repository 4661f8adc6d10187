/*
 * Carries brand appearance and behavior settings that Gson fills from JSON keys. These are colors
 * as strings, logo entries per screen density, and a default country, phone code and language tag.
 * It also holds an invitation text, a chat widget id and a button text and number.
 */
package ar.com.dorravan.doc24commons.model;

import com.google.gson.annotations.SerializedName;

public class BrandResources {

    /**
     * Starts at 1 and stays 1 when the JSON omits the key, because Gson can use this class's
     * implicit no-argument constructor, which runs the initializers.
     */
    @SerializedName("forzar_ignorar_optimizacion_bateria")
    public int ignoreBatteryOptimizationRequired = 1;

    @SerializedName("forzar_conectar_dispositivo")
    public int plugDeviceRequired = 1;

    @SerializedName("avoid_tyc_confirmation")
    public int avoidTycConfirmation;

    @SerializedName("brand_id")
    public int brandId;

    @SerializedName("color_primary")
    public String colorPrimary;

    /**
     * Note the key color_secondary fills colorAccent.
     */
    @SerializedName("color_secondary")
    public String colorAccent;

    @SerializedName("color_text_primary")
    public String colorText;

    @SerializedName("color_text_secondary")
    public String colorTextSecondary;

    /**
     * Either color_text_navbar or text_color_header fills this field.
     */
    @SerializedName(alternate = {"text_color_header"}, value = "color_text_navbar")
    public String colorTextNavBar;

    @SerializedName("id_pais_default")
    public String idCountryDefault;

    @SerializedName("logo_hdpi")
    public String logohdpi;

    @SerializedName("logo_landing_hdpi")
    public String logoLandinghdpi;

    @SerializedName("logo_landing_xhdpi")
    public String logoLandingxhdpi;

    @SerializedName("logo_landing_xxhdpi")
    public String logoLandingxxhdpi;

    @SerializedName("logo_xhdpi")
    public String logoxhdpi;

    @SerializedName("logo_xxhdpi")
    public String logoxxhdpi;

    @SerializedName("codigo_telefonico_default")
    public String defaultCountryCode;

    @SerializedName("texto_invitacion")
    public String invitationText;

    @SerializedName("tag_idioma_default")
    public String consultationLanguageTagDefault;

    @SerializedName("tawkto_id_paciente")
    public String tawkTo;

    @SerializedName("button_text")
    public String buttonText;

    @SerializedName("button_number")
    public String buttonNumber;
}
