// Stand-in for the OpenTok Android SDK (com.opentok.android), written for this project; it
// replaces only the members the app calls. There is no video service here: see Session.
package com.opentok.android;

import android.view.View;

/**
 * The app's own audio and video. Session.publish starts the capturer and reports the stream to
 * the listener; the capturer's frames go to the renderer.
 */
public class PublisherKit {

    public interface PublisherListener {

        void onStreamCreated(PublisherKit publisher, Stream stream);

        void onStreamDestroyed(PublisherKit publisher, Stream stream);

        void onError(PublisherKit publisher, OpentokError error);
    }

    final String name;
    final BaseVideoCapturer capturer;
    private final BaseVideoRenderer renderer;
    PublisherListener listener;
    // The published stream, while published.
    Stream stream;
    private boolean publishVideo = true;
    private boolean publishAudio = true;

    // The app always builds its publisher with a capturer and a renderer.
    PublisherKit(String name, BaseVideoCapturer capturer, BaseVideoRenderer renderer) {
        this.name = name;
        this.capturer = capturer;
        this.renderer = renderer;
        // A null capturer throws here; OpenTok's publisher falls back to its own camera capturer.
        capturer.publisher = this;
    }

    public void setPublisherListener(PublisherListener listener) {
        this.listener = listener;
    }

    public void setStyle(String key, String value) {
        renderer.setStyle(key, value);
    }

    public void setPublishVideo(boolean publishVideo) {
        this.publishVideo = publishVideo;
        if (stream != null) {
            stream.video = publishVideo;
        }
    }

    public boolean getPublishVideo() {
        return publishVideo;
    }

    public void setPublishAudio(boolean publishAudio) {
        this.publishAudio = publishAudio;
    }

    public boolean getPublishAudio() {
        return publishAudio;
    }

    public BaseVideoRenderer getRenderer() {
        return renderer;
    }

    public View getView() {
        return renderer.getView();
    }
}
