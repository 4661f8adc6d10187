package ar.com.dorravan.doc24commons.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Clinical record of one attention; everything sits in the nested history object.
 */
public class ConsultationDetail {

    /**
     * Null when the answer has no history object; check it before reading its fields.
     */
    @SerializedName("history")
    public History history;

    /**
     * Also the entry type of the history list in PatientConsultations, where only date, ids and
     * reason are sent.
     */
    public static class History {
        @SerializedName("fecha")
        public String date;

        /**
         * Int ids read as 0 when the key is missing.
         */
        @SerializedName("id_atencion")
        public int atentionId;

        @SerializedName("id_consulta_virtual")
        public int virtualConsultationId;

        @SerializedName("motivo")
        public String reason;

        @SerializedName("profesional")
        public String profesional;

        /**
         * Minutes; boxed so a missing value stays null.
         */
        @SerializedName("duracion")
        public Double duration;

        @SerializedName("conducta_terapeutica")
        public String conductaTerapeutica;

        @SerializedName("signos_alarma")
        public String alertSigns;

        /**
         * Gson leaves these lists null, not empty, when their key is absent; check each one before
         * iterating.
         */
        @SerializedName("diagnosticos")
        public ArrayList<Diagnosis> diagnosis;

        /**
         * Text, not a boolean; the server's value is kept as sent.
         */
        @SerializedName("presencia_requerida")
        public String presenceRequired;

        @SerializedName("practicas")
        public ArrayList<Practic> practics;

        @SerializedName("medicamentos")
        public ArrayList<Medication> medication;

        @SerializedName("derivacion")
        public String derivated;

        @SerializedName("derivacion_presencial_obligatoria")
        public String mandatoryPresencialDerivated;

        @SerializedName("derivacion_comentarios")
        public String derivatedComentaries;

        @SerializedName("archivos")
        public ArrayList<File> files;

        @SerializedName("uploads")
        public ArrayList<Upload> uploads;
    }

    public static class Diagnosis {
        @SerializedName("diagnostico")
        public String diagnosis;
    }

    /**
     * type is IMAGENES, LABORATORIO or OTROS.
     */
    public static class Practic {
        @SerializedName("tipo")
        public String type;

        @SerializedName("practica")
        public String practice;
    }

    /**
     * Medications sharing a non-zero id_farmalink belong to the same prescription.
     */
    public static class Medication {
        /**
         * A missing id reads as 0, which groups no medications together.
         */
        @SerializedName("id_farmalink")
        public int id_farmalink;

        @SerializedName("principio_activo")
        public String activePrinciple;

        @SerializedName("tipo")
        public String type;

        @SerializedName("concentracion")
        public String concentration;

        @SerializedName("presentacion")
        public String size;

        @SerializedName("dosificacion")
        public String dosification;
    }

    /**
     * A file shared by the professional.
     */
    public static class File {
        /**
         * Pairs a name with the file value; either is null when its key is missing.
         */
        @SerializedName("nombre_file")
        public String nombreFile;

        @SerializedName("file")
        public String file;
    }
}
