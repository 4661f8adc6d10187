package ar.com.dorravan.doc24commons.exceptions;

/**
 * Raised when a call needs a consultation and none is set.
 */
public class NullConsultationException extends Exception {

    private String msg = "No hay una consulta activa";

    /**
     * Always the fixed text; the super constructor receives none.
     */
    @Override
    public String getMessage(){
        return msg;
    }
}
