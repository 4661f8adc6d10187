/*
 * Groups two User objects, patient1 and patient2, into one value.
 */
package ar.com.dorravan.doc24commons.model;

public class PatientsTuple {

    public User patient1;
    public User patient2;

}
