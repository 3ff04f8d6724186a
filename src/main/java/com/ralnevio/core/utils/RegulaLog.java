package com.ralnevio.core.utils;

import android.util.Log;

/**
 * Log of the native wrapper; debug lines are written only while isEnableLog is set, errors always.
 */
public final class RegulaLog {
    public static boolean isEnableLog = false;

    private RegulaLog() {}

    public static void d(String tag, String message) {
        if (isEnableLog) Log.d(tag, message);
    }

    public static void e(String tag, String message, Throwable e) {
        Log.e(tag, message, e);
    }
}
