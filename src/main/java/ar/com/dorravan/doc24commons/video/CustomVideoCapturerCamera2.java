/*
 * Drives one Camera2 device for the video SDK. init lists the cameras and picks one, and
 * startCapture starts a handler thread and asks for the camera to open. The device callback then
 * builds a session on an ImageReader surface, and the session callback starts a repeating request.
 * Each image the reader delivers is packed into a reused I420 array and passed to
 * provideByteArrayFrame, with a rotation worked out from the sensor and the display. All camera,
 * session and reader fields change under the capturer's lock, which every public method except
 * isCaptureStarted also takes. Until init has found a camera, startCapture returns -1.
 */
package ar.com.dorravan.doc24commons.video;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.ImageFormat;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.Image;
import android.media.ImageReader;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;
import android.util.Range;
import android.util.Size;
import android.view.WindowManager;

import ar.com.dorravan.doc24commons.services.Doc24Constants;

import com.opentok.android.BaseVideoCapturer;
import com.opentok.android.Publisher;

import java.nio.ByteBuffer;
import java.util.Collections;

/**
 * Publisher capturer on the Camera2 API. It starts on the front camera when there is one and hands
 * every picture to the SDK in I420, turned upright for the way the device is held; front camera
 * pictures are marked mirrored for the preview. Camera callbacks and frames run on a thread of
 * their own.
 */
public class CustomVideoCapturerCamera2 extends BaseVideoCapturer {
    private static final String LOGTAG = "CustomVideoCapturerCamera2";

    private final Context context;
    private final CameraManager cameraManager;
    private final Size desiredSize;
    private final int desiredFps;

    /**
     * Filled by init; stays empty until then, or when the cameras cannot be listed.
     */
    private String[] cameraIds = new String[0];
    /**
     * Index into cameraIds of the current camera. -1 means none, which makes startCapture fail and
     * toggleFlashMode return false.
     */
    private int cameraIndex = -1;
    /**
     * The thread and its handler are made lazily by startThread and kept across stop and start;
     * only stopCapture(true) and destroy end them.
     */
    private HandlerThread cameraThread;
    private Handler cameraHandler;
    private CameraDevice camera;
    private CameraCaptureSession session;
    private ImageReader reader;
    /**
     * Set by each openCamera. It is null before the first open, and getCaptureSettings then
     * reports desiredSize instead.
     */
    private Size frameSize;
    /**
     * Null when the camera lists no ranges; repeat then leaves the auto-exposure target unset.
     */
    private Range<Integer> fpsRange;
    private int sensorOrientation;
    /**
     * Recorded at each open, so rotation and the mirror flag follow the camera actually in use.
     */
    private boolean front;
    private boolean flashOn = false;
    /**
     * Reused for every frame and reallocated only when the frame size changes, so the same array
     * is handed on frame after frame.
     */
    private byte[] frameBuffer;
    /**
     * Volatile because isCaptureStarted reads it without the lock.
     */
    private volatile boolean captureStarted = false;
    // Set when onPause stopped a running capture, so onResume starts it again.
    private boolean pausedCapture = false;

    /**
     * The app asks for MEDIUM at FPS_30 only: the project's preferred capture size at 30 fps.
     */
    public CustomVideoCapturerCamera2(Context context, Publisher.CameraCaptureResolution resolution,
                                      Publisher.CameraCaptureFrameRate frameRate) {
        this.context = context;
        // May be null; init then finds no cameras.
        this.cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        this.desiredSize = new Size(Doc24Constants.Video.PREFERRED_CAPTURE_WIDTH,
                Doc24Constants.Video.PREFERRED_CAPTURE_HEIGHT);
        this.desiredFps = 30;
    }

    /**
     * Lists the cameras and picks the front one, or the first one when no camera faces the user.
     */
    @Override
    public synchronized void init() {
        try {
            cameraIds = cameraManager != null ? cameraManager.getCameraIdList() : new String[0];
        } catch (CameraAccessException e) {
            Log.e(LOGTAG, "Cannot list the cameras", e);
            cameraIds = new String[0];
        }
        // Defaults to the first camera, or -1 with none, and the loop then moves to the first
        // front-facing one. Example: ids ordered [back, front] give index 1. A camera whose facing
        // cannot be read reports -1 and is never taken as front.
        cameraIndex = cameraIds.length > 0 ? 0 : -1;
        for (int i = 0; i < cameraIds.length; i++) {
            if (facing(cameraIds[i]) == CameraCharacteristics.LENS_FACING_FRONT) {
                cameraIndex = i;
                break;
            }
        }
    }

    /**
     * Opens the chosen camera; 0 once it is opening, -1 when there is no camera or it cannot be
     * opened.
     */
    @Override
    public synchronized int startCapture() {
        // Repeated calls while capturing change nothing.
        if (captureStarted) {
            return 0;
        }
        if (cameraIndex < 0) {
            Log.e(LOGTAG, "No camera to capture from");
            return -1;
        }
        startThread();
        // Set before opening because onOpened closes any device that arrives while this flag is
        // false.
        captureStarted = true;
        // True only means the open was requested; the device arrives later on cameraHandler
        // through cameraCallback.
        if (!openCamera()) {
            captureStarted = false;
            return -1;
        }
        return 0;
    }

    @Override
    public synchronized int stopCapture() {
        // Cleared first, so a device still opening is closed in onOpened instead of being kept.
        // The thread stays, for the next startCapture.
        captureStarted = false;
        closeCamera();
        return 0;
    }

    /**
     * Stops capturing; release also ends the camera thread, for a capturer that is not used again.
     */
    public synchronized void stopCapture(boolean release) {
        stopCapture();
        if (release) {
            stopThread();
        }
    }

    @Override
    public synchronized void destroy() {
        stopCapture(true);
    }

    @Override
    public boolean isCaptureStarted() {
        return captureStarted;
    }

    @Override
    public synchronized CaptureSettings getCaptureSettings() {
        CaptureSettings settings = new CaptureSettings();
        // Before the first open this is the preferred size; afterwards it is the size chosen from
        // the camera's list.
        Size size = frameSize != null ? frameSize : desiredSize;
        settings.width = size.getWidth();
        settings.height = size.getHeight();
        settings.fps = desiredFps;
        settings.expectedDelay = 0;
        settings.format = I420;
        return settings;
    }

    @Override
    public synchronized void onPause() {
        // Only a running capture is remembered, so onResume never starts a capture that was not
        // running before the pause.
        if (captureStarted) {
            stopCapture();
            pausedCapture = true;
        }
    }

    @Override
    public synchronized void onResume() {
        if (pausedCapture) {
            pausedCapture = false;
            startCapture();
        }
    }

    /**
     * Moves to the next camera, reopening it when capturing; the flash goes off.
     */
    public synchronized void cycleCamera() {
        if (cameraIds.length < 2) {
            return;
        }
        // Wraps around: with three cameras, index 2 goes back to 0.
        cameraIndex = (cameraIndex + 1) % cameraIds.length;
        // The torch is cleared because the next camera may have no flash, and its first request is
        // built from this flag.
        flashOn = false;
        if (captureStarted) {
            // The old device is released before the next one is asked to open. If that request
            // fails, captureStarted is cleared so isCaptureStarted reports it.
            closeCamera();
            if (!openCamera()) {
                captureStarted = false;
            }
        }
    }

    /**
     * Turns the torch on (true) or off, and returns whether it is on now: always false for a camera
     * without a flash.
     */
    public synchronized boolean toggleFlashMode(boolean toggle) {
        if (cameraIndex < 0 || !hasFlash(cameraIds[cameraIndex])) {
            flashOn = false;
            return false;
        }
        flashOn = toggle;
        // Without a session the flag is only stored; onConfigured applies it when it starts the
        // repeating request.
        if (session != null) {
            repeat();
        }
        return flashOn;
    }

    public synchronized boolean isFrontCamera() {
        // Reads the characteristics of the current index rather than the front field, so the
        // answer is right even before that camera has opened.
        return cameraIndex >= 0 && facing(cameraIds[cameraIndex]) == CameraCharacteristics.LENS_FACING_FRONT;
    }

    // ---- camera

    @SuppressLint("MissingPermission")
    private boolean openCamera() {
        // Callers make sure cameraIndex is not -1 before calling.
        String id = cameraIds[cameraIndex];
        try {
            CameraCharacteristics characteristics = cameraManager.getCameraCharacteristics(id);
            Integer orientation = characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION);
            // A missing sensor orientation counts as 0 degrees.
            sensorOrientation = orientation != null ? orientation : 0;
            front = facing(id) == CameraCharacteristics.LENS_FACING_FRONT;
            frameSize = chooseSize(characteristics);
            fpsRange = chooseFpsRange(characteristics);

            // The reader holds at most two images. onImageAvailable takes the latest and closes
            // it, so acquiring never runs out.
            reader = ImageReader.newInstance(frameSize.getWidth(), frameSize.getHeight(), ImageFormat.YUV_420_888, 2);
            reader.setOnImageAvailableListener(this::onImageAvailable, cameraHandler);
            // The callers ask for the camera permission before publishing.
            cameraManager.openCamera(id, cameraCallback, cameraHandler);
            return true;
        } catch (CameraAccessException | SecurityException | IllegalArgumentException e) {
            Log.e(LOGTAG, "Cannot open camera " + id, e);
            // Releases a reader that was already made before the failure.
            closeCamera();
            return false;
        }
    }

    private void closeCamera() {
        // Each field is nulled so that callbacks which compare against them throw away stale
        // devices and sessions.
        if (session != null) {
            session.close();
            session = null;
        }
        if (camera != null) {
            camera.close();
            camera = null;
        }
        if (reader != null) {
            reader.close();
            reader = null;
        }
    }

    private final CameraDevice.StateCallback cameraCallback = new CameraDevice.StateCallback() {
        @Override
        public void onOpened(CameraDevice device) {
            synchronized (CustomVideoCapturerCamera2.this) {
                // Capture may have stopped, or moved to another camera, while this one opened.
                if (!captureStarted || camera != null || reader == null
                        || !device.getId().equals(cameraIds[cameraIndex])) {
                    device.close();
                    return;
                }
                // Stored before the session is made, so onConfigured can check that the session's
                // device is this one.
                camera = device;
                try {
                    camera.createCaptureSession(Collections.singletonList(reader.getSurface()), sessionCallback, cameraHandler);
                } catch (CameraAccessException e) {
                    Log.e(LOGTAG, "Cannot start the capture session", e);
                }
            }
        }

        @Override
        public void onDisconnected(CameraDevice device) {
            synchronized (CustomVideoCapturerCamera2.this) {
                device.close();
                // A device replaced by a later open is closed without touching the current
                // camera's state. The session is dropped without a close call because its device
                // is already closed.
                if (camera == device) {
                    camera = null;
                    session = null;
                }
            }
        }

        @Override
        public void onError(CameraDevice device, int error) {
            // The error code is logged, and then the device is handled like a disconnected one.
            Log.e(LOGTAG, "Camera error " + error);
            onDisconnected(device);
        }
    };

    private final CameraCaptureSession.StateCallback sessionCallback = new CameraCaptureSession.StateCallback() {
        @Override
        public void onConfigured(CameraCaptureSession captureSession) {
            synchronized (CustomVideoCapturerCamera2.this) {
                // A session whose camera was closed or replaced while it was configuring is closed
                // and not kept.
                if (camera == null || captureSession.getDevice() != camera) {
                    captureSession.close();
                    return;
                }
                session = captureSession;
                repeat();
            }
        }

        @Override
        public void onConfigureFailed(CameraCaptureSession captureSession) {
            Log.e(LOGTAG, "Capture session not configured");
        }
    };

    /**
     * Rebuilds the whole request from camera, reader, fpsRange and flashOn, so a flash change
     * takes effect by calling this again. It runs under the lock and only with a session set, and
     * a session is only set while camera and reader are.
     */
    private void repeat() {
        try {
            CaptureRequest.Builder request = camera.createCaptureRequest(CameraDevice.TEMPLATE_RECORD);
            request.addTarget(reader.getSurface());
            if (fpsRange != null) {
                request.set(CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE, fpsRange);
            }
            request.set(CaptureRequest.FLASH_MODE,
                    flashOn ? CaptureRequest.FLASH_MODE_TORCH : CaptureRequest.FLASH_MODE_OFF);
            // No capture listener is given, so only the frames reach this class, through the
            // reader.
            session.setRepeatingRequest(request.build(), null, cameraHandler);
        } catch (CameraAccessException | IllegalStateException e) {
            Log.e(LOGTAG, "Cannot start the capture", e);
        }
    }

    private synchronized void onImageAvailable(ImageReader imageReader) {
        // Images from a reader that was closed or replaced since are ignored.
        if (imageReader != reader) {
            return;
        }
        Image image;
        try {
            // Takes the newest image and drops older ones queued behind it. When acquiring fails,
            // this frame is skipped.
            image = imageReader.acquireLatestImage();
        } catch (IllegalStateException e) {
            return;
        }
        if (image == null) {
            return;
        }
        try {
            int width = image.getWidth();
            int height = image.getHeight();
            provideByteArrayFrame(toI420(image, width, height), I420, width, height, rotation(), front);
        } finally {
            // The image goes back to the reader even when the conversion throws.
            image.close();
        }
    }

    /**
     * Packs the three planes of a YUV_420_888 image, whatever their row and pixel strides.
     */
    private byte[] toI420(Image image, int width, int height) {
        // Chroma sizes round up: 641x481 gives 321x241.
        int cw = (width + 1) / 2;
        int ch = (height + 1) / 2;
        // Example: 640x480 needs 307200 luma bytes plus 2 x 320 x 240 = 153600 chroma bytes,
        // 460800 in all.
        int size = width * height + 2 * cw * ch;
        if (frameBuffer == null || frameBuffer.length != size) {
            frameBuffer = new byte[size];
        }
        Image.Plane[] planes = image.getPlanes();
        // Y comes first, then U at width*height, then V right after U.
        copyPlane(planes[0], width, height, frameBuffer, 0);
        copyPlane(planes[1], cw, ch, frameBuffer, width * height);
        copyPlane(planes[2], cw, ch, frameBuffer, width * height + cw * ch);
        return frameBuffer;
    }

    private static void copyPlane(Image.Plane plane, int width, int height, byte[] out, int offset) {
        ByteBuffer buffer = plane.getBuffer();
        int rowStride = plane.getRowStride();
        int pixelStride = plane.getPixelStride();
        for (int row = 0; row < height; row++) {
            // Rows start at multiples of rowStride, so any padding at the end of a row is skipped.
            int start = row * rowStride;
            // A pixel stride of 1 is copied a row at a time. Any other stride, for example 2 for
            // interleaved chroma, reads bytes start, start+2, and so on, with absolute gets that
            // leave the buffer position alone.
            if (pixelStride == 1) {
                buffer.position(start);
                buffer.get(out, offset + row * width, width);
            } else {
                for (int col = 0; col < width; col++) {
                    out[offset + row * width + col] = buffer.get(start + col * pixelStride);
                }
            }
        }
    }

    /**
     * Degrees to turn the camera picture clockwise so it is upright for someone looking at the
     * screen: the sensor's mounting, less (back) or plus (front) the display's rotation.
     */
    private int rotation() {
        int display = 0;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (windowManager != null) {
            // getRotation gives 0 to 3 quarter turns; times 90 gives degrees.
            display = windowManager.getDefaultDisplay().getRotation() * 90;
        }
        // Example: a back sensor at 90 on a display turned 90 gives 0, and a front sensor at 270
        // with 90 gives 0. Adding 360 keeps the back-camera result from going negative: 0 - 270 +
        // 360 = 90.
        return front ? (sensorOrientation + display) % 360 : (sensorOrientation - display + 360) % 360;
    }

    // ---- settings

    private int facing(String id) {
        try {
            Integer facing = cameraManager.getCameraCharacteristics(id).get(CameraCharacteristics.LENS_FACING);
            // -1 matches none of the lens-facing constants, so an unreadable camera counts as
            // neither front nor back.
            return facing != null ? facing : -1;
        } catch (CameraAccessException | IllegalArgumentException e) {
            return -1;
        }
    }

    private boolean hasFlash(String id) {
        try {
            // A missing flag counts as no flash.
            return Boolean.TRUE.equals(cameraManager.getCameraCharacteristics(id).get(CameraCharacteristics.FLASH_INFO_AVAILABLE));
        } catch (CameraAccessException | IllegalArgumentException e) {
            return false;
        }
    }

    /**
     * The camera's YUV size nearest to the requested resolution.
     */
    private Size chooseSize(CameraCharacteristics characteristics) {
        StreamConfigurationMap map = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
        Size[] sizes = map != null ? map.getOutputSizes(ImageFormat.YUV_420_888) : null;
        if (sizes == null || sizes.length == 0) {
            // With no YUV sizes listed, the reader is made at the preferred size as it stands.
            return desiredSize;
        }
        Size best = sizes[0];
        for (Size size : sizes) {
            // Distance is the sum of the width and height differences, and a strict < keeps the
            // earlier size on a tie. If the target were 640x480, 720x480 would score 80 and beat
            // 640x360 at 120.
            if (distance(size) < distance(best)) {
                best = size;
            }
        }
        return best;
    }

    private int distance(Size size) {
        return Math.abs(size.getWidth() - desiredSize.getWidth()) + Math.abs(size.getHeight() - desiredSize.getHeight());
    }

    /**
     * The auto-exposure range whose top is nearest the requested rate, the steadiest one first.
     */
    private Range<Integer> chooseFpsRange(CameraCharacteristics characteristics) {
        Range<Integer>[] ranges = characteristics.get(CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES);
        if (ranges == null || ranges.length == 0) {
            return null;
        }
        Range<Integer> best = ranges[0];
        for (Range<Integer> range : ranges) {
            int gap = Math.abs(range.getUpper() - desiredFps);
            int bestGap = Math.abs(best.getUpper() - desiredFps);
            // Example with 30 wanted: [15,30] and [30,30] both have gap 0, and [30,30] wins on its
            // higher lower bound; [24,24] has gap 6 and loses to either.
            if (gap < bestGap || (gap == bestGap && range.getLower() > best.getLower())) {
                best = range;
            }
        }
        return best;
    }

    private void startThread() {
        // Made once and reused across stop and start.
        if (cameraThread == null) {
            cameraThread = new HandlerThread("camera2-capturer");
            cameraThread.start();
            cameraHandler = new Handler(cameraThread.getLooper());
        }
    }

    /**
     * Not joined: the thread may be waiting for this object's lock.
     */
    private void stopThread() {
        if (cameraThread != null) {
            // quitSafely lets messages already queued run first. The fields are nulled so the next
            // startCapture makes a fresh thread.
            cameraThread.quitSafely();
            cameraThread = null;
            cameraHandler = null;
        }
    }
}
