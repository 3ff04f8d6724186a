/*
 * Converts between image bytes and a Bitmap; both directions return null on failure instead of
 * throwing.
 */
package com.cylatec.samobilecapture.helper;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;

/**
 * Bitmap to bytes and back, for the encrypted page files.
 */
class BitmapCodec {
    static Bitmap decode(boolean debuggable, byte[] data) {
        try {
            // decodeByteArray returns null for bytes that are not an image; null data throws, and
            // that is caught and returned as null.
            return BitmapFactory.decodeByteArray(data, 0, data.length);
        } catch (Exception e) {
            DebugLogger.logException(debuggable, e);
            return null;
        }
    }

    static byte[] encode(boolean debuggable, Bitmap bitmap, Bitmap.CompressFormat format, int quality) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // null is returned when compress reports failure. Lossless formats such as PNG ignore
            // quality.
            return bitmap.compress(format, quality, out) ? out.toByteArray() : null;
        } catch (Exception e) {
            DebugLogger.logException(debuggable, e);
            return null;
        }
    }
}
