/*
 * Models a doctor entry parsed by Gson. Provider id, name and state sit at the top level, with
 * professional details in a nested Doc. Doc holds enrollments, specialties and two AppointmentRoom
 * entries, one for scheduled and one for text consultations. getEnrollments joins the enrollment
 * pairs into one display string.
 */
package ar.com.dorravan.doc24commons.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Doctor {

    @SerializedName("id_prestador")
    public int id;

    @SerializedName("info")
    public Doc doc;

    @SerializedName("denominacion")
    public String name;

    @SerializedName("estado")
    public int state;

    public class Doc {
        @SerializedName("id_profesional")
        public int profesionalId;

        @SerializedName("id_usuario")
        public int userId;

        @SerializedName("id_prestador")
        public int providerId;

        @SerializedName("denominacion")
        public String name;

        @SerializedName("mini_cv")
        public String miniCv;

        @SerializedName("titulo")
        public String degree;

        /**
         * Both enable flags are ints, and the text-consultation one is named enableChat.
         */
        @SerializedName("programada_habilitada")
        public int enableAppointment;

        @SerializedName("texto_habilitada")
        public int enableChat;

        /**
         * The scheduled room and the text room share the AppointmentRoom shape, and either may be
         * absent from the JSON and stay null.
         */
        @SerializedName("consultorio_programado")
        public AppointmentRoom appointmentRoom;

        @SerializedName("consultorio_texto")
        public AppointmentRoom chatRoom;

        @SerializedName("edad")
        public String age;

        @SerializedName("idioma")
        public String language;
        @SerializedName("logo")
        public String docPic;

        @SerializedName("matriculas")
        public ArrayList<Enrollment> enrollments;

        @SerializedName("especialidades")
        public ArrayList<Specialty> specialties;
    }

    /**
     * Joins each enrollment's type and number with spaces and trims the trailing space. For
     * example, (MN, 123) and (MP, 45) give "MN 123 MP 45", and an empty list gives "". doc and
     * doc.enrollments must both be non-null.
     */
    public String getEnrollments() {
        String docEnrollments = "";
        for (Doctor.Enrollment e : doc.enrollments) {
            docEnrollments += e.type + " " +  e.number + " ";
        }
        return docEnrollments.trim();
    }

    public class Enrollment {
        @SerializedName("tipo_matricula")
        public String type;

        @SerializedName("numero_matricula")
        public String number;
    }

    public class AppointmentRoom {
        @SerializedName("id_consultorio")
        public int id;

        @SerializedName("codigo_doc24")
        public String doc24Code;

        /**
         * A whole-number cost here, unlike the double used in Consultation and Cost.
         */
        @SerializedName("valor_consulta_paciente")
        public int consultationCost;

        @SerializedName("financiadores")
        public ArrayList<Financier> financiers;

        @SerializedName("acepta_financiador")
        public int acceptFinancier;

        /**
         * Age bounds come from edad_inicio and edad_fin.
         */
        @SerializedName("edad_inicio")
        public int initAge;

        @SerializedName("edad_fin")
        public int endAge;

        @SerializedName("modalidad_consultorio")
        public String mode;

        @SerializedName("privado")
        public int isPrivate;

        @SerializedName("estado")
        public String state;
    }

    public class Financier {
        @SerializedName("denominacion")
        public String name;
    }

}
