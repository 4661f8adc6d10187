package ar.com.dorravan.doc24commons.interfaces;

/**
 * Result of a call returning one object, which the receiver casts to the expected model.
 */
public interface ObjectCallback {
    /**
     * The cast is unchecked; a wrong model type fails in the receiver.
     */
    void done(Exception e, Object object);
}
