// Stand-in for the OpenTok Android SDK (com.opentok.android), written for this project; it
// replaces only the members the app calls. There is no video service here: see Session.
package com.opentok.android;

/**
 * Holds the audio device shared by all sessions.
 */
public class AudioDeviceManager {
    private static BaseAudioDevice audioDevice;

    public static BaseAudioDevice getAudioDevice() {
        return audioDevice;
    }

    public static void setAudioDevice(BaseAudioDevice device) {
        audioDevice = device;
    }
}
