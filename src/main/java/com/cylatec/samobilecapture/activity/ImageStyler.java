package com.cylatec.samobilecapture.activity;

import android.widget.ImageView;

import com.cylatec.samobilecapture.helper.DebugLogger;

/** The gallery button's picture fills it, cut to its shape. */
class ImageStyler {
    static void style(boolean debuggable, ImageView view) {
        try {
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        } catch (Exception e) {
            DebugLogger.logException(debuggable, e);
        }
    }
}
