package ar.com.dorravan.doc24commons.interfaces;

/**
 * Result of a call returning an id: done(int) on success, done(Exception) on failure.
 */
public interface SimpleCallback {
    /**
     * Two abstract methods, so this cannot be implemented by a lambda.
     */
    void done(int id);

    void done(Exception e);
}
