/*
 * Collects recorder settings, starting from defaults, and build creates a CameraRecorder with
 * them. That recorder starts its own thread and opens the camera once the preview surface exists.
 */
package com.cylatec.samobilecapture.camera;

import android.app.Activity;

import com.cylatec.samobilecapture.activity.CameraPreviewView;

/** Sets up a CameraRecorder: where it previews, its sizes, its camera and its listener. */
public class CameraRecorderBuilder {
    private final Activity activity;
    private final CameraPreviewView previewView;
    private CameraRecorderListener listener;
    /**
     * Defaults are a 1280x720 landscape preview, a 720x1280 portrait video and the back camera.
     * The listener may stay null, because CameraRecorder checks it before every call.
     */
    private int previewWidth = 1280, previewHeight = 720;
    private int videoWidth = 720, videoHeight = 1280;
    private CameraFacing facing = CameraFacing.BACK;

    public CameraRecorderBuilder(Activity activity, CameraPreviewView previewView) {
        this.activity = activity;
        this.previewView = previewView;
    }

    public CameraRecorderBuilder setListener(CameraRecorderListener listener) {
        this.listener = listener;
        return this;
    }

    public CameraRecorderBuilder setPreviewSize(int width, int height) {
        previewWidth = width;
        previewHeight = height;
        return this;
    }

    public CameraRecorderBuilder setVideoSize(int width, int height) {
        videoWidth = width;
        videoHeight = height;
        return this;
    }

    public CameraRecorderBuilder setFacing(CameraFacing facing) {
        this.facing = facing;
        return this;
    }

    /**
     * Each build creates a separate recorder with its own thread and its own surface callback on
     * the same preview view.
     */
    public CameraRecorder build() {
        return new CameraRecorder(activity, previewView, listener, previewWidth, previewHeight, videoWidth, videoHeight, facing);
    }
}
