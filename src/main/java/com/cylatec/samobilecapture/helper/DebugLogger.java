package com.cylatec.samobilecapture.helper;

import android.util.Log;

import androidx.annotation.Keep;

/**
 * Library log: writes to logcat only when the caller passes the config's debuggable flag.
 */
@Keep
public class DebugLogger {
    private static final String TAG = "SAMobileCapture";

    public static void log(boolean debuggable, String message) {
        if (debuggable) Log.i(TAG, String.valueOf(message));
    }

    public static void logDebug(boolean debuggable, String message) {
        if (debuggable) Log.d(TAG, String.valueOf(message));
    }

    public static void logMessage(boolean debuggable, String message) {
        if (debuggable) Log.w(TAG, String.valueOf(message));
    }

    public static void logError(boolean debuggable, Throwable throwable) {
        if (debuggable) Log.e(TAG, String.valueOf(throwable), throwable);
    }

    public static void logException(boolean debuggable, Throwable throwable) {
        logError(debuggable, throwable);
    }

    /** Callers without a config at hand (receivers): logged always. */
    public static void logException(Throwable throwable) {
        logError(true, throwable);
    }
}
