/*
 * Reports storage as low when either threshold fails, and treats any failure to read it as not
 * low.
 */
package com.cylatec.samobilecapture.activity;

import android.os.Environment;
import android.os.StatFs;

import com.cylatec.samobilecapture.helper.DebugLogger;

/** Whether internal storage is nearly full: under 10 percent, or under 100 MB, free. */
class StorageChecker {
    static boolean hasLowInternalStorage(boolean debuggable) {
        try {
            StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
            long free = stat.getAvailableBytes();
            // For example, with 64 GB total the tenth is 6.4 GB, so 5 GB free counts as low even
            // though it is well above 100 MB.
            return free < 100L * 1024 * 1024 || free < stat.getTotalBytes() / 10;
        } catch (Exception e) {
            DebugLogger.logException(debuggable, e);
            return false;
        }
    }
}
