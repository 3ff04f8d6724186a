/*
 * Sets the window's navigation bar colour, logging any exception the window raises instead of
 * passing it to the caller.
 */
package com.cylatec.samobilecapture.activity;

import android.view.Window;

import com.cylatec.samobilecapture.helper.DebugLogger;

/** Paints the navigation bar in the configured colour. */
class NavigationBarHelper {
    static void setNavigationBarColor(boolean debuggable, Window window, int color) {
        try {
            window.setNavigationBarColor(color);
        } catch (Exception e) {
            DebugLogger.logException(debuggable, e);
        }
    }
}
