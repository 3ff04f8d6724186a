package com.ralnevio.common.utils.orientation;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;

import androidx.annotation.NonNull;

import com.ralnevio.common.utils.RegCommonLog;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Determines whether the system ignores the requested orientation lock:
 * the app targets API 36 or higher, runs on API 36 or higher and the screen
 * has a smallest width of at least 600dp.
 */
public final class OrientationLockChecker {

    /**
     * All three conditions must hold; one value below its threshold means the orientation lock is
     * respected.
     */
    public static boolean isOrientationLockIgnored(@NonNull Context context) {

        int appTargetSdkVersion = getAppTargetSdkVersion(context);
        int deviceSdkVersion = getDeviceSdkVersion();
        int smallestScreenWidthDp = getSmallestScreenWidthDp(context);
        boolean isIgnored = appTargetSdkVersion >= 36
                && deviceSdkVersion >= 36
                && smallestScreenWidthDp >= 600;

        // Logging failures are caught so that the result is always returned.
        try {
            RegCommonLog.D(new JSONObject().put("isOrientationLockIgnored", new JSONObject()
                    .put("appTargetSdkVersion", appTargetSdkVersion)
                    .put("deviceSdkVersion", deviceSdkVersion)
                    .put("smallestScreenWidthDp", smallestScreenWidthDp)
                    .put("isIgnored", isIgnored)).toString());
        } catch (JSONException e) {
            RegCommonLog.E(e);
        }

        return isIgnored;
    }

    private static int getAppTargetSdkVersion(@NonNull Context context) {
        return context.getApplicationInfo().targetSdkVersion;
    }

    /**
     * Returns the "smallest screen width dp" of the current device configuration,
     * independent of the current orientation.
     * Values of 600 and above are treated as large screens.
     */
    private static int getSmallestScreenWidthDp(@NonNull Context context) {
        Configuration config = context.getResources().getConfiguration();
        return config.smallestScreenWidthDp;
    }

    private static int getDeviceSdkVersion() {
        return Build.VERSION.SDK_INT;
    }


}
