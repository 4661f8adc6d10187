/*
 * onFrame stores each incoming frame in FrameRenderer, recycling the one it replaces, and asks the
 * GLSurfaceView to redraw. onDrawFrame, on the GL thread, uploads the Y, U and V planes as three
 * luminance textures and draws one quad scaled for the view. FrameRenderer's lock guards the frame
 * and the enabled flag shared by the SDK's thread and the GL thread. copyFrame takes a copy
 * without padding under that lock, so saveScreenshot can convert it on a worker thread while new
 * frames keep arriving. The view's pause and resume follow the renderer's.
 */
package ar.com.dorravan.doc24commons.video;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.util.Log;
import android.view.View;

import ar.com.dorravan.doc24commons.interfaces.ScreenshotBitmapCallback;

import com.opentok.android.BaseVideoRenderer;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Draws the newest I420 frame of a publisher or subscriber on a GLSurfaceView, converting to RGB in
 * a shader, cropped to fill the view (the callers' STYLE_VIDEO_FILL). The newest frame is also what
 * saveScreenshot turns into a picture.
 */
public class CustomVideoRenderer extends BaseVideoRenderer {
    private static final String LOGTAG = "CustomVideoRenderer";

    private final GLSurfaceView view;
    private final FrameRenderer renderer;

    public CustomVideoRenderer(Context context) {
        view = new GLSurfaceView(context);
        // Must come before setRenderer; the shaders need an OpenGL ES 2 context.
        view.setEGLContextClientVersion(2);
        renderer = new FrameRenderer();
        view.setRenderer(renderer);
        // Drawn only when a frame arrives or the video is turned on or off.
        view.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);
    }

    @Override
    public void onFrame(Frame frame) {
        // The frame is kept until the next one replaces it, and drawing happens later on the GL
        // thread.
        renderer.setFrame(frame);
        view.requestRender();
    }

    /**
     * The callers only ask for STYLE_VIDEO_FILL, which is how frames are always drawn.
     */
    @Override
    public void setStyle(String key, String value) {
    }

    @Override
    public void onVideoPropertiesChanged(boolean videoEnabled) {
        // The redraw makes a disabled video show black at once, since onDrawFrame clears and then
        // stops.
        renderer.setVideoEnabled(videoEnabled);
        view.requestRender();
    }

    @Override
    public View getView() {
        return view;
    }

    @Override
    public void onPause() {
        view.onPause();
    }

    @Override
    public void onResume() {
        view.onResume();
    }

    /**
     * Makes a picture of the newest frame and hands it to the callback on the activity's UI thread;
     * without a frame yet the callback gets an exception. isFrontCamera changes nothing: only the
     * preview of a front camera is a mirror image, the frame holds the scene as it is.
     */
    public void saveScreenshot(final boolean isFrontCamera, final Activity activity,
                               final ScreenshotBitmapCallback callback) {
        // The copy is taken on the caller's thread under the renderer's lock, so the frame can be
        // recycled right afterwards without harm.
        final Picture picture = renderer.copyFrame();
        if (picture == null) {
            activity.runOnUiThread(() -> callback.done(new IllegalStateException("No video frame yet"), null));
            return;
        }

        // The conversion of a full frame is slow for the UI thread.
        new Thread(() -> {
            Bitmap bitmap = null;
            Exception error = null;
            try {
                bitmap = picture.toBitmap();
            } catch (Exception | OutOfMemoryError e) {
                Log.e(LOGTAG, "Screenshot failed", e);
                // Any exception or out-of-memory error reaches the callback as a plain Exception
                // with its message. The callback always gets exactly one of error or bitmap, the
                // other null.
                error = new Exception(e.getMessage());
            }
            final Bitmap result = bitmap;
            final Exception failure = error;
            activity.runOnUiThread(() -> callback.done(failure, result));
        }, "screenshot").start();
    }

    /**
     * A copy of a frame's three planes, packed without padding.
     */
    private static class Picture {
        int width;
        int height;
        byte[] y;
        byte[] u;
        byte[] v;

        /**
         * ARGB pixels from BT.601 video-range YUV.
         */
        Bitmap toBitmap() {
            // Chroma rows are half the width rounded up, and each 2x2 block of pixels shares one U
            // and one V sample.
            int cw = (width + 1) / 2;
            int[] pixels = new int[width * height];
            for (int row = 0; row < height; row++) {
                for (int col = 0; col < width; col++) {
                    // Integer form of the conversion, with coefficients times 256 and 128 added
                    // for rounding. Example: Y=235 with U=V=128 gives c=219 and (298*219+128)>>8 =
                    // 255 on every channel, so white; Y=16 gives black.
                    int c = (y[row * width + col] & 0xff) - 16;
                    int d = (u[(row / 2) * cw + col / 2] & 0xff) - 128;
                    int e = (v[(row / 2) * cw + col / 2] & 0xff) - 128;
                    int r = clamp((298 * c + 409 * e + 128) >> 8);
                    int g = clamp((298 * c - 100 * d - 208 * e + 128) >> 8);
                    int b = clamp((298 * c + 516 * d + 128) >> 8);
                    // Full alpha, then red, green and blue in the ARGB_8888 byte order.
                    pixels[row * width + col] = 0xff000000 | (r << 16) | (g << 8) | b;
                }
            }
            return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
        }

        private static int clamp(int value) {
            return value < 0 ? 0 : (value > 255 ? 255 : value);
        }
    }

    /**
     * Keeps the newest frame, written from the capture or network thread, and draws it on the GL
     * thread.
     */
    private static class FrameRenderer implements GLSurfaceView.Renderer {

        /**
         * uScale stretches the quad past the edges of clip space so the view crops the frame.
         * uTexWidth shrinks the x coordinate so the padding columns of each uploaded row are never
         * sampled.
         */
        private static final String VERTEX_SHADER =
                "attribute vec2 aPosition;\n"
                        + "attribute vec2 aTexCoord;\n"
                        + "uniform vec2 uScale;\n"
                        + "uniform float uTexWidth;\n"
                        + "varying vec2 vTexCoord;\n"
                        + "void main() {\n"
                        + "  gl_Position = vec4(aPosition * uScale, 0.0, 1.0);\n"
                        + "  vTexCoord = vec2(aTexCoord.x * uTexWidth, aTexCoord.y);\n"
                        + "}\n";

        /**
         * The same BT.601 video-range conversion as Picture.toBitmap, on texture values scaled to
         * 0..1.
         */
        private static final String FRAGMENT_SHADER =
                "precision mediump float;\n"
                        + "uniform sampler2D yTex;\n"
                        + "uniform sampler2D uTex;\n"
                        + "uniform sampler2D vTex;\n"
                        + "varying vec2 vTexCoord;\n"
                        + "void main() {\n"
                        + "  float y = 1.1644 * (texture2D(yTex, vTexCoord).r - 0.0625);\n"
                        + "  float u = texture2D(uTex, vTexCoord).r - 0.5;\n"
                        + "  float v = texture2D(vTex, vTexCoord).r - 0.5;\n"
                        + "  gl_FragColor = vec4(y + 1.5960 * v, y - 0.3918 * u - 0.8130 * v, y + 2.0172 * u, 1.0);\n"
                        + "}\n";

        // A quad over the whole view; the first frame row goes to the top.
        private static final float[] POSITIONS = {-1f, -1f, 1f, -1f, -1f, 1f, 1f, 1f};
        private static final float[] TEX_COORDS = {0f, 1f, 1f, 1f, 0f, 0f, 1f, 0f};

        private final Object lock = new Object();
        private final FloatBuffer positions = floats(POSITIONS);
        private final FloatBuffer texCoords = floats(TEX_COORDS);
        private final int[] textures = new int[3];
        /**
         * Owned here until it is replaced; setFrame recycles it then, so nothing may use it
         * afterwards.
         */
        private Frame frame;
        private boolean videoEnabled = true;
        private int program;
        /**
         * Zero until onSurfaceChanged runs, and onDrawFrame draws nothing while either is zero.
         */
        private int viewWidth;
        private int viewHeight;

        void setFrame(Frame newFrame) {
            synchronized (lock) {
                // Passing the same frame again does not recycle it.
                if (frame != null && frame != newFrame) {
                    frame.recycle();
                }
                frame = newFrame;
            }
        }

        void setVideoEnabled(boolean videoEnabled) {
            synchronized (lock) {
                this.videoEnabled = videoEnabled;
            }
        }

        Picture copyFrame() {
            synchronized (lock) {
                if (frame == null) {
                    return null;
                }
                Picture picture = new Picture();
                picture.width = frame.getWidth();
                picture.height = frame.getHeight();
                // Chroma planes are half size rounded up, as in Picture.toBitmap.
                int cw = (picture.width + 1) / 2;
                int ch = (picture.height + 1) / 2;
                picture.y = packed(frame.getYplane(), frame.getYstride(), picture.width, picture.height);
                picture.u = packed(frame.getUplane(), frame.getUvStride(), cw, ch);
                picture.v = packed(frame.getVplane(), frame.getUvStride(), cw, ch);
                return picture;
            }
        }

        @Override
        public void onSurfaceCreated(GL10 unused, EGLConfig config) {
            GLES20.glClearColor(0f, 0f, 0f, 1f);
            // Also runs when the EGL context is made again, which rebuilds the program and
            // textures.
            program = GLES20.glCreateProgram();
            GLES20.glAttachShader(program, shader(GLES20.GL_VERTEX_SHADER, VERTEX_SHADER));
            GLES20.glAttachShader(program, shader(GLES20.GL_FRAGMENT_SHADER, FRAGMENT_SHADER));
            GLES20.glLinkProgram(program);
            int[] linked = new int[1];
            GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, linked, 0);
            if (linked[0] == 0) {
                Log.e(LOGTAG, "Program not linked: " + GLES20.glGetProgramInfoLog(program));
            }

            GLES20.glGenTextures(3, textures, 0);
            for (int texture : textures) {
                GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture);
                GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
                GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
                // Clamping, with no mipmaps, is what OpenGL ES 2 needs for textures whose sizes
                // are not powers of two, such as a stride of 704.
                GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
                GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
            }
        }

        @Override
        public void onSurfaceChanged(GL10 unused, int width, int height) {
            GLES20.glViewport(0, 0, width, height);
            // Kept for the aspect ratio worked out in onDrawFrame.
            viewWidth = width;
            viewHeight = height;
        }

        @Override
        public void onDrawFrame(GL10 unused) {
            // Clearing first means every early return below leaves a black view.
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
            float scaleX;
            float scaleY;
            float texWidth;
            synchronized (lock) {
                if (frame == null || !videoEnabled || viewWidth == 0 || viewHeight == 0) {
                    return;
                }
                int width = frame.getWidth();
                int height = frame.getHeight();
                int ch = (height + 1) / 2;
                // Rows are uploaded whole, padding included; the texture coordinates leave the
                // padding out.
                GLES20.glPixelStorei(GLES20.GL_UNPACK_ALIGNMENT, 1);
                upload(0, frame.getYplane(), frame.getYstride(), height);
                upload(1, frame.getUplane(), frame.getUvStride(), ch);
                upload(2, frame.getVplane(), frame.getUvStride(), ch);
                // Example: width 640 with a Y stride of 704 gives 0.909, so sampling stops at
                // column 640. The chroma textures use the same fraction, which needs their stride
                // to cover the same share of each row.
                texWidth = (float) width / frame.getYstride();

                // Above 1 the frame is wider than the view; filling lets the quad overflow the view
                // on that side.
                float ratio = ((float) width / height) / ((float) viewWidth / viewHeight);
                // Example: a 640x480 frame (1.333) in a 1080x1920 view (0.5625) gives ratio 2.37.
                // scaleX is then 2.37 and scaleY 1, so only the middle 42 percent of the frame's
                // width shows. Below 1, the height overflows instead, by 1/ratio.
                scaleX = ratio > 1f ? ratio : 1f;
                scaleY = ratio > 1f ? 1f : 1f / ratio;
                if (frame.isMirroredX()) {
                    // A negative x scale flips the quad left to right, which mirrors the picture.
                    scaleX = -scaleX;
                }
            }

            GLES20.glUseProgram(program);
            // Locations are looked up on every draw, so nothing stored goes stale when the program
            // is rebuilt.
            int position = GLES20.glGetAttribLocation(program, "aPosition");
            int texCoord = GLES20.glGetAttribLocation(program, "aTexCoord");
            GLES20.glEnableVertexAttribArray(position);
            GLES20.glVertexAttribPointer(position, 2, GLES20.GL_FLOAT, false, 0, positions);
            GLES20.glEnableVertexAttribArray(texCoord);
            GLES20.glVertexAttribPointer(texCoord, 2, GLES20.GL_FLOAT, false, 0, texCoords);
            GLES20.glUniform2f(GLES20.glGetUniformLocation(program, "uScale"), scaleX, scaleY);
            GLES20.glUniform1f(GLES20.glGetUniformLocation(program, "uTexWidth"), texWidth);
            String[] samplers = {"yTex", "uTex", "vTex"};
            for (int i = 0; i < 3; i++) {
                GLES20.glActiveTexture(GLES20.GL_TEXTURE0 + i);
                GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textures[i]);
                GLES20.glUniform1i(GLES20.glGetUniformLocation(program, samplers[i]), i);
            }
            // The four positions, taken as a triangle strip, cover the quad with two triangles.
            GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
            GLES20.glDisableVertexAttribArray(position);
            GLES20.glDisableVertexAttribArray(texCoord);
        }

        private void upload(int index, ByteBuffer plane, int stride, int rows) {
            GLES20.glActiveTexture(GLES20.GL_TEXTURE0 + index);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textures[index]);
            // The texture is as wide as the stride, so whole rows go up with their padding, and it
            // is reallocated on every frame. Luminance puts each byte into the red channel that
            // the fragment shader reads.
            GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_LUMINANCE, stride, rows, 0,
                    GLES20.GL_LUMINANCE, GLES20.GL_UNSIGNED_BYTE, plane);
        }

        private static int shader(int type, String source) {
            int shader = GLES20.glCreateShader(type);
            GLES20.glShaderSource(shader, source);
            GLES20.glCompileShader(shader);
            int[] compiled = new int[1];
            GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, compiled, 0);
            // A failed compile is logged and the shader id is still returned to be attached.
            if (compiled[0] == 0) {
                Log.e(LOGTAG, "Shader not compiled: " + GLES20.glGetShaderInfoLog(shader));
            }
            return shader;
        }

        private static FloatBuffer floats(float[] values) {
            // Attribute arrays handed straight to GL must be direct buffers in native byte order.
            // The position goes back to 0 so GL reads from the first value.
            FloatBuffer buffer = ByteBuffer.allocateDirect(values.length * 4)
                    .order(ByteOrder.nativeOrder()).asFloatBuffer();
            buffer.put(values).position(0);
            return buffer;
        }

        private static byte[] packed(ByteBuffer plane, int stride, int width, int rows) {
            byte[] out = new byte[width * rows];
            // The duplicate has its own position, so the frame's buffer is left as it was.
            ByteBuffer source = plane.duplicate();
            for (int row = 0; row < rows; row++) {
                // Example: with stride 704 and width 640, row r is read from byte 704*r and
                // written, 640 bytes long, at 640*r.
                source.position(row * stride);
                source.get(out, row * width, width);
            }
            return out;
        }
    }
}
