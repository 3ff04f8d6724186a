package com.cylatec.samobilecapture.activity;

import android.widget.ImageView;

import com.cylatec.samobilecapture.helper.DebugLogger;

/** A page thumbnail: the whole page shown, centred in its frame. */
class ImageViewStyler {
    static void style(boolean debuggable, ImageView view) {
        try {
            view.setScaleType(ImageView.ScaleType.FIT_CENTER);
            view.setAdjustViewBounds(true);
        } catch (Exception e) {
            DebugLogger.logException(debuggable, e);
        }
    }
}
