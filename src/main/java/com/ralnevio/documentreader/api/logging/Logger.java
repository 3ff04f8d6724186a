/*
 * Sends debug lines and errors to the Android log under one shared tag.
 */
package com.ralnevio.documentreader.api.logging;

import android.util.Log;

/**
 * Log of the database download service.
 */
public final class Logger {
    private static final String TAG = "DocumentReader";

    private Logger() {}

    public static void log(String message) {
        Log.d(TAG, message);
    }

    public static void logError(Exception e) {
        // Falls back to toString when the exception carries no message.
        Log.e(TAG, e.getMessage() != null ? e.getMessage() : e.toString(), e);
    }
}
