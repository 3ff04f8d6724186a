package com.cylatec.samobilecapture.camera;

/** Which camera records. */
public enum CameraFacing {
    FRONT, BACK
}
