package ar.com.dorravan.doc24commons.interfaces;

/**
 * Main screen of an app, able to start a consultation call.
 */
public interface PSMainActivity {
    /**
     * Takes no arguments; the implementing screen supplies what the call needs.
     */
    void call();
}
