/*
 * Exception whose getMessage always returns a fixed Spanish text telling the user their session
 * has ended.
 */
package ar.com.dorravan.doc24commons.exceptions;

public class MethodAuthException extends Exception{

    private String msg = "Lo sentimos! Parece que has sido deslogueado. Intenta iniciar sesi\u00f3n nuevamente.";

    @Override
    public String getMessage(){
        return msg;
    }
}
