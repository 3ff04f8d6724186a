/*
 * Static helpers for camera code: facing lookups for the legacy and camera2 APIs, device checks,
 * an APEX brightness value, focus-area rectangles, sampled JPEG decoding, and NV21 rotation and
 * scaling. Both facing lookups log any exception and fall back to BACK. The NV21 helpers take a Y
 * plane of width*height bytes followed by interleaved chroma of half that size, and return new
 * arrays.
 */
package com.ralnevio.common.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.hardware.Camera;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Build;

import androidx.annotation.Nullable;

import com.ralnevio.common.RegCameraFragment;
import com.ralnevio.common.enums.RegCameraType;

import java.util.ArrayList;
import java.util.List;

/**
 * Camera helpers: which way a camera faces, the device models with their own cameras, focus
 * areas, and NV21 frame rotation and scaling.
 */
@SuppressWarnings("deprecation")
public final class CameraUtil {
    /**
     * Default side of the square focus area, in the units of the chosen API: preview pixels for
     * camera2, -1000..1000 space for the legacy camera.
     */
    private static final int FOCUS_AREA_SIZE = 100;

    private CameraUtil() {}

    public static boolean isWPDevice() {
        return !WpDeviceConfig.getDevice().equals("unknown");
    }

    public static boolean isWP35Device() {
        // Exact, case-sensitive match, unlike the ignore-case model check below.
        return WpDeviceConfig.getDevice().equals("WP35");
    }

    /** The rugged model whose UV/IR cameras the authenticity scenario uses. */
    public static boolean isChameleonDevice() {
        return Build.MODEL.equalsIgnoreCase("Armor 27 Pro");
    }

    public static boolean isDeviceSupportCamera2() {
        // The camera2 API arrived in API 21, so older releases only have the legacy Camera API.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    public static RegCameraType getCameraType(int cameraId) {
        try {
            Camera.CameraInfo info = new Camera.CameraInfo();
            Camera.getCameraInfo(cameraId, info);
            // The legacy API reports only front or back, so EXTERNAL never comes from here.
            return info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT ? RegCameraType.FRONT : RegCameraType.BACK;
        } catch (Exception e) {
            RegCommonLog.E(e);
            return RegCameraType.BACK;
        }
    }

    public static RegCameraType getCamera2Type(CameraManager manager, int cameraId) {
        try {
            Integer facing = manager.getCameraCharacteristics(String.valueOf(cameraId)).get(CameraCharacteristics.LENS_FACING);
            // Characteristics may lack LENS_FACING; that case counts as BACK.
            if (facing == null) return RegCameraType.BACK;
            switch (facing) {
                case CameraCharacteristics.LENS_FACING_FRONT:
                    return RegCameraType.FRONT;
                case CameraCharacteristics.LENS_FACING_EXTERNAL:
                    return RegCameraType.EXTERNAL;
                default:
                    return RegCameraType.BACK;
            }
        } catch (Exception e) {
            RegCommonLog.E(e);
            return RegCameraType.BACK;
        }
    }

    /**
     * Brightness value (APEX Bv = Av + Tv - Sv) from exposure time (ns), ISO and aperture, or
     * null when one of them is missing.
     */
    @Nullable
    public static Float getBrightnessValue(@Nullable Float exposureTimeNs, @Nullable Integer iso, @Nullable Float aperture) {
        // Any missing or non-positive input returns null, which also keeps the logarithms below
        // finite.
        if (exposureTimeNs == null || iso == null || aperture == null || exposureTimeNs <= 0 || iso <= 0 || aperture <= 0)
            return null;
        // Example: aperture 2.0 gives Av 2; 10,000,000 ns (1/100 s) gives Tv about 6.64; ISO 100
        // gives Sv log2(32) = 5; so Bv is about 3.64.
        double av = 2 * log2(aperture);
        double tv = -log2(exposureTimeNs / 1e9);
        double sv = log2(iso / 3.125);
        return (float) (av + tv - sv);
    }

    private static double log2(double v) {
        return Math.log(v) / Math.log(2);
    }

    public static List<RegCameraFragment.Area> getFocusAreas(int x, int y, int previewHeight, int previewWidth, boolean isFacing,
                                                             boolean isCamera2, int deviceOrientation, int cameraOrientation) {
        // Delegates with the default 100-unit square.
        return getFocusAreas(x, y, FOCUS_AREA_SIZE, previewHeight, previewWidth, isFacing, isCamera2, deviceOrientation, cameraOrientation);
    }

    /**
     * One area of the given size around the touched point of the preview. The legacy camera takes
     * it in its -1000..1000 space, rotated to the sensor; camera2 takes preview pixels.
     */
    public static List<RegCameraFragment.Area> getFocusAreas(int x, int y, int size, int previewHeight, int previewWidth, boolean isFacing,
                                                             boolean isCamera2, int deviceOrientation, int cameraOrientation) {
        List<RegCameraFragment.Area> areas = new ArrayList<>();
        // A zero or negative preview size gives an empty list, which also avoids dividing by zero
        // in the legacy mapping.
        if (previewWidth <= 0 || previewHeight <= 0) return areas;
        int half = size / 2;
        Rect rect;
        if (isCamera2) {
            // Clipped to the preview bounds, so near an edge the box shrinks rather than shifts.
            rect = new Rect(Math.max(x - half, 0), Math.max(y - half, 0),
                    Math.min(x + half, previewWidth), Math.min(y + half, previewHeight));
        } else {
            // Sensor angle relative to the display, folded into 0..359; camera 90 and device 0
            // give 90.
            int rotation = (cameraOrientation - deviceOrientation + 360) % 360;
            // Maps preview pixels onto -1000..1000: on a 1000-wide preview x=250 gives -500 and
            // x=500 gives 0.
            float nx = x * 2000f / previewWidth - 1000;
            float ny = y * 2000f / previewHeight - 1000;
            // The flip for isFacing is applied before the rotation, so it acts on the display's x
            // axis.
            if (isFacing) nx = -nx;
            float rx = nx, ry = ny;
            // For 90, a point at nx=-500, ny=0 lands at rx=0, ry=500; any angle other than 90, 180
            // or 270, 0 included, leaves the point unrotated.
            switch (rotation) {
                case 90: rx = ny; ry = -nx; break;
                case 180: rx = -nx; ry = -ny; break;
                case 270: rx = -ny; ry = nx; break;
            }
            int cx = Math.round(rx), cy = Math.round(ry);
            // Clamped to -1000..1000, so near the edges the box shrinks.
            rect = new Rect(Math.max(cx - half, -1000), Math.max(cy - half, -1000),
                    Math.min(cx + half, 1000), Math.min(cy + half, 1000));
        }
        // Every non-empty path returns exactly one area.
        areas.add(new RegCameraFragment.Area(rect, 1000));
        return areas;
    }

    /** Decodes a JPEG no larger than needed for the requested size. */
    @Nullable
    public static Bitmap decodeSampledBitmapFromByteArray(byte[] data, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // First pass reads only the dimensions, without decoding pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(data, 0, data.length, options);
        int sample = 1;
        // Doubles the sample while one more halving still meets both sides: 4000x3000 asked for
        // 1000x700 goes to 2, then 4 (1000x750), and stops because 500 < 1000. A zero or negative
        // requested side keeps sample 1.
        while (reqWidth > 0 && reqHeight > 0
                && options.outWidth / (sample * 2) >= reqWidth && options.outHeight / (sample * 2) >= reqHeight) {
            sample *= 2;
        }
        options.inSampleSize = sample;
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeByteArray(data, 0, data.length, options);
    }

    /**
     * Output row x is input column x read bottom to top, a clockwise turn, so the result is height
     * wide and width tall; chroma moves in two-byte pairs, keeping each pair's order.
     */
    public static byte[] rotateYUV420Degree90(byte[] data, int width, int height) {
        byte[] out = new byte[width * height * 3 / 2];
        int i = 0;
        for (int x = 0; x < width; x++)
            for (int y = height - 1; y >= 0; y--)
                out[i++] = data[y * width + x];
        int ySize = width * height;
        for (int x = 0; x < width; x += 2)
            for (int y = height / 2 - 1; y >= 0; y--) {
                out[i++] = data[ySize + y * width + x];
                out[i++] = data[ySize + y * width + x + 1];
            }
        return out;
    }

    /**
     * Reverses the Y plane byte by byte and the chroma in two-byte pairs, so each pair keeps its
     * internal order.
     */
    public static byte[] rotateYUV420Degree180(byte[] data, int width, int height) {
        byte[] out = new byte[width * height * 3 / 2];
        int ySize = width * height;
        for (int i = 0; i < ySize; i++)
            out[i] = data[ySize - 1 - i];
        for (int i = ySize; i < out.length; i += 2) {
            int src = out.length - (i - ySize) - 2;
            out[i] = data[src];
            out[i + 1] = data[src + 1];
        }
        return out;
    }

    public static byte[] rotateYUV420Degree270(byte[] data, int width, int height) {
        // 90 then 180; width and height are swapped for the second step because the first one
        // already turned the frame.
        return rotateYUV420Degree180(rotateYUV420Degree90(data, width, height), height, width);
    }

    /** Nearest-neighbour scaling of an NV21 frame. */
    public static byte[] resizeYuv(byte[] data, int srcWidth, int srcHeight, int dstWidth, int dstHeight) {
        // Each output pixel takes the source pixel at the scaled, truncated position: scaling 640
        // wide to 320, x=1 reads column 2.
        byte[] out = new byte[dstWidth * dstHeight * 3 / 2];
        for (int y = 0; y < dstHeight; y++) {
            int sy = y * srcHeight / dstHeight;
            for (int x = 0; x < dstWidth; x++)
                out[y * dstWidth + x] = data[sy * srcWidth + x * srcWidth / dstWidth];
        }
        int dstY = dstWidth * dstHeight, srcY = srcWidth * srcHeight;
        // Output chroma row y reads source chroma row y*srcHeight/dstHeight, the same ratio as
        // luma, copying each pair whole.
        for (int y = 0; y < dstHeight / 2; y++) {
            int sy = y * srcHeight / dstHeight;
            for (int x = 0; x < dstWidth / 2; x++) {
                int sx = x * srcWidth / dstWidth;
                out[dstY + y * dstWidth + 2 * x] = data[srcY + sy * srcWidth + 2 * sx];
                out[dstY + y * dstWidth + 2 * x + 1] = data[srcY + sy * srcWidth + 2 * sx + 1];
            }
        }
        return out;
    }
}
