// Stand-in for the OpenTok Android SDK (com.opentok.android), written for this project; it
// replaces only the members the app calls. There is no video service here: see Session.
package com.opentok.android;

import android.util.Log;

import java.nio.ByteBuffer;

/**
 * Base of a custom capturer. The publisher that uses it calls init() and startCapture() when it is
 * published; the frames provided are turned by their rotation and handed to the publisher's
 * renderer, on the calling thread.
 */
public abstract class BaseVideoCapturer {
    private static final String LOGTAG = "BaseVideoCapturer";

    public static final int I420 = 0;
    public static final int NV21 = 1;
    public static final int ARGB = 2;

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
     * Takes a picture in I420 or NV21 (no row padding); rotation is in degrees clockwise.
     */
    public void provideByteArrayFrame(byte[] data, int format, int width, int height,
                                      int rotation, boolean mirrorX) {
        int cw = (width + 1) / 2, ch = (height + 1) / 2;
        byte[] out = new byte[width * height + 2 * cw * ch];
        rotation = ((rotation % 360) + 360) % 360;
        boolean swap = rotation == 90 || rotation == 270;
        int uOffset = width * height, vOffset = uOffset + cw * ch;
        copyPlane(data, 0, 1, width, width, height, rotation, out, 0);
        if (format == I420) {
            copyPlane(data, uOffset, 1, cw, cw, ch, rotation, out, uOffset);
            copyPlane(data, vOffset, 1, cw, cw, ch, rotation, out, vOffset);
        } else if (format == NV21) {
            // Interleaved V and U after the Y plane.
            copyPlane(data, uOffset + 1, 2, 2 * cw, cw, ch, rotation, out, uOffset);
            copyPlane(data, uOffset, 2, 2 * cw, cw, ch, rotation, out, vOffset);
        } else {
            Log.w(LOGTAG, "Unsupported frame format " + format);
            return;
        }
        deliver(out, swap ? height : width, swap ? width : height, mirrorX);
    }

    /**
     * Takes a picture of ARGB pixels (0xAARRGGBB); rotation is in degrees clockwise.
     */
    public void provideIntArrayFrame(int[] data, int format, int width, int height,
                                     int rotation, boolean mirrorX) {
        if (format != ARGB) {
            Log.w(LOGTAG, "Unsupported frame format " + format);
            return;
        }
        int cw = (width + 1) / 2, ch = (height + 1) / 2;
        byte[] i420 = new byte[width * height + 2 * cw * ch];
        int uOffset = width * height, vOffset = uOffset + cw * ch;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int pixel = data[y * width + x];
                int r = (pixel >> 16) & 0xff, g = (pixel >> 8) & 0xff, b = pixel & 0xff;
                i420[y * width + x] = (byte) (((66 * r + 129 * g + 25 * b + 128) >> 8) + 16);
                // Chroma from the top-left pixel of each 2x2 block.
                if (x % 2 == 0 && y % 2 == 0) {
                    int c = (y / 2) * cw + x / 2;
                    i420[uOffset + c] = (byte) (((-38 * r - 74 * g + 112 * b + 128) >> 8) + 128);
                    i420[vOffset + c] = (byte) (((112 * r - 94 * g - 18 * b + 128) >> 8) + 128);
                }
            }
        }
        provideByteArrayFrame(i420, I420, width, height, rotation, mirrorX);
    }

    private void deliver(byte[] i420, int width, int height, boolean mirrorX) {
        PublisherKit target = publisher;
        if (target != null && target.getRenderer() != null) {
            target.getRenderer().onFrame(new BaseVideoRenderer.Frame(ByteBuffer.wrap(i420), width, height, mirrorX));
        }
    }

    /**
     * Copies a w x h plane into a packed destination plane, turned clockwise by rotation (0, 90,
     * 180 or 270; other values copy it unturned).
     */
    private static void copyPlane(byte[] src, int offset, int pixelStride, int rowStride, int w, int h,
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
                dst[dstOffset + dy * dw + dx] = src[offset + y * rowStride + x * pixelStride];
            }
        }
    }
}
