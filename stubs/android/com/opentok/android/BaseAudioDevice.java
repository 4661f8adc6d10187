// Stand-in for the OpenTok Android SDK (com.opentok.android), written for this project; it
// replaces only the members the app calls. There is no video service here: see Session.
package com.opentok.android;

import java.nio.ByteBuffer;

/**
 * Base of a custom audio device. The stand-in session carries no audio, so nothing drives the
 * device: its bus drops captured samples and renders silence.
 */
public abstract class BaseAudioDevice {

    public enum OutputMode {
        SpeakerPhone,
        Handset
    }

    public static class AudioSettings {
        private final int sampleRate;

        /**
         * numChannels is dropped here; OpenTok's AudioSettings keeps it and returns it from
         * getNumChannels.
         */
        public AudioSettings(int sampleRate, int numChannels) {
            this.sampleRate = sampleRate;
        }

        public int getSampleRate() {
            return sampleRate;
        }
    }

    public static class AudioBus {

        AudioBus() {
        }

        public void writeCaptureData(ByteBuffer data, int numberOfSamples) {
        }

        /**
         * Fills the buffer with numberOfSamples 16-bit samples of silence and returns their count.
         */
        public int readRenderData(ByteBuffer data, int numberOfSamples) {
            int bytes = Math.min(numberOfSamples * 2, data.capacity());
            data.clear();
            for (int i = 0; i < bytes; i++) {
                data.put((byte) 0);
            }
            data.rewind();
            return bytes / 2;
        }
    }

    private final AudioBus audioBus = new AudioBus();
    private OutputMode outputMode = OutputMode.SpeakerPhone;

    public abstract boolean initCapturer();

    public abstract boolean startCapturer();

    public abstract boolean stopCapturer();

    public abstract boolean destroyCapturer();

    public abstract boolean initRenderer();

    public abstract boolean startRenderer();

    public abstract boolean stopRenderer();

    public abstract boolean destroyRenderer();

    public abstract int getEstimatedCaptureDelay();

    public abstract int getEstimatedRenderDelay();

    public abstract AudioSettings getCaptureSettings();

    public abstract AudioSettings getRenderSettings();

    public abstract void onPause();

    public abstract void onResume();

    public AudioBus getAudioBus() {
        return audioBus;
    }

    public OutputMode getOutputMode() {
        return outputMode;
    }

    public void setOutputMode(OutputMode mode) {
        outputMode = mode;
    }

    // Declared without Throwable so that subclasses can call it plainly.
    @Override
    public void finalize() {
    }
}
