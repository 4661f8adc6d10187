package ar.com.dorravan.doc24commons.model;

/**
 * Waiting room banner; no field is read by the app.
 */
public class Ad {
}
