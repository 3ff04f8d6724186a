/*
 * Wraps two OpenCV calls, Bitmap to Mat and RGBA to grayscale. Each returns a new Mat, or null
 * when OpenCV fails.
 */
package com.cylatec.samobilecapture.activity;

import android.graphics.Bitmap;

import com.cylatec.samobilecapture.helper.DebugLogger;

import org.opencv.android.Utils;
import org.opencv.core.Mat;
import org.opencv.imgproc.Imgproc;

/** OpenCV conversions for the signature check; null when OpenCV can't do them. */
class ImageProcessor {
    static Mat bitmapToMat(boolean debuggable, Bitmap bitmap) {
        try {
            Mat mat = new Mat();
            Utils.bitmapToMat(bitmap, mat);
            return mat;
        } catch (Throwable e) {
            DebugLogger.logException(debuggable, e);
            return null;
        }
    }

    static Mat toGrayscale(boolean debuggable, Mat rgba) {
        try {
            Mat gray = new Mat();
            // Expects a four-channel RGBA Mat, which is what bitmapToMat yields.
            Imgproc.cvtColor(rgba, gray, Imgproc.COLOR_RGBA2GRAY);
            return gray;
        } catch (Throwable e) {
            DebugLogger.logException(debuggable, e);
            return null;
        }
    }
}
