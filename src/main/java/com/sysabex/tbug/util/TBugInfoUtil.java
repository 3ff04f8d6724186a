/*
 * Builds a multi-line device summary for an issue description, one "-Label : value" line each. The
 * lines give brand, model, OS release with API level, app version name and code, and screen width
 * by height in pixels.
 */
package com.sysabex.tbug.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.util.DisplayMetrics;

/**
 * The device lines of an issue's description.
 */
public final class TBugInfoUtil {
    private TBugInfoUtil() {
    }

    public static String buildDeviceInfoString(Context context) {
        StringBuilder info = new StringBuilder();
        info.append("-Brand : ").append(Build.BRAND);
        info.append("\n-Model : ").append(Build.MODEL);
        info.append("\n-OS Version : ").append(Build.VERSION.RELEASE).append(" (API ").append(Build.VERSION.SDK_INT).append(")");
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            info.append("\n-App Version : ").append(packageInfo.versionName).append(" (").append(packageInfo.versionCode).append(")");
        } catch (Exception e) {
            info.append("\n-App Version : unknown");
        }
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Uses the resources' current display metrics, for example "-Screen : 1080x2340".
        info.append("\n-Screen : ").append(metrics.widthPixels).append("x").append(metrics.heightPixels);
        return info.toString();
    }
}
