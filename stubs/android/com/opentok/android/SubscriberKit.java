// Stand-in for the OpenTok Android SDK (com.opentok.android), written for this project; it
// replaces only the members the app calls. There is no video service here: see Session.
package com.opentok.android;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;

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

    private final Context context;
    final Stream stream;
    private final BaseVideoRenderer renderer;
    VideoListener videoListener;
    // The session this subscriber is subscribed in, while subscribed.
    Session session;
    private boolean subscribeToAudio = true;
    private View view;

    SubscriberKit(Context context, Stream stream, BaseVideoRenderer renderer) {
        this.context = context;
        this.stream = stream;
        this.renderer = renderer;
    }

    public void setSubscribeToAudio(boolean subscribeToAudio) {
        this.subscribeToAudio = subscribeToAudio;
    }

    public void setStyle(String key, String value) {
        if (renderer != null) {
            renderer.setStyle(key, value);
        }
    }

    public void setVideoListener(VideoListener videoListener) {
        this.videoListener = videoListener;
    }

    /**
     * The renderer's view; without a renderer, a plain dark view.
     */
    public View getView() {
        if (renderer != null) {
            return renderer.getView();
        }
        if (view == null) {
            view = new FrameLayout(context);
            view.setBackgroundColor(Color.DKGRAY);
        }
        return view;
    }

    public void destroy() {
        session = null;
        videoListener = null;
    }

    void videoReceived() {
        if (renderer != null) {
            renderer.onFrame(BaseVideoRenderer.Frame.grey(640, 480));
        }
        if (videoListener != null) {
            videoListener.onVideoDataReceived(this);
        }
    }
}
