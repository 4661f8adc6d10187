package ar.com.dorravan.doc24commons.exceptions;

import java.io.IOException;

/**
 * Raised by the network layer when the device is offline; an IOException so an OkHttp
 * interceptor may throw it.
 */
public class NoConnectivityException extends IOException {

    private String msg = "Sin conexi\u00f3n a internet";

    /**
     * Overridden because no message reaches the super constructor; always this text.
     */
    @Override
    public String getMessage(){
        return msg;
    }
}
