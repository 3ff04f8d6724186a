/*
 * Static wrappers over android.util.Log: d and e write under the fixed DG_LOG tag, the
 * two-argument e under the caller's tag, and a null message prints as "null".
 */
package com.sysabex.dssgate.util;

import android.util.Log;

/**
 * Log lines of the login library, under one tag.
 */
public class DGLogger {

    private static final String TAG = "DG_LOG";

    private DGLogger() {
    }

    public static String getTag() {
        return TAG;
    }

    public static void d(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static void e(String message) {
        Log.e(TAG, String.valueOf(message));
    }

    public static void e(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }
}
