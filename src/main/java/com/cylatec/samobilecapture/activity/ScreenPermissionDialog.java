package com.cylatec.samobilecapture.activity;

import android.app.Activity;
import android.content.Context;

import com.cylatec.samobilecapture.config.SAUIConfig;

/**
 * The message a capture screen shows before it starts (what the user must do, or why the screen
 * will be recorded): DialogHelper's message, typed in at typingDelay milliseconds a character
 * when typing is asked for.
 */
class ScreenPermissionDialog {
    static void show(boolean debuggable, SAUIConfig uiConfig, Context context, String message, int durationDeviation, boolean atBottom,
                     boolean typing, long typingDelay, Activity activity, int indicatorId, CameraListener listener) {
        DialogHelper.show(debuggable, uiConfig, context, message, uiConfig.getNoticeColor(), 0, durationDeviation, atBottom,
                typing ? typingDelay : 0, activity, indicatorId, listener);
    }
}
