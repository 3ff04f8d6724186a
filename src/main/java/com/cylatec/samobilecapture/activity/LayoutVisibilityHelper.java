package com.cylatec.samobilecapture.activity;

import android.view.View;

import com.cylatec.samobilecapture.helper.DebugLogger;

/** Hides a screen's content while work runs behind it, and shows it again. */
class LayoutVisibilityHelper {
    static void setContentVisible(boolean debuggable, View content, boolean visible) {
        try {
            content.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        } catch (Exception e) {
            DebugLogger.logException(debuggable, e);
        }
    }
}
