// Stand-in for the OpenTok Android SDK (com.opentok.android), written for this project; it
// replaces only the members the app calls. There is no video service here: see Session.
package com.opentok.android;

import android.view.View;

/**
 * Shows a stream of the session. Once subscribed to a stream with video, the renderer gets one
 * plain grey frame and the video listener hears of it; no further video arrives.
 */
public class SubscriberKit {

    public interface VideoListener {

        void onVideoDataReceived(SubscriberKit subscriber);

        void onVideoDisabled(SubscriberKit subscriber, String reason);

        void onVideoEnabled(SubscriberKit subscriber, String reason);

        void onVideoDisableWarning(SubscriberKit subscriber);

        void onVideoDisableWarningLifted(SubscriberKit subscriber);
    }

    final Stream stream;
    private final BaseVideoRenderer renderer;
    VideoListener videoListener;
    // The session this subscriber is subscribed in, while subscribed.
    Session session;

    // The app always builds its subscriber with a renderer.
    SubscriberKit(Stream stream, BaseVideoRenderer renderer) {
        this.stream = stream;
        this.renderer = renderer;
    }

    /**
     * The session carries no audio, so there is nothing to turn on or off.
     */
    public void setSubscribeToAudio(boolean subscribeToAudio) {
    }

    public void setStyle(String key, String value) {
        renderer.setStyle(key, value);
    }

    public void setVideoListener(VideoListener videoListener) {
        this.videoListener = videoListener;
    }

    public View getView() {
        return renderer.getView();
    }

    public void destroy() {
        session = null;
        videoListener = null;
    }

    void videoReceived() {
        renderer.onFrame(BaseVideoRenderer.Frame.grey(640, 480));
        if (videoListener != null) {
            videoListener.onVideoDataReceived(this);
        }
    }
}
