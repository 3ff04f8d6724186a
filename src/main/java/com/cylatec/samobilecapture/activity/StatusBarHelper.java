/*
 * Colours the window's status bar; any failure is only logged.
 */
package com.cylatec.samobilecapture.activity;

import android.view.Window;
import android.view.WindowManager;

import com.cylatec.samobilecapture.helper.DebugLogger;

/** Paints the status bar in the configured colour. */
class StatusBarHelper {
    static void setStatusBarColor(boolean debuggable, Window window, int color) {
        try {
            // setStatusBarColor has an effect only when the window draws the system bar
            // backgrounds, so this flag is set first.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(color);
        } catch (Exception e) {
            DebugLogger.logException(debuggable, e);
        }
    }
}
