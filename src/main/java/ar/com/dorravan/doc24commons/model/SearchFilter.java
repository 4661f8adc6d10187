/*
 * Holds search criteria with defaults. preferedDay and pId start at -1, waitTime at 24 and
 * isDocEditable at true, and the remaining fields stay null until set.
 */
package ar.com.dorravan.doc24commons.model;

import java.util.Calendar;

public class SearchFilter {

    public String paymentType;

    public int preferedDay = -1;

    public int waitTime = 24;

    public int pId = -1;

    public Calendar fromDate;

    public String fromTime;

    public String toTime;

    public String docCode;

    public String docName;

    public boolean isDocEditable = true;
}
