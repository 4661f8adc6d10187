package ar.com.dorravan.doc24commons.interfaces;

/**
 * Result of a call without data; a null exception means success.
 */
public interface Callback {
    /**
     * Success and failure share this one method; test e first.
     */
    void done(Exception e);
}
