/*
 * Wraps one snapshot of ActivityManager's memory figures. The constructor fills the platform
 * object once, and the getters return its fields unchanged, so later reads do not reflect newer
 * memory use.
 */
package com.cylatec.samobilecapture.activity;

import android.app.ActivityManager;
import android.content.Context;

import com.cylatec.samobilecapture.helper.DebugLogger;

/**
 * The device's memory figures from ActivityManager, read once at construction (zero when unread).
 */
class MemoryInfo {
    private final ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();

    MemoryInfo(boolean debuggable, Context context) {
        try {
            ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(info);
        } catch (Exception e) {
            DebugLogger.logException(debuggable, e);
        }
    }

    /**
     * Uses binary gigabytes: 4294967296 bytes gives 4.0, and 2147483648 gives 2.0.
     */
    static float toGigabytes(long bytes) {
        return bytes / (1024F * 1024F * 1024F);
    }

    long getTotalMemory() {
        return info.totalMem;
    }

    long getAvailableMemory() {
        return info.availMem;
    }

    long getThreshold() {
        return info.threshold;
    }

    boolean isLowMemory() {
        return info.lowMemory;
    }
}
