package com.cylatec.samobilecapture.activity;

import android.content.Context;
import android.content.pm.PackageManager;

import com.cylatec.samobilecapture.helper.DebugLogger;

/** Whether the device has a flash for the given camera (only back cameras carry one here). */
class FlashHelper {
    static boolean hasFlash(boolean debuggable, Context context, ButtonPosition camera) {
        try {
            return camera == ButtonPosition.Back && context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
        } catch (Exception e) {
            DebugLogger.logException(debuggable, e);
            return false;
        }
    }
}
