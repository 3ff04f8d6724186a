package com.cylatec.samobilecapture.camera;

/** Events of a CameraRecorder; they may come on its camera thread. */
public interface CameraRecorderListener {
    void onGetFlashSupport(boolean flashSupport);

    void onRecordStart();

    void onRecordFinish();

    void onRecordError(Exception exception);

    void onCameraThreadFinish();
}
