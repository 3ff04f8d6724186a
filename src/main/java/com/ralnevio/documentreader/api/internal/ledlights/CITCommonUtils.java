package com.ralnevio.documentreader.api.internal.ledlights;

import android.content.Context;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Build;

import com.ralnevio.common.utils.ApplicationUtil;
import com.ralnevio.common.utils.RegCommonLog;

/**
 * Cameras of the devices with their own light sources.
 */
public final class CITCommonUtils {
    private CITCommonUtils() {}

    /**
     * The id of the camera of that kind ("infrared": a near-infrared sensor), or -1 when the
     * device has none.
     */
    public static int getCameraId(String type) {
        Context context = ApplicationUtil.getApplicationContext();
        if (context == null || !"infrared".equals(type) || Build.VERSION.SDK_INT < Build.VERSION_CODES.Q)
            return -1;
        try {
            CameraManager manager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
            for (String id : manager.getCameraIdList()) {
                Integer arrangement = manager.getCameraCharacteristics(id).get(CameraCharacteristics.SENSOR_INFO_COLOR_FILTER_ARRANGEMENT);
                if (arrangement != null && arrangement == CameraCharacteristics.SENSOR_INFO_COLOR_FILTER_ARRANGEMENT_NIR)
                    return Integer.parseInt(id);
            }
        } catch (Exception e) {
            RegCommonLog.E(e);
        }
        return -1;
    }
}
