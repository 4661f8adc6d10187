package ar.com.dorravan.doc24commons.elements;

/**
 * Audio output choices of a call; VideoCallActivity offers them in a dialog and hands the picked
 * one to its AudioChangeListener.
 */
public class PSAudioPick {

    /**
     * The picked constant is what AudioChangeListener.select receives.
     */
    public enum AudioMode {
        SPEAKER,
        IN_COMUNICATION,
        BLUETOOTH
    }
}
