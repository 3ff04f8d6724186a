/*
 * Holds the scanner's settings, built only through Builder, which sets just the scenario; the
 * camera id stays -1 and the portraits and online settings stay null.
 */
package com.ralnevio.documentreader.api.config;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralnevio.documentreader.api.params.OnlineProcessingConfig;

/**
 * What the scanner screen runs: a scenario, the camera to open and optional portraits to compare.
 */
public class ScannerConfig {
    @Nullable private String scenario;
    /**
     * Starts at -1, and the Builder leaves it there.
     */
    private int cameraId = -1;
    @Nullable private Bitmap livePortrait;
    @Nullable private Bitmap extPortrait;
    @Nullable private OnlineProcessingConfig onlineProcessingConfig;

    /**
     * Private, so instances come only from Builder.
     */
    private ScannerConfig() {}

    @Nullable public String getScenario() { return scenario; }
    public int getCameraId() { return cameraId; }
    @Nullable public Bitmap getLivePortrait() { return livePortrait; }
    @Nullable public Bitmap getExtPortrait() { return extPortrait; }
    @Nullable public OnlineProcessingConfig getOnlineProcessingConfig() { return onlineProcessingConfig; }

    public static class Builder {
        /**
         * build returns this same object each time, so two build calls on one Builder give one
         * shared config.
         */
        private final ScannerConfig config = new ScannerConfig();

        public Builder(@NonNull String scenario) {
            config.scenario = scenario;
        }

        public ScannerConfig build() {
            return config;
        }
    }
}
