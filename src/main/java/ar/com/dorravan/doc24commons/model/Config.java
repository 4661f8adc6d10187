/*
 * Each flag is an int filled by Gson from a Spanish key, made of mostrar_ or editar_ followed by
 * the field name. The pairs cover country, name, birth date, identification, email, phone, address
 * parts, cause, comments, specialty and five custom slots. Two more flags, for battery
 * optimization and device connection, start at 1.
 */
package ar.com.dorravan.doc24commons.model;

import com.google.gson.annotations.SerializedName;

public class Config {

    /**
     * Brand flags deciding which fields are shown and which are editable
     */

    @SerializedName("mostrar_pais")
    public int show_country;
    /**
     * Plain ints, so an absent key leaves 0. Which nonzero values count as on is not decided here.
     */
    @SerializedName("editar_pais")
    public int edit_country;

    @SerializedName("mostrar_nombre")
    public int show_name;
    @SerializedName("editar_nombre")
    public int edit_name;

    @SerializedName("mostrar_apellido")
    public int show_last_name;
    @SerializedName("editar_apellido")
    public int edit_last_name;

    @SerializedName("mostrar_fecha_nacimiento")
    public int show_birth_date;
    @SerializedName("editar_fecha_nacimiento")
    public int edit_birth_date;


    /**
     * Identification has two pairs, one for its type and one for its value, so the type can be
     * fixed while the value stays editable.
     */
    @SerializedName("mostrar_tipo_identificacion")
    public int show_identification_type;
    @SerializedName("editar_tipo_identificacion")
    public int edit_identification_type;

    @SerializedName("mostrar_valor_identificacion")
    public int show_identification_value;
    @SerializedName("editar_valor_identificacion")
    public int edit_identification_value;

    @SerializedName("mostrar_email")
    public int show_email;
    @SerializedName("editar_email")
    public int edit_email;

    @SerializedName("mostrar_telefono")
    public int show_phone_number;
    @SerializedName("editar_telefono")
    public int edit_phone_number;

    /**
     * Province, locality and district each get their own pair rather than one shared location
     * flag.
     */
    @SerializedName("mostrar_provincia")
    public int show_province;
    @SerializedName("editar_provincia")
    public int edit_province;

    @SerializedName("mostrar_localidad")
    public int show_locality;
    @SerializedName("editar_localidad")
    public int edit_locality;

    @SerializedName("mostrar_barrio")
    public int show_district;
    @SerializedName("editar_barrio")
    public int edit_district;

    /**
     * The address is split into street, number and floor, each with its own pair.
     */
    @SerializedName("mostrar_domicilio_direccion")
    public int show_address;
    @SerializedName("editar_domicilio_direccion")
    public int edit_address;

    @SerializedName("mostrar_domicilio_numero")
    public int show_address_number;
    @SerializedName("editar_domicilio_numero")
    public int edit_address_number;


    @SerializedName("mostrar_domicilio_piso")
    public int show_address_floor;
    @SerializedName("editar_domicilio_piso")
    public int edit_address_floor;

    /**
     * Cause and cause detail are separate pairs, so one can be shown while the other is hidden.
     */
    @SerializedName("mostrar_motivo")
    public int show_cause;
    @SerializedName("editar_motivo")
    public int edit_cause;


    @SerializedName("mostrar_detalle_motivo")
    public int show_cause_detail;
    @SerializedName("editar_detalle_motivo")
    public int edit_cause_detail;


    @SerializedName("mostrar_comentarios")
    public int show_comments;
    @SerializedName("editar_comentarios")
    public int edit_comments;

    @SerializedName("mostrar_especialidad")
    public int show_specialty;
    @SerializedName("editar_especialidad")
    public int edit_specialty;

    /**
     * Five generic slots, custom_1 to custom_5, each with a show flag and an edit flag under the
     * same naming pattern.
     */
    @SerializedName("mostrar_custom_1")
    public int show_custom_1;
    @SerializedName("editar_custom_1")
    public int edit_custom_1;

    @SerializedName("mostrar_custom_2")
    public int show_custom_2;
    @SerializedName("editar_custom_2")
    public int edit_custom_2;

    @SerializedName("mostrar_custom_3")
    public int show_custom_3;
    @SerializedName("editar_custom_3")
    public int edit_custom_3;

    @SerializedName("mostrar_custom_4")
    public int show_custom_4;
    @SerializedName("editar_custom_4")
    public int edit_custom_4;

    @SerializedName("mostrar_custom_5")
    public int show_custom_5;
    @SerializedName("editar_custom_5")
    public int edit_custom_5;

    /**
     * Same keys and defaults as in BrandResources. The 1 survives only when the key is missing
     * from the JSON.
     */
    @SerializedName("forzar_ignorar_optimizacion_bateria")
    public int ignoreBatteryOptimizationRequired = 1;

    @SerializedName("forzar_conectar_dispositivo")
    public int plugDeviceRequired = 1;
}
