/*
 * Implements the OpenTok BaseAudioDevice, capturing and playing 44.1 kHz mono 16-bit PCM through
 * AudioRecord and AudioTrack. Each direction has a worker thread that initCapturer or initRenderer
 * starts. The thread parks on a Condition until the matching start call sets its flag, then moves
 * 10 ms blocks between the device and the SDK audio bus. It ends when the destroy call sets the
 * shutdown flag and signals. Fair ReentrantLocks guard the device objects and flags shared between
 * the control calls and the workers. The expected call order is init, start, stop, destroy.
 */
package ar.com.dorravan.doc24commons.audio;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioRecord;
import android.media.AudioTrack;
import android.media.MediaRecorder;
import android.util.Log;

import com.opentok.android.BaseAudioDevice;

import java.nio.ByteBuffer;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public class CustomAudioDevice extends BaseAudioDevice {
    private final static String LOGTAG = CustomAudioDevice.class.getName();
    /**
     * Used as a byte count for both direct buffers and both temp arrays: 1920 bytes, enough for
     * one 882-byte block.
     */
    private static final int MAX_SAMPLES = 2 * 960;

    private Context context;

    private AudioTrack audioTrack;

    private final static int NUM_CHANNELS_CAPTURING = 1;

    private final static int NUM_CHANNELS_RENDERING = 1;

    private static final int SAMPLING_RATE = 44100;

    private AudioManager audioManager;

    private BaseAudioDevice.AudioSettings captureSettings, rendererSettings;

    /**
     * Makes register and unregister idempotent, since unregisterReceiver throws
     * IllegalArgumentException for a receiver that is not registered.
     */
    private boolean receiverRegistered;

    private boolean shutdownCaptureThread = false;
    private AudioRecord audioRecord;

    private boolean isCapturing = false;
    /**
     * A fair lock hands itself to the thread that has waited longest, so a control call gets in
     * between loop iterations of the worker.
     */
    private final ReentrantLock captureLock = new ReentrantLock(true);

    /**
     * The temp arrays stage bytes between the byte[] API of the Android audio objects and the
     * direct ByteBuffers passed to the audio bus.
     */
    private byte[] tempBufRec, tempBufPlay;
    private ByteBuffer playBuffer, recBuffer;

    private final ReentrantLock rendererLock = new ReentrantLock(true);
    private final Condition captureEvent = captureLock.newCondition();
    private final Condition renderEvent = rendererLock.newCondition();

    private volatile boolean isRendering = false;
    private volatile boolean shutdownRenderThread = false;

    /**
     * Counts samples written to audioTrack but not yet passed by the playback head. playPosition
     * is the head position seen on the previous loop.
     */
    private int bufferedPlaySamples = 0;

    private int playPosition = 0;

    private int estimatedCaptureDelay = 0;
    private int estimatedRenderDelay = 0;

    private boolean isRendererMuted = false;

    /**
     * Worker started by initCapturer. A read happens under captureLock, and the block is handed to
     * the bus after the lock is released, so control calls are not kept waiting on the SDK.
     */
    private Runnable captureThread = new Runnable() {

        @Override
        public void run() {

            try {
                // If raising the priority fails, the error is printed and the thread runs on at
                // its default priority.
                android.os.Process.setThreadPriority(
                        android.os.Process.THREAD_PRIORITY_URGENT_AUDIO);
            } catch (Exception e) {
                e.printStackTrace();
            }

            int readSamples = 0;

            while (shutdownCaptureThread == false) {
                captureLock.lock();
                try {
                    if (!isCapturing) {
                        // Wakes on a signal from startCapturer or destroyCapturer, then re-checks
                        // both shutdownCaptureThread and isCapturing.
                        captureEvent.await();
                        continue;
                    } else {
                        if (audioRecord == null) {
                            continue;
                        }
                        // 10 ms of 16-bit mono audio, in bytes
                        readSamples = audioRecord.read(tempBufRec, 0, 882);

                        // rewind sets the position to 0 so that each block overwrites the buffer
                        // from the start. put copies the whole temp array, but the bus is given
                        // the sample count, so only the leading fresh bytes are used.
                        recBuffer.rewind();
                        recBuffer.put(tempBufRec);
                        // Converts bytes to samples at two bytes each. For example, 882 bytes
                        // become 441 samples, and dividing by one channel leaves 441.
                        readSamples >>= 1;
                        readSamples /= NUM_CHANNELS_CAPTURING; // readSamples is divided by the channels

                    }
                } catch (Exception e) {
                    Log.e(LOGTAG, "RecordAudio try failed: " + e.getMessage());
                    // The finally block still unlocks, and continue then skips writeCaptureData,
                    // so a failed read sends nothing to the bus.
                    continue;
                } finally {
                    captureLock.unlock();
                }
                getAudioBus().writeCaptureData(recBuffer, readSamples);
                // For example, 441 * 1000 / 44100 gives a delay of 10 ms.
                estimatedCaptureDelay = (readSamples * 1000) / SAMPLING_RATE;

            }
        }
    };

    /**
     * Worker started by initRenderer. The lock is dropped while one block is pulled from the bus,
     * then taken again, and isRendering and audioTrack are re-checked before writing, since
     * stopRenderer or destroyRenderer may have run in between.
     */
    private Runnable renderThread = new Runnable() {

        @Override
        public void run() {
            try {
                android.os.Process.setThreadPriority(
                        android.os.Process.THREAD_PRIORITY_URGENT_AUDIO);
            } catch (Exception e) {
                e.printStackTrace();
            }

            int writtenSamples;
            int requestSamples;
            int playHeadPosition;

            while (shutdownRenderThread == false) {

                rendererLock.lock();
                try {
                    if (!isRendering) {
                        renderEvent.await();
                    } else {
                        rendererLock.unlock();

                        // Resets position and limit so the bus fills the buffer from the start.
                        playBuffer.clear();

                        // 10 ms of samples
                        requestSamples = (SAMPLING_RATE * 10) / 1000;
                        int readSamples = getAudioBus().readRenderData(playBuffer, requestSamples);

                        rendererLock.lock();

                        if (!isRendererMuted && audioTrack != null && isRendering) {
                            // 1 / NUM_CHANNELS_RENDERING is 1, so this shifts left one bit,
                            // turning 441 samples into 882 bytes.
                            requestSamples = readSamples << 1 / NUM_CHANNELS_RENDERING;

                            playBuffer.get(tempBufPlay, 0, requestSamples);

                            writtenSamples = audioTrack.write(tempBufPlay, 0, requestSamples);

                            bufferedPlaySamples += (writtenSamples >> 1) / NUM_CHANNELS_RENDERING;
                            playHeadPosition = audioTrack.getPlaybackHeadPosition();

                            if (playHeadPosition < playPosition) {
                                playPosition = 0; // playHead was reset by audioTrack.flush()
                            }
                            // Subtracts how far the head has moved since the last loop. For
                            // example, if 441 samples were written and the head moved 400, the
                            // backlog grows by 41.
                            bufferedPlaySamples -= (playHeadPosition - playPosition);
                            playPosition = playHeadPosition;

                            // For example, a backlog of 4410 samples gives 4410 * 1000 / 44100 =
                            // 100 ms.
                            estimatedRenderDelay = (bufferedPlaySamples * 1000) / SAMPLING_RATE;
                        }
                    }
                } catch (Exception e) {
                    Log.e(LOGTAG, "Exception: " + e.getMessage());
                    e.printStackTrace();
                } finally {
                    rendererLock.unlock();
                }
            }
        }
    };

    /**
     * Switches the AudioManager to MODE_IN_COMMUNICATION for the lifetime of the device.
     * destroyRenderer sets it back to MODE_NORMAL.
     */
    public CustomAudioDevice(Context context) {
        this.context = context;
        try {
            playBuffer = ByteBuffer.allocateDirect(MAX_SAMPLES);
            recBuffer = ByteBuffer.allocateDirect(MAX_SAMPLES);
        } catch (Exception e) {
            e.printStackTrace();
        }
        tempBufPlay = new byte[MAX_SAMPLES];
        tempBufRec = new byte[MAX_SAMPLES];
        captureSettings = new AudioSettings(SAMPLING_RATE, NUM_CHANNELS_CAPTURING);
        rendererSettings = new AudioSettings(SAMPLING_RATE, NUM_CHANNELS_RENDERING);
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
    }

    @Override
    public boolean initCapturer() {

        // Twice the platform minimum buffer size for 16-bit mono capture at the configured rate.
        int bufferSize = 2 * AudioRecord.getMinBufferSize(captureSettings.getSampleRate(),
                AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
        // Releasing the earlier recorder lets initCapturer run again without holding on to the old
        // recorder's resources.
        if (audioRecord != null) {
            audioRecord.release();
            audioRecord = null;
        }
        try {
            audioRecord = new AudioRecord(
                    MediaRecorder.AudioSource.VOICE_COMMUNICATION,
                    captureSettings.getSampleRate(),
                    AudioFormat.CHANNEL_IN_MONO,
                    AudioFormat.ENCODING_PCM_16BIT,
                    bufferSize);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        if (audioRecord.getState() != AudioTrack.STATE_INITIALIZED) {
            Log.d(LOGTAG, "Audio capture is not initialized " + captureSettings.getSampleRate());
            return false;
        }

        // The flag is reset before the new thread starts, so that its loop runs rather than
        // exiting at once.
        shutdownCaptureThread = false;
        new Thread(captureThread).start();
        return true;
    }

    /**
     * Requires a successful initCapturer, because audioRecord is released without a check.
     * Signalling wakes a capture thread parked in await, so that it sees shutdownCaptureThread and
     * exits.
     */
    @Override
    public boolean destroyCapturer() {
        captureLock.lock();
        if (getOutputMode() == OutputMode.SpeakerPhone) {
            unregisterHeadsetReceiver();
        }
        audioRecord.release();
        audioRecord = null;
        shutdownCaptureThread = true;
        captureEvent.signal();
        captureLock.unlock();
        return true;
    }

    /**
     * isCapturing is set and the thread woken only once startRecording succeeds. A failure returns
     * false and leaves the worker parked.
     */
    @Override
    public boolean startCapturer() {
        try{
            audioRecord.startRecording();
        }catch (Exception e){
            return false;
        }
        captureLock.lock();
        isCapturing = true;
        captureEvent.signal();
        captureLock.unlock();
        return true;
    }

    /**
     * isCapturing is cleared in finally on every path, so the worker parks even when stop fails.
     * Returns true when the recorder was not recording, and false only when stop throws.
     */
    @Override
    public boolean stopCapturer() {
        captureLock.lock();
        try {
            if(audioRecord.getRecordingState() != AudioRecord.RECORDSTATE_RECORDING) {
                return true;
            }

            try {
                audioRecord.stop();
                return true;
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        } finally {
            isCapturing = false;
            captureLock.unlock();
        }

        return false;
    }

    @Override
    public boolean initRenderer() {
        int bufferSize = AudioTrack.getMinBufferSize(rendererSettings.getSampleRate(),
                AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT);

        // Minimum sizes below 6000 bytes are doubled, for example 3528 becomes 7056. Sizes of 6000
        // or more are used as they are.
        if(bufferSize < 6000){
            bufferSize *= 2;
        }
        if (audioTrack != null) {
            audioTrack.release();
            audioTrack = null;
        }

        try {
            audioTrack = new AudioTrack(
                    AudioManager.STREAM_VOICE_CALL,
                    rendererSettings.getSampleRate(),
                    AudioFormat.CHANNEL_OUT_MONO,
                    AudioFormat.ENCODING_PCM_16BIT,
                    bufferSize,
                    AudioTrack.MODE_STREAM);
        } catch (Exception e) {
            Log.e(LOGTAG, e.getMessage());
            return false;
        }


        if (audioTrack.getState() != AudioTrack.STATE_INITIALIZED) {
            Log.i(LOGTAG, "Audio renderer not initialized " + rendererSettings.getSampleRate());
            return false;
        }
        // The backlog count starts at zero for the new track, and output goes to the speakerphone
        // before the worker starts.
        bufferedPlaySamples = 0;
        setOutputMode(OutputMode.SpeakerPhone);
        shutdownRenderThread = false;
        new Thread(renderThread).start();
        return true;
    }


    /**
     * play comes first. isRendering is set and the worker woken only if play succeeds.
     */
    @Override
    public boolean startRenderer() {
        try{
            audioTrack.play();
        }catch(IllegalStateException e){
            e.printStackTrace();
            return false;
        }
        rendererLock.lock();
        isRendering = true;
        renderEvent.signal();
        rendererLock.unlock();
        return true;
    }


    /**
     * flush after stop discards queued audio and resets the playback head, which the render thread
     * detects as head < playPosition. isRendering is cleared in finally, and the method returns
     * false only when stop throws.
     */
    @Override
    public boolean stopRenderer() {
        rendererLock.lock();
        try {
            if (audioTrack.getPlayState() == AudioTrack.PLAYSTATE_PLAYING) {
                try {
                    audioTrack.stop();
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                    return false;
                }
                audioTrack.flush();
            }
        } finally {
            isRendering = false;
            rendererLock.unlock();
        }
        return true;
    }


    /**
     * Requires a successful initRenderer. Besides ending the worker, this unregisters the headset
     * receiver, turns the speakerphone off and restores MODE_NORMAL.
     */
    @Override
    public boolean destroyRenderer() {
        rendererLock.lock();
        audioTrack.release();
        audioTrack = null;
        shutdownRenderThread = true;
        renderEvent.signal();
        rendererLock.unlock();
        unregisterHeadsetReceiver();
        audioManager.setSpeakerphoneOn(false);
        audioManager.setMode(AudioManager.MODE_NORMAL);
        return true;
    }


    @Override
    public int getEstimatedCaptureDelay() {
        return estimatedCaptureDelay;
    }


    @Override
    public int getEstimatedRenderDelay() {
        return estimatedRenderDelay;
    }


    @Override
    public BaseAudioDevice.AudioSettings getCaptureSettings() {
        return captureSettings;
    }


    @Override
    public BaseAudioDevice.AudioSettings getRenderSettings() {
        return rendererSettings;
    }


    /*
     * Handle headset plug/unplug state transitions.
     */
    private BroadcastReceiver headsetReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.compareTo(Intent.ACTION_HEADSET_PLUG) == 0) { // if the action is a headset plug.
                int state = intent.getIntExtra("state", 0);
                // headset was unplugged, route audio to the speaker
                if (state == 0) {
                    audioManager.setSpeakerphoneOn(true);
                }
                // headset plugged in, route audio to the headset
                else{
                    audioManager.setSpeakerphoneOn(false);
                }
            }
        }
    };

    public void registerHeadsetReceiver() {
        if (receiverRegistered) {
            return;
        }
        IntentFilter intentFilter = new IntentFilter(Intent.ACTION_HEADSET_PLUG);
        context.registerReceiver(headsetReceiver, intentFilter);
        receiverRegistered = true;
    }


    public void unregisterHeadsetReceiver() {
        if (!receiverRegistered) {
            return;
        }
        try{
            context.unregisterReceiver(headsetReceiver);
        }catch(IllegalArgumentException e){
            e.printStackTrace();
        }
        receiverRegistered = false;
    }


    /**
     * The receiver is toggled only in SpeakerPhone mode, since it exists to switch between the
     * speaker and a headset.
     */
    @Override
    public void onPause() {
        if (getOutputMode() == OutputMode.SpeakerPhone) {
            unregisterHeadsetReceiver();
        }
    }


    @Override
    public void onResume() {
        if (getOutputMode() == OutputMode.SpeakerPhone) {
            registerHeadsetReceiver();
        }
    }

    @Override
    public void finalize(){

        super.finalize();
    }


    /**
     * Mutea el sonido de la app
     * @param mute si vale TRUE mutea el sonido de la app, en otro caso lo activa
     */
    public void setRendererMute( boolean mute ){
        // While muted, the render thread still pulls each 10 ms block from the bus but drops it
        // instead of writing it to audioTrack, so estimatedRenderDelay stops updating.
        isRendererMuted = mute;
    }
}
