/*
 * Holds build-wide constants: a debug flag, the web-service base address and an analytics tracker
 * id.
 */
package ar.com.dorravan.doc24lite.constants;

public abstract class Flavor {
    /* ENTORNO */
    public static final boolean DEBUG = false;

    /* ENDPOINT */
    public static final String WS_ENDPOINT = "https://api.telehealth.example";

    public static class Analytics {
        public static String TRACKER_ID = "UA-XXXXXXXX-X";
    }
}
