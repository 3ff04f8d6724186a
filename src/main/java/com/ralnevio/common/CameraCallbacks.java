package com.ralnevio.common;

/**
 * What a camera fragment reports to the screen that hosts it.
 */
public interface CameraCallbacks {
    /** A preview frame (NV21) or a taken picture (JPEG). */
    void onFrame(byte[] data);

    void onCameraOpened(boolean isCameraOpened);
}
