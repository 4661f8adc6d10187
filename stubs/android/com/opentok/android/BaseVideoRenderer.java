// Stand-in for the OpenTok Android SDK (com.opentok.android), written for this project; it
// replaces only the members the app calls. There is no video service here: see Session.
package com.opentok.android;

import android.view.View;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * Base of a custom renderer. A publisher's renderer gets the frames its capturer provides; a
 * subscriber's renderer gets one plain grey frame once it is subscribed.
 */
public abstract class BaseVideoRenderer {
    public static final String STYLE_VIDEO_SCALE = "STYLE_VIDEO_SCALE";
    public static final String STYLE_VIDEO_FILL = "STYLE_VIDEO_FILL";

    /**
     * A picture in I420: the Y plane, then the U and V planes at half width and height (rounded
     * up), without padding.
     */
    public static class Frame {
        private final ByteBuffer buffer;
        private final int width;
        private final int height;
        private final boolean mirroredX;

        Frame(ByteBuffer buffer, int width, int height, boolean mirroredX) {
            this.buffer = buffer;
            this.width = width;
            this.height = height;
            this.mirroredX = mirroredX;
        }

        static Frame grey(int width, int height) {
            byte[] data = new byte[width * height + 2 * ((width + 1) / 2) * ((height + 1) / 2)];
            Arrays.fill(data, (byte) 128);
            return new Frame(ByteBuffer.wrap(data), width, height, false);
        }

        public ByteBuffer getYplane() {
            return plane(0, getYstride() * height);
        }

        public ByteBuffer getUplane() {
            return plane(getYstride() * height, getUvStride() * ((height + 1) / 2));
        }

        public ByteBuffer getVplane() {
            int uvSize = getUvStride() * ((height + 1) / 2);
            return plane(getYstride() * height + uvSize, uvSize);
        }

        public int getYstride() {
            return width;
        }

        public int getUvStride() {
            return (width + 1) / 2;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }

        public boolean isMirroredX() {
            return mirroredX;
        }

        public void recycle() {
        }

        private ByteBuffer plane(int offset, int size) {
            ByteBuffer all = buffer.duplicate();
            all.clear();
            all.position(offset);
            all.limit(offset + size);
            return all.slice();
        }
    }

    public abstract void onFrame(Frame frame);

    public abstract void setStyle(String key, String value);

    public abstract void onVideoPropertiesChanged(boolean videoEnabled);

    public abstract View getView();

    public abstract void onPause();

    public abstract void onResume();
}
