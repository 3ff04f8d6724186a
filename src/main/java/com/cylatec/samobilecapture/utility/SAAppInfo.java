package com.cylatec.samobilecapture.utility;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.cylatec.samobilecapture.helper.DebugLogger;

/**
 * The host app's label, used as the default navigation bar title; null when it can't be read.
 */
public class SAAppInfo {
    public static String getAppName(boolean debuggable, Context context) {
        try {
            ApplicationInfo info = context.getApplicationInfo();
            CharSequence label = context.getPackageManager().getApplicationLabel(info);
            return label == null ? null : label.toString();
        } catch (Exception e) {
            DebugLogger.logException(debuggable, e);
            return null;
        }
    }
}
