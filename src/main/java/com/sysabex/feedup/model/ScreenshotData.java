package com.sysabex.feedup.model;

/**
 * A screenshot that the device has just saved.
 */
public class ScreenshotData {

    private final String path;

    public ScreenshotData(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
