package com.sysabex.loginsdk.helper;

import android.util.Log;

/**
 * Log lines of the login SDK, under one tag.
 */
public class LoginSdkLogger {

    private static final String TAG = "LoginSdk";

    private LoginSdkLogger() {
    }

    public static void log(String message) {
        Log.d(TAG, String.valueOf(message));
    }
}
