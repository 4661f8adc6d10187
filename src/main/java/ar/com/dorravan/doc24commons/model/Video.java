package ar.com.dorravan.doc24commons.model;

/**
 * Home video entry; no field is read by the app.
 */
public class Video {
}
