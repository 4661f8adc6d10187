// Stand-in for the OpenTok Android SDK (com.opentok.android), written for this project; it
// replaces only the members the app calls. There is no video service here: see Session.
package com.opentok.android;

import java.nio.ByteBuffer;

/**
 * Base of a custom capturer. The publisher that uses it calls init() and startCapture() when it is
 * published; the frames provided are turned by their rotation and handed to the publisher's
 * renderer, on the calling thread.
 */
public abstract class BaseVideoCapturer {
    public static final int I420 = 0;

    public static class CaptureSettings {
        public int width;
        public int height;
        public int fps;
        public int expectedDelay;
        public int format;
    }

    // The publisher this capturer feeds, set when the publisher is built.
    PublisherKit publisher;

    public abstract void init();

    public abstract int startCapture();

    public abstract int stopCapture();

    public abstract void destroy();

    public abstract boolean isCaptureStarted();

    public abstract CaptureSettings getCaptureSettings();

    public abstract void onPause();

    public abstract void onResume();

    /**
     * Takes a picture in I420, the only format the app provides (no row padding); rotation is in
     * degrees clockwise.
     */
    public void provideByteArrayFrame(byte[] data, int format, int width, int height,
                                      int rotation, boolean mirrorX) {
        // The format argument is ignored and data is always read as packed I420, unlike OpenTok,
        // which reads it by that format.
        int cw = (width + 1) / 2, ch = (height + 1) / 2;
        byte[] out = new byte[width * height + 2 * cw * ch];
        rotation = ((rotation % 360) + 360) % 360;
        boolean swap = rotation == 90 || rotation == 270;
        int uOffset = width * height, vOffset = uOffset + cw * ch;
        copyPlane(data, 0, width, height, rotation, out, 0);
        copyPlane(data, uOffset, cw, ch, rotation, out, uOffset);
        copyPlane(data, vOffset, cw, ch, rotation, out, vOffset);
        PublisherKit target = publisher;
        if (target != null) {
            target.getRenderer().onFrame(new BaseVideoRenderer.Frame(ByteBuffer.wrap(out),
                    swap ? height : width, swap ? width : height, mirrorX));
        }
    }

    /**
     * Copies a packed w x h plane into a packed destination plane, turned clockwise by rotation (0,
     * 90, 180 or 270; other values copy it unturned).
     */
    private static void copyPlane(byte[] src, int offset, int w, int h,
                                  int rotation, byte[] dst, int dstOffset) {
        int dw = rotation == 90 || rotation == 270 ? h : w;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int dx, dy;
                switch (rotation) {
                    case 90:
                        dx = h - 1 - y;
                        dy = x;
                        break;
                    case 180:
                        dx = w - 1 - x;
                        dy = h - 1 - y;
                        break;
                    case 270:
                        dx = y;
                        dy = w - 1 - x;
                        break;
                    default:
                        dx = x;
                        dy = y;
                }
                dst[dstOffset + dy * dw + dx] = src[offset + y * w + x];
            }
        }
    }
}
