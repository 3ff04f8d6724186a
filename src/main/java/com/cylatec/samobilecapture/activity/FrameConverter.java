/*
 * Turns an NV21 preview frame into a Bitmap: YuvImage compresses it to JPEG, the JPEG is decoded,
 * and the result is rotated upright. Any failure gives null.
 */
package com.cylatec.samobilecapture.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;

import com.cylatec.samobilecapture.helper.DebugLogger;

import java.io.ByteArrayOutputStream;

import io.fotoapparat.preview.Frame;

/** A camera preview frame (NV21) as an upright bitmap, through JPEG at the given quality. */
class FrameConverter {
    static Bitmap toBitmap(boolean debuggable, Frame frame, int quality) {
        try {
            int width = frame.getSize().width, height = frame.getSize().height;
            YuvImage image = new YuvImage(frame.getImage(), ImageFormat.NV21, width, height, null);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // quality is the JPEG quality from 0 to 100, and lower values lose detail in the
            // decoded bitmap.
            image.compressToJpeg(new Rect(0, 0, width, height), quality, out);
            byte[] jpeg = out.toByteArray();
            Bitmap bitmap = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
            // A failed decode (null) or a rotation of 0 skips the rotated copy and returns the
            // decoded bitmap as it is.
            if (bitmap == null || frame.getRotation() == 0) return bitmap;
            Matrix matrix = new Matrix();
            // The angle is negated, so a frame rotation of 90 turns the image 90 degrees
            // counter-clockwise.
            matrix.postRotate(-frame.getRotation());
            return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        } catch (Exception e) {
            DebugLogger.logException(debuggable, e);
            return null;
        }
    }
}
