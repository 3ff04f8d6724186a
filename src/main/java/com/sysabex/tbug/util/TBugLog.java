/*
 * Sends debug messages to the Android log under the tag "TBug".
 */
package com.sysabex.tbug.util;

import android.util.Log;

public final class TBugLog {
    private static final String TAG = "TBug";

    private TBugLog() {
    }

    public static void d(String message) {
        Log.d(TAG, message);
    }
}
