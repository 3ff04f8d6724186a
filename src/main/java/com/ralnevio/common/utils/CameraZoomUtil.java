package com.ralnevio.common.utils;

import com.ralnevio.common.RegCameraFragment;

import java.util.List;

public class CameraZoomUtil {

    /**
     * Scaled ratio value by factor is new scaled zoom level to be set on camera
     *
     * @param rglCamera   camera
     * @param scaleFactor delta value from zoom changes: 0.95 for step back, 1.05 for step forward, etc
     */
    public static int getZoomLevelByScaleFactor(RegCameraFragment rglCamera, float scaleFactor) {
        // Scales relative to the camera's current zoom level.
        return getZoomLevelByScaleFactor(rglCamera, scaleFactor, rglCamera.getZoom());
    }

    /**
     * See getZoomLevelByScaleFactor.
     * The difference is this function takes start zoom level as parameter 0 instead of camera
     */
    public static int getZoomFactor(RegCameraFragment rglCamera, float scaleFactor) {
        // Scales relative to level 0, so the result depends only on the factor and the ratio
        // table.
        return getZoomLevelByScaleFactor(rglCamera, scaleFactor, 0);
    }

    /**
     * Maps the start level's ratio times the scale factor onto the nearest supported zoom index.
     * Ratios are percent values, so 150 means 1.5x. With start level ratio 200 and factor 1.05,
     * the target is 2.1x and the loop picks the first level at or above 2.1x.
     */
    private static int getZoomLevelByScaleFactor(RegCameraFragment rglCamera, float scaleFactor,
                                                 int startZoomFactor) {
        RegCommonLog.D("getScaledZoomFactor() " + scaleFactor);
        if (rglCamera == null || !rglCamera.isZoomSupported()) {
            return 0;
        }

        List<Integer> zoomRatios = rglCamera.getZoomRatios();
        int maxZoom = rglCamera.getMaxZoom();
        int cameraZoom = 0;
        // The start level indexes the ratio list directly, so it must lie between 0 and the last
        // index.
        float zoom_ratio = ((float) rglCamera.getZoomRatios().get(startZoomFactor) / 100) * scaleFactor;
        // Any target at or below 1x goes straight to level 0 without searching.
        if (zoom_ratio <= 1) {
            cameraZoom = 0;
        } else if (zoom_ratio >= (float) zoomRatios.get(maxZoom) / 100) {
            cameraZoom = maxZoom;
        } else {
            // stays at the start level if no matching ratio is found
            cameraZoom = startZoomFactor;
            // slow way to find an appropriate zoom_ratio
            if (scaleFactor > 1) {
                // zoom in
                for (int i = startZoomFactor; i < zoomRatios.size(); i++) {
                    float current_ratio = (float) zoomRatios.get(i) / 100;
                    if (current_ratio >= zoom_ratio) {
                        RegCommonLog.D(
                                "zoom int, found new zoom by comparing " + (float) zoomRatios.get(i) / 100 + " >= " + zoom_ratio);
                        cameraZoom = i;
                        break;
                    }
                }
            } else {
                // zoom out
                for (int i = startZoomFactor; i >= 0; i--) {
                    float current_ratio = (float) zoomRatios.get(i) / 100;
                    if (current_ratio <= zoom_ratio) {
                        RegCommonLog.D(
                                "zoom out, found new zoom by comparing " + (float) zoomRatios.get(i) / 100 + " <= " + zoom_ratio);
                        cameraZoom = i;
                        break;
                    }
                }
            }
        }

        RegCommonLog.D("zoom_ratio is now " + zoom_ratio);
        RegCommonLog.D("    old zoom_factor " + startZoomFactor + " ratio " + (float) zoomRatios.get(startZoomFactor) / 100);
        RegCommonLog.D("    chosen new zoom_factor " + cameraZoom + " ratio " + (float) zoomRatios.get(cameraZoom) / 100);
        return cameraZoom;
    }
}
