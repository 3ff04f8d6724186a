package com.ralnevio.common.enums;

/**
 * Which way a camera faces.
 */
public enum RegCameraType {
    BACK, FRONT, EXTERNAL
}
