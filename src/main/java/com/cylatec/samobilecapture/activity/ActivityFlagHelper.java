/*
 * Locks an activity to portrait unless the UI config built from its application context allows
 * orientation changes. If reading the config fails, the failure is logged and the orientation
 * stays as it was.
 */
package com.cylatec.samobilecapture.activity;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import com.cylatec.samobilecapture.config.SAUIConfig;
import com.cylatec.samobilecapture.helper.DebugLogger;

/** Holds a screen in portrait unless SAUIConfig supports orientation changes. */
class ActivityFlagHelper {
    static void applyFlags(boolean debuggable, Activity activity) {
        try {
            // The config is built anew on each call.
            if (!SAUIConfig.createUIConfig(activity.getApplicationContext()).isSupportOrientation())
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } catch (Exception e) {
            DebugLogger.logException(debuggable, e);
        }
    }
}
