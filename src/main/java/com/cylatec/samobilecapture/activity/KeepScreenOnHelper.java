package com.cylatec.samobilecapture.activity;

import android.view.Window;
import android.view.WindowManager;

import com.cylatec.samobilecapture.helper.DebugLogger;

/** Keeps the screen on while a capture screen shows, when SAUIConfig asks for it. */
class KeepScreenOnHelper {
    static void setKeepScreenOn(boolean debuggable, Window window, boolean keepScreenOn) {
        try {
            if (keepScreenOn) window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            else window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } catch (Exception e) {
            DebugLogger.logException(debuggable, e);
        }
    }
}
