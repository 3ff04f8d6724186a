package com.ralnevio.common;

/**
 * Camera fragments on the camera2 API; their focus areas are in preview pixels (see
 * CameraUtil.getFocusAreas). The scanner runs on the legacy camera (CameraFragment).
 */
public abstract class Camera2Fragment extends RegCameraFragment {
}
