/*
 * Runs every camera and recorder step as a task on one HandlerThread, so those steps run one at a
 * time in the order they were posted. The camera opens when the preview surface exists and closes
 * when the surface is destroyed. startRecording needs an open camera, stop ends and frees the
 * recorder, and release frees everything and ends the thread. Listener calls come from that
 * thread, and every failure reaches onRecordError instead of being thrown to the caller.
 */
package com.cylatec.samobilecapture.camera;

import android.app.Activity;
import android.graphics.Rect;
import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.SurfaceHolder;

import com.cylatec.samobilecapture.activity.CameraPreviewView;
import com.cylatec.samobilecapture.utility.SAAudioParams;

import java.util.Collections;

/**
 * Records a video with sound from one camera into an MP4 file, previewing on a CameraPreviewView.
 * The camera opens on its own thread as soon as the preview surface exists; sound is AAC, mono, at
 * SAAudioParams' sample rate.
 */
public class CameraRecorder {
    private final Activity activity;
    private final CameraPreviewView previewView;
    private final CameraRecorderListener listener;
    private final int previewWidth, previewHeight, videoWidth, videoHeight;
    private final CameraFacing facing;
    /**
     * Started in the constructor before the handler is made, because getLooper needs a running
     * thread.
     */
    private final HandlerThread thread = new HandlerThread("SACameraRecorder");
    private final Handler handler;
    private Camera camera;
    private int cameraId = -1;
    private MediaRecorder recorder;

    CameraRecorder(Activity activity, CameraPreviewView previewView, CameraRecorderListener listener, int previewWidth, int previewHeight,
                   int videoWidth, int videoHeight, CameraFacing facing) {
        this.activity = activity;
        this.previewView = previewView;
        this.listener = listener;
        this.previewWidth = previewWidth;
        this.previewHeight = previewHeight;
        this.videoWidth = videoWidth;
        this.videoHeight = videoHeight;
        this.facing = facing;
        thread.start();
        handler = new Handler(thread.getLooper());
        previewView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                // Opening is posted, so the camera opens on the recorder's thread, not the UI
                // thread.
                handler.post(() -> open(holder));
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                // Closes the camera when the preview surface goes away; it opens again at the next
                // surfaceCreated.
                handler.post(CameraRecorder.this::closeCamera);
            }
        });
        // If the surface already exists, surfaceCreated has already happened for it, so the camera
        // is opened here instead.
        if (previewView.getHolder().getSurface() != null && previewView.getHolder().getSurface().isValid())
            handler.post(() -> open(previewView.getHolder()));
    }

    private void open(SurfaceHolder holder) {
        try {
            int wanted = facing == CameraFacing.FRONT ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK;
            Camera.CameraInfo info = new Camera.CameraInfo();
            // Stops at the first camera facing the requested way. cameraId is kept after that, so
            // a later reopen skips the search and reuses the same camera.
            for (int i = 0; i < Camera.getNumberOfCameras() && cameraId < 0; i++) {
                Camera.getCameraInfo(i, info);
                if (info.facing == wanted) cameraId = i;
            }
            // When no camera faces the requested way, cameraId stays at -1 and camera 0 is opened.
            camera = Camera.open(Math.max(cameraId, 0));
            Camera.Parameters parameters = camera.getParameters();
            parameters.setPreviewSize(previewWidth, previewHeight);
            // If the requested preview size is rejected, the camera's current parameters are
            // applied again so it keeps a size it accepts.
            try {
                camera.setParameters(parameters);
            } catch (RuntimeException unsupportedSize) {
                camera.setParameters(camera.getParameters());
            }
            // Rotates the preview 90 degrees for a portrait screen.
            camera.setDisplayOrientation(90);
            camera.setPreviewDisplay(holder);
            camera.startPreview();
            if (listener != null)
                listener.onGetFlashSupport(parameters.getSupportedFlashModes() != null && !parameters.getSupportedFlashModes().isEmpty());
        } catch (Exception e) {
            if (listener != null) listener.onRecordError(e);
        }
    }

    public void startRecording(final String path) {
        handler.post(() -> {
            try {
                if (camera == null) throw new IllegalStateException("The camera is not open");
                // MediaRecorder can only use the camera after it is unlocked; releaseRecorder
                // locks it again.
                camera.unlock();
                recorder = new MediaRecorder();
                recorder.setCamera(camera);
                // MediaRecorder needs this order: sources, then output format, then encoders and
                // sizes, then prepare, then start.
                recorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);
                recorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
                recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
                recorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
                recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
                recorder.setAudioChannels(1);
                recorder.setAudioSamplingRate(SAAudioParams.getSampleRate());
                recorder.setVideoSize(videoWidth, videoHeight);
                // The bit rate is four times the video bit rate of the same camera's low-quality
                // profile.
                recorder.setVideoEncodingBitRate(CamcorderProfile.get(Math.max(cameraId, 0), CamcorderProfile.QUALITY_LOW).videoBitRate * 4);
                // The hint is stored in the MP4 so players rotate the video: 270 degrees for the
                // front camera, 90 for the back.
                recorder.setOrientationHint(facing == CameraFacing.FRONT ? 270 : 90);
                recorder.setPreviewDisplay(previewView.getHolder().getSurface());
                recorder.setOutputFile(path);
                recorder.prepare();
                recorder.start();
                if (listener != null) listener.onRecordStart();
            } catch (Exception e) {
                // A half-built recorder is reset and released, and the camera is locked again,
                // before the error is reported.
                releaseRecorder();
                if (listener != null) listener.onRecordError(e);
            }
        });
    }

    public void stop() {
        handler.post(() -> {
            // A stop with no recording in progress does nothing.
            if (recorder == null) return;
            try {
                // MediaRecorder.stop throws if nothing valid was recorded; that case is reported
                // through onRecordError, and the recorder is still freed.
                recorder.stop();
                if (listener != null) listener.onRecordFinish();
            } catch (Exception e) {
                if (listener != null) listener.onRecordError(e);
            } finally {
                releaseRecorder();
            }
        });
    }

    /** Focuses (and meters) on the tapped point of a preview of the given size. */
    public void focusAt(final float x, final float y, final int width, final int height) {
        handler.post(() -> {
            if (camera == null || width <= 0 || height <= 0) return;
            try {
                // Maps the tap to camera area coordinates from -1000 to 1000. For example, x=540
                // of 1080 gives cx=0, and y=0 of 1920 gives cy=-1000, so the clamped box is (-100,
                // -1000, 100, -900).
                int cx = Math.round(x / width * 2000 - 1000), cy = Math.round(y / height * 2000 - 1000);
                Rect area = new Rect(Math.max(-1000, cx - 100), Math.max(-1000, cy - 100), Math.min(1000, cx + 100), Math.min(1000, cy + 100));
                Camera.Parameters parameters = camera.getParameters();
                // Focus and metering areas are set only on cameras that support them.
                if (parameters.getMaxNumFocusAreas() > 0) parameters.setFocusAreas(Collections.singletonList(new Camera.Area(area, 1000)));
                if (parameters.getMaxNumMeteringAreas() > 0) parameters.setMeteringAreas(Collections.singletonList(new Camera.Area(area, 1000)));
                camera.setParameters(parameters);
                // Runs a single focus pass with no callback; all failures in this task are
                // ignored.
                camera.autoFocus(null);
            } catch (Exception ignored) {
            }
        });
    }

    /** Stops everything and ends the camera thread. */
    public void release() {
        // The recorder is freed before the camera it uses. quitSafely lets tasks already due
        // finish and drops any posted later.
        handler.post(() -> {
            releaseRecorder();
            closeCamera();
            if (listener != null) listener.onCameraThreadFinish();
            thread.quitSafely();
        });
    }

    private void releaseRecorder() {
        if (recorder != null) {
            recorder.reset();
            recorder.release();
            recorder = null;
            // Relocking gives the camera back to this object after MediaRecorder used it.
            if (camera != null) camera.lock();
        }
    }

    private void closeCamera() {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }
}
