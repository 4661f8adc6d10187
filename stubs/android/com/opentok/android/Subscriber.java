// Stand-in for the OpenTok Android SDK (com.opentok.android), written for this project; it
// replaces only the members the app calls. There is no video service here: see Session.
package com.opentok.android;

import android.content.Context;

public class Subscriber extends SubscriberKit {

    private Subscriber(Builder builder) {
        super(builder.stream, builder.renderer);
    }

    public static class Builder {
        private final Stream stream;
        private BaseVideoRenderer renderer;

        public Builder(Context context, Stream stream) {
            this.stream = stream;
        }

        public Builder renderer(BaseVideoRenderer renderer) {
            this.renderer = renderer;
            return this;
        }

        /**
         * Unlike the SDK, build() makes no default renderer when none was set.
         */
        public Subscriber build() {
            return new Subscriber(this);
        }
    }
}
