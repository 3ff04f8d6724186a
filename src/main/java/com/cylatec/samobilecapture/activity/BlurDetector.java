/*
 * Scores sharpness as the variance of the grayscale image's Laplacian. Edges give large second
 * derivatives, so a sharp photo scores high and a blurred one low.
 */
package com.cylatec.samobilecapture.activity;

import android.graphics.Bitmap;

import com.cylatec.samobilecapture.helper.DebugLogger;

import org.opencv.core.CvType;
import org.opencv.core.Mat;
import org.opencv.core.MatOfDouble;
import org.opencv.core.Core;
import org.opencv.imgproc.Imgproc;

/** Sharpness of a photo: the variance of its Laplacian (low means blurred); 0 when OpenCV can't tell. */
class BlurDetector {
    static double calculateBlur(boolean debuggable, Bitmap bitmap) {
        try {
            Mat rgba = ImageProcessor.bitmapToMat(debuggable, bitmap);
            Mat gray = rgba == null ? null : ImageProcessor.toGrayscale(debuggable, rgba);
            // If either conversion gives null, the result is 0, the same value any failure
            // returns.
            if (gray == null) return 0;
            Mat laplacian = new Mat();
            // A 64-bit float output keeps negative responses that an 8-bit result would clip.
            Imgproc.Laplacian(gray, laplacian, CvType.CV_64F);
            MatOfDouble mean = new MatOfDouble(), deviation = new MatOfDouble();
            Core.meanStdDev(laplacian, mean, deviation);
            double sd = deviation.get(0, 0)[0];
            rgba.release();
            gray.release();
            laplacian.release();
            // Variance is the standard deviation squared; for example, sd 12 gives 144.
            return sd * sd;
        } catch (Throwable e) {
            DebugLogger.logException(debuggable, e);
            return 0;
        }
    }
}
