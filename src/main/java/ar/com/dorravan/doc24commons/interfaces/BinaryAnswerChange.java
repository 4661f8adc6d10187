package ar.com.dorravan.doc24commons.interfaces;

/**
 * Receives the new answer of a binary (yes/no) element.
 */
public interface BinaryAnswerChange {
    /**
     * The answer arrives as text, not as a boolean.
     */
    void change(String answer);
}
