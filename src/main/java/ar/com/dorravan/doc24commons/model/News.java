package ar.com.dorravan.doc24commons.model;

/**
 * News entry; no field is read by the app.
 */
public class News {
}
