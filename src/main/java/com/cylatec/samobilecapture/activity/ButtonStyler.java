package com.cylatec.samobilecapture.activity;

import android.graphics.Color;
import android.widget.ImageView;

import com.cylatec.samobilecapture.helper.DebugLogger;

/** Action bar image buttons: no background of their own, icon centred. */
class ButtonStyler {
    static void applyStyle(boolean debuggable, ImageView button) {
        try {
            button.setBackgroundColor(Color.TRANSPARENT);
            button.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        } catch (Exception e) {
            DebugLogger.logException(debuggable, e);
        }
    }
}
