package ar.com.dorravan.doc24commons.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The server answer carries only history; the other fields are filled by the app, one object per
 * history entry.
 */
public class PatientConsultations {

    @SerializedName("history")
    public ArrayList<ConsultationDetail.History> history;

    /**
     * Without SerializedName, Gson still reads keys spelled exactly like these fields.
     */
    public String date;

    public int atentionId;

    public int consultationId;

    public String reason;
}
