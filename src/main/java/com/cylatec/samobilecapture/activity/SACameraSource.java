/*
 * Runs the older Camera API for the face detector on two threads. setPreviewDisplay opens and
 * configures the camera and starts the preview. The preview callback leaves the newest NV21 frame
 * in pendingFrame, and a worker thread converts each taken frame to a bitmap for the detector.
 * frameLock guards all state the two threads share. release stops both sides and releases the
 * detector as well, so it should come last.
 */
package com.cylatec.samobilecapture.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.hardware.Camera;

import com.cylatec.samobilecapture.helper.DebugLogger;
import com.google.android.gms.common.images.Size;
import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.Frame;

import java.io.IOException;
import java.util.List;

import io.fotoapparat.parameter.Resolution;

/**
 * The selfie camera: previews on a surface, feeds each preview frame (upright, one at a time,
 * dropping frames while the detector is busy) to the face detector, and takes pictures. Facing
 * is a Camera.CameraInfo facing (1: front).
 */
class SACameraSource {

    interface PictureCallback {
        void onPictureTaken(byte[] data);
    }

    interface ShutterCallback {
        void onShutter();
    }

    private final Detector<?> detector;
    private final int facing;
    private final int requestedWidth, requestedHeight;
    private final float requestedFps;
    private final String focusMode, flashMode;
    /**
     * Guards camera, pendingFrame, running and processingThread, and is the monitor the worker
     * waits on.
     */
    private final Object frameLock = new Object();
    private Camera camera;
    private Size previewSize;
    private int rotation;
    private Thread processingThread;
    /**
     * Holds the newest preview frame the worker has not yet taken. A frame that arrives before the
     * worker takes the previous one replaces it, which is how frames are dropped while detection
     * runs.
     */
    private byte[] pendingFrame;
    private boolean running;

    private SACameraSource(Detector<?> detector, int facing, int width, int height, float fps, String focusMode, String flashMode) {
        this.detector = detector;
        this.facing = facing;
        this.requestedWidth = width;
        this.requestedHeight = height;
        this.requestedFps = fps;
        this.focusMode = focusMode;
        this.flashMode = flashMode;
    }

    /**
     * Returns the index of the first camera with the given facing, or -1 when no camera has it.
     */
    private static int cameraId(int facing) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == facing) return i;
        }
        return -1;
    }

    /**
     * Picks the size with the smallest summed width and height difference. For a wanted 1024x768,
     * 960x720 (64+48=112) beats 1280x720 (256+48=304). Ties keep the earlier size, and an empty
     * list gives null.
     */
    private static Camera.Size closest(List<Camera.Size> sizes, int width, int height) {
        Camera.Size best = null;
        int bestDiff = Integer.MAX_VALUE;
        for (Camera.Size size : sizes) {
            int diff = Math.abs(size.width - width) + Math.abs(size.height - height);
            if (diff < bestDiff) {
                best = size;
                bestDiff = diff;
            }
        }
        return best;
    }

    /** The camera's preview size nearest to the wanted one; the wanted one when the camera can't tell. */
    static Size selectPreviewSize(boolean debuggable, int facing, int width, int height) {
        // If opening or querying the camera throws, the error is logged and the wanted size is
        // returned. The camera is released either way.
        Camera camera = null;
        try {
            camera = Camera.open(cameraId(facing));
            Camera.Size size = closest(camera.getParameters().getSupportedPreviewSizes(), width, height);
            if (size != null) return new Size(size.width, size.height);
        } catch (Exception e) {
            DebugLogger.logException(debuggable, e);
        } finally {
            if (camera != null) camera.release();
        }
        return new Size(width, height);
    }

    /** Opens the camera and starts its preview on the holder's surface. */
    void setPreviewDisplay(android.view.SurfaceHolder holder) throws IOException {
        synchronized (frameLock) {
            // A second call while the camera is open does nothing, so only one worker is started.
            if (camera != null) return;
            int id = cameraId(facing);
            if (id < 0) throw new IOException("No camera faces " + facing);
            camera = Camera.open(id);
            Camera.Parameters parameters = camera.getParameters();
            Camera.Size size = closest(parameters.getSupportedPreviewSizes(), requestedWidth, requestedHeight);
            if (size != null) parameters.setPreviewSize(size.width, size.height);
            // Fps ranges are in thousandths of a frame per second, so 30 fps is tested as 30000.
            // The last listed range containing it wins, and if none does, the camera's default
            // stays.
            int[] fpsRange = null;
            for (int[] range : parameters.getSupportedPreviewFpsRange()) {
                if (range[0] <= requestedFps * 1000 && requestedFps * 1000 <= range[1]) fpsRange = range;
            }
            if (fpsRange != null) parameters.setPreviewFpsRange(fpsRange[0], fpsRange[1]);
            // Focus and flash modes are applied only when the camera lists them; otherwise the
            // camera keeps its own.
            if (focusMode != null && parameters.getSupportedFocusModes() != null && parameters.getSupportedFocusModes().contains(focusMode))
                parameters.setFocusMode(focusMode);
            if (flashMode != null && parameters.getSupportedFlashModes() != null && parameters.getSupportedFlashModes().contains(flashMode))
                parameters.setFlashMode(flashMode);
            parameters.setPreviewFormat(ImageFormat.NV21);
            camera.setParameters(parameters);
            Camera.Size chosen = camera.getParameters().getPreviewSize();
            previewSize = new Size(chosen.width, chosen.height);
            Camera.CameraInfo info = new Camera.CameraInfo();
            Camera.getCameraInfo(id, info);
            rotation = info.orientation;
            // The front camera's preview is mirrored, so its orientation is counted the other way:
            // a front sensor at 270 gives 90, while a back sensor at 90 keeps 90.
            camera.setDisplayOrientation(facing == Camera.CameraInfo.CAMERA_FACING_FRONT ? (360 - info.orientation) % 360 : info.orientation);
            camera.setPreviewDisplay(holder);
            // The callback only stores the frame and wakes the worker, so it never waits on
            // detection.
            camera.setPreviewCallback((data, cam) -> {
                synchronized (frameLock) {
                    pendingFrame = data;
                    frameLock.notifyAll();
                }
            });
            camera.startPreview();
            running = true;
            processingThread = new Thread(this::processFrames, "SACameraSource");
            processingThread.start();
        }
    }

    /**
     * Waits until a frame arrives or release clears running, then takes and clears the frame under
     * the lock. Conversion and detection run outside the lock so new frames can still be stored.
     * An interrupt ends the thread.
     */
    private void processFrames() {
        while (true) {
            byte[] data;
            synchronized (frameLock) {
                while (running && pendingFrame == null) {
                    try {
                        frameLock.wait();
                    } catch (InterruptedException e) {
                        return;
                    }
                }
                if (!running) return;
                data = pendingFrame;
                pendingFrame = null;
            }
            // The frame carries the preview resolution and the negated sensor orientation. A null
            // bitmap skips the frame.
            Bitmap bitmap = FrameConverter.toBitmap(false,
                    new io.fotoapparat.preview.Frame(new Resolution(previewSize.getWidth(), previewSize.getHeight()), data, -rotation), 90);
            if (bitmap != null) detector.receiveFrame(new Frame.Builder().setBitmap(bitmap).build());
        }
    }

    Size getPreviewSize() {
        return previewSize;
    }

    int getCameraFacing() {
        return facing;
    }

    void takePicture(final ShutterCallback shutter, final PictureCallback picture) {
        synchronized (frameLock) {
            if (camera == null) return;
            // Passes no raw callback and puts the JPEG callback last. Taking a picture stops the
            // preview, so it is restarted after the caller gets the data.
            camera.takePicture(shutter == null ? null : shutter::onShutter, null, (data, cam) -> {
                picture.onPictureTaken(data);
                try {
                    cam.startPreview();
                } catch (Exception ignored) {
                }
            });
        }
    }

    /**
     * Clearing running and notifying wakes a waiting worker so it returns. The preview callback is
     * removed before stopping, so no frame arrives afterwards. The join happens outside the lock,
     * because the worker needs the lock to see running is false. The join is skipped when release
     * runs on the worker's own thread.
     */
    void release() {
        Thread thread;
        synchronized (frameLock) {
            running = false;
            frameLock.notifyAll();
            thread = processingThread;
            processingThread = null;
            if (camera != null) {
                camera.setPreviewCallback(null);
                camera.stopPreview();
                camera.release();
                camera = null;
            }
        }
        if (thread != null && thread != Thread.currentThread()) {
            try {
                thread.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        detector.release();
    }

    static class FaceCameraSourceBuilder {
        private final Detector<?> detector;
        private int facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        private int width = 1024, height = 768;
        private float fps = 30f;
        private String focusMode, flashMode;

        FaceCameraSourceBuilder(Context context, Detector<?> detector) {
            this.detector = detector;
        }

        void setFacing(int facing) {
            this.facing = facing;
        }

        void setRequestedPreviewSize(int width, int height) {
            this.width = width;
            this.height = height;
        }

        void setRequestedFps(float fps) {
            this.fps = fps;
        }

        void setFocusMode(String focusMode) {
            this.focusMode = focusMode;
        }

        void setFlashMode(String flashMode) {
            this.flashMode = flashMode;
        }

        SACameraSource build() {
            return new SACameraSource(detector, facing, width, height, fps, focusMode, flashMode);
        }
    }
}
