package com.cylatec.samobilecapture.activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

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

    /** Turned by the given degrees (clockwise); 0 keeps the bitmap. */
    static Bitmap rotate(boolean debuggable, Bitmap bitmap, float degrees) {
        try {
            if (bitmap == null || degrees % 360 == 0) return bitmap;
            android.graphics.Matrix matrix = new android.graphics.Matrix();
            matrix.postRotate(degrees);
            return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        } catch (Exception e) {
            DebugLogger.logException(debuggable, e);
            return null;
        }
    }

    /** Mirrored left to right (a front camera's photo as the user saw it). */
    static Bitmap flip(boolean debuggable, Bitmap bitmap) {
        try {
            if (bitmap == null) return null;
            android.graphics.Matrix matrix = new android.graphics.Matrix();
            matrix.preScale(-1, 1);
            return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        } catch (Exception e) {
            DebugLogger.logException(debuggable, e);
            return null;
        }
    }

    static void release(boolean debuggable, Bitmap bitmap) {
        if (bitmap != null && !bitmap.isRecycled()) bitmap.recycle();
    }

    /** Grey levels only. */
    static Bitmap applyGrayscale(boolean debuggable, Bitmap bitmap) {
        try {
            ColorMatrix matrix = new ColorMatrix();
            matrix.setSaturation(0);
            return filtered(bitmap, matrix);
        } catch (Exception e) {
            DebugLogger.logException(debuggable, e);
            return bitmap;
        }
    }

    /**
     * Auto levels: each colour channel is stretched so that clipPercent percent of its darkest and
     * of its lightest pixels become black and white. With recycleSource the input is recycled.
     */
    static Bitmap applyAutoColor(boolean debuggable, Bitmap bitmap, double clipPercent, boolean recycleSource) {
        try {
            int[] pixels = pixels(bitmap);
            float[] scale = new float[3], offset = new float[3];
            for (int channel = 0; channel < 3; channel++) {
                int[] histogram = new int[256];
                for (int pixel : pixels) histogram[(pixel >> (16 - 8 * channel)) & 0xFF]++;
                int[] range = levels(histogram, pixels.length, clipPercent);
                scale[channel] = 255f / Math.max(1, range[1] - range[0]);
                offset[channel] = -range[0] * scale[channel];
            }
            ColorMatrix matrix = new ColorMatrix(new float[]{
                    scale[0], 0, 0, 0, offset[0],
                    0, scale[1], 0, 0, offset[1],
                    0, 0, scale[2], 0, offset[2],
                    0, 0, 0, 1, 0});
            Bitmap result = filtered(bitmap, matrix);
            if (recycleSource && result != bitmap) bitmap.recycle();
            return result;
        } catch (Exception e) {
            DebugLogger.logException(debuggable, e);
            return bitmap;
        }
    }

    /**
     * Whiteboard look: brightness levels stretched so that the lightest tenth of the page (its
     * paper) turns white and the darkest percent (the ink) black, colours kept.
     */
    static Bitmap applyWhiteBoard(boolean debuggable, Bitmap bitmap, boolean recycleSource) {
        try {
            int[] pixels = pixels(bitmap);
            int[] histogram = new int[256];
            for (int pixel : pixels) histogram[luminance(pixel)]++;
            int dark = levels(histogram, pixels.length, 1)[0];
            int light = levels(histogram, pixels.length, 10)[1];
            float scale = 255f / Math.max(1, light - dark), offset = -dark * scale;
            ColorMatrix matrix = new ColorMatrix(new float[]{
                    scale, 0, 0, 0, offset,
                    0, scale, 0, 0, offset,
                    0, 0, scale, 0, offset,
                    0, 0, 0, 1, 0});
            Bitmap result = filtered(bitmap, matrix);
            if (recycleSource && result != bitmap) bitmap.recycle();
            return result;
        } catch (Exception e) {
            DebugLogger.logException(debuggable, e);
            return bitmap;
        }
    }

    private static int luminance(int pixel) {
        return (((pixel >> 16) & 0xFF) * 299 + ((pixel >> 8) & 0xFF) * 587 + (pixel & 0xFF) * 114) / 1000;
    }

    private static int[] pixels(Bitmap bitmap) {
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        return pixels;
    }

    /** The values below which, and above which, clipPercent percent of the counted pixels lie. */
    private static int[] levels(int[] histogram, int total, double clipPercent) {
        long clip = Math.round(total * clipPercent / 100.0);
        int low = 0, high = 255;
        for (long seen = histogram[0]; low < 255 && seen <= clip; seen += histogram[++low]) ;
        for (long seen = histogram[255]; high > 0 && seen <= clip; seen += histogram[--high]) ;
        return low < high ? new int[]{low, high} : new int[]{0, 255};
    }

    private static Bitmap filtered(Bitmap bitmap, ColorMatrix matrix) {
        Bitmap result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        new Canvas(result).drawBitmap(bitmap, 0, 0, paint);
        return result;
    }
}
