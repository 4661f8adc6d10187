package ar.com.dorravan.doc24commons.interfaces;

import ar.com.dorravan.doc24commons.elements.PSAudioPick;

/**
 * Told which audio output the user picked during a call.
 */
public interface AudioChangeListener {
    /**
     * Receives one of SPEAKER, IN_COMUNICATION or BLUETOOTH.
     */
    void select(PSAudioPick.AudioMode audioMode);
}
