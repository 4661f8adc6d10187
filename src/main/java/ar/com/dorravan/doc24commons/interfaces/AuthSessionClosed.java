package ar.com.dorravan.doc24commons.interfaces;

/**
 * Marks a screen that handles the closing of its own authenticated session.
 */
public interface AuthSessionClosed {
}
