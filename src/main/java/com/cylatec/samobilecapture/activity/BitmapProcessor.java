package com.cylatec.samobilecapture.activity;

import android.graphics.Bitmap;

import com.cylatec.samobilecapture.helper.DebugLogger;

/** Bitmap size steps for the capture screens; null in, or a failure, gives null. */
class BitmapProcessor {
    /** Scales down so that the longer side is at most maxSize; smaller bitmaps are kept. */
    static Bitmap resize(boolean debuggable, Bitmap bitmap, int maxSize) {
        try {
            if (bitmap == null) return null;
            int longer = Math.max(bitmap.getWidth(), bitmap.getHeight());
            if (longer <= maxSize) return bitmap;
            float ratio = (float) maxSize / longer;
            return Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * ratio)),
                    Math.max(1, Math.round(bitmap.getHeight() * ratio)), true);
        } catch (Exception e) {
            DebugLogger.logException(debuggable, e);
            return null;
        }
    }
}
