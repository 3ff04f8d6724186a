// Stand-in for the Huawei Maps SDK's logger (not served by Maven Central): writes to Android's log.
package com.huawei.hms.maps.util;

import android.util.Log;

public final class LogM {
    private LogM() {
    }

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }

    public static void i(String tag, String message) {
        Log.i(tag, message);
    }

    public static void w(String tag, String message) {
        Log.w(tag, message);
    }

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }
}
