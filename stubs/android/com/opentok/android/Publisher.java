// Stand-in for the OpenTok Android SDK (com.opentok.android), written for this project; it
// replaces only the members the app calls. There is no video service here: see Session.
package com.opentok.android;

import android.content.Context;

public class Publisher extends PublisherKit {

    public enum CameraCaptureResolution {
        MEDIUM
    }

    public enum CameraCaptureFrameRate {
        FPS_30
    }

    private Publisher(Builder builder) {
        super(builder.name, builder.capturer, builder.renderer);
    }

    public static class Builder {
        private BaseVideoCapturer capturer;
        private BaseVideoRenderer renderer;
        private String name;

        /**
         * The context is unused here, unlike OpenTok's builder.
         */
        public Builder(Context context) {
        }

        public Builder capturer(BaseVideoCapturer capturer) {
            this.capturer = capturer;
            return this;
        }

        public Builder renderer(BaseVideoRenderer renderer) {
            this.renderer = renderer;
            return this;
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Publisher build() {
            return new Publisher(this);
        }
    }
}
