/*
 * Login failure exception whose getMessage maps the optional error string from the second
 * constructor to the text shown: one containing NOTACTIVE but not WRONGUSER gives the literal
 * NOTACTIVE, and every other case gives the fixed Spanish wrong-credentials message.
 */
package ar.com.dorravan.doc24commons.exceptions;

import ar.com.dorravan.doc24commons.utils.Utils;

public class LoginException extends Exception{

    private String msg       = "Usuario o contrase\u00f1a incorrectos";
    private String errorMessage;

    public LoginException(){
    }

    public LoginException(String error){
        this.errorMessage = error;
    }

    @Override
    public String getMessage(){
        String msg = this.msg;
        if(Utils.isValid(errorMessage)){
            if(errorMessage.contains("WRONGUSER")){
                msg = this.msg;
            }else if(errorMessage.contains("NOTACTIVE")){
                msg = "NOTACTIVE";
            }
        }
       return msg;
    }
}
