/*
 * Static helpers for byte arrays, Base64 bitmaps, screen-rect conversion, file handling and debug
 * frame dumps. Several methods log failures through DocumentReader's logger and return null or do
 * nothing instead of throwing, while deleteFile logs and then rethrows. saveFrameAndParams hands
 * work to a new thread, which turns an NV21 camera frame into a bitmap, draws the frame rectangle
 * from the params on it, and writes the JPEG and the pretty-printed params JSON into an existing
 * folder.
 */
package com.ralnevio.documentreader.api.internal.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.util.Base64;
import android.view.View;

import com.ralnevio.documentreader.api.DocumentReader;
import com.ralnevio.documentreader.api.internal.params.ImageInputParam;
import com.ralnevio.documentreader.api.internal.utils.json.JsonFormatter;
import com.ralnevio.documentreader.api.internal.utils.orientation.ViewExt;
import com.ralnevio.documentreader.api.params.OnlineProcessingConfig;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;

public class Common {
    /**
     * Writes a and then b into one stream, so {1,2} and {3} give {1,2,3}. An IOException is only
     * logged, and whatever was written so far is returned.
     */
    public static byte[] concatenateByteArrays(byte[] a, byte[] b) {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        try {
            outputStream.write(a);
            outputStream.write(b);
        } catch (IOException e) {
            DocumentReader.Instance().LOG.e(e);
        }
        return outputStream.toByteArray();
    }

    public static String toBase64(Bitmap bitmap) {
        // Delegates to the two-argument form with a null config.
        return toBase64(bitmap, null);
    }

    /**
     * Encodes the bitmap as a quality-100 JPEG and Base64-encodes it without padding or line
     * breaks. Any exception, including one from a null bitmap, is logged and turns into a null
     * result.
     */
    public static String toBase64(Bitmap bitmap, OnlineProcessingConfig config) {

        Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;

        try {
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            bitmap.compress(format, 100, outputStream);
            return Base64.encodeToString(outputStream.toByteArray(), Base64.NO_PADDING | Base64.NO_WRAP);
        } catch (Exception e) {
            DocumentReader.Instance().LOG.d(e);
            return null;
        }
    }

    /**
     * Shifts a rect given relative to view old so it lines up with view fresh, using their
     * portrait on-screen positions. Example: old at y=100 and fresh at y=40 give yDiff 60, so top
     * 10 becomes 70.
     */
    public static Rect convertRect(Rect source, View old, View fresh, boolean rotated) {
        int[] oldLocation = new int[2];
        int[] freshLocation = new int[2];
        ViewExt.getPortraitLocationOnScreen(old, oldLocation);
        ViewExt.getPortraitLocationOnScreen(fresh, freshLocation);

        int xDiff = oldLocation[0] - freshLocation[0];
        int yDiff = oldLocation[1] - freshLocation[1];

        // When rotated, the vertical shift is measured between bottom edges instead. Example:
        // fresh at y=40 with height 500 ends at 540, and old at y=100 with height 300 ends at 400,
        // giving yDiff 140.
        if (rotated) {
            int freshHeight = ViewExt.getPortraitMeasuredHeight(fresh);
            int oldHeight = ViewExt.getPortraitMeasuredHeight(old);

            yDiff = (freshLocation[1] + freshHeight) - (oldLocation[1] + oldHeight);
        }

        return new Rect(source.left + xDiff, source.top + yDiff, source.right + xDiff, source.bottom + yDiff);
    }

    /**
     * Returns true when the file is already absent; otherwise it returns what File.delete reports.
     * Exceptions are logged and then rethrown to the caller.
     */
    public static boolean deleteFile(String filePath) {
        try {
            File file = new File(filePath);
            if (file.exists()) {
                return file.delete();
            }
            return true;
        } catch (Exception e) {
            DocumentReader.Instance().LOG.d(e);
            throw e;
        }
    }

    /**
     * Deletes child files and subdirectories recursively and ignores their individual results.
     * Only the deletion of the top directory decides the returned value.
     */
    public static boolean deleteDirectory(String dir) {
        File directory = new File(dir);
        if (directory.exists()) {
            File[] files = directory.listFiles();
            for (int i = 0; i < files.length; i++) {
                if (files[i].isDirectory()) {
                    deleteDirectory(files[i].getPath());
                } else {
                    files[i].delete();
                }
            }
        }
        return directory.delete();
    }

    /**
     * Returns null for a null context or on an IOException. Otherwise it sizes the array from
     * available() and fills it with a single read call.
     */
    public static byte[] getFileContentFromAsset(Context context, String fileName) {
        if (context == null) return null;
        try {
            InputStream input = context.getAssets().open(fileName);
            byte[] file = new byte[input.available()];
            input.read(file);
            input.close();
            return file;
        } catch (IOException e) {
            DocumentReader.Instance().LOG.e(e);
        }

        return null;
    }

    /**
     * Copies the file in 1024-byte chunks and deletes the source only after the copy is flushed
     * and closed. A failure anywhere is logged by message, and an exception before the delete
     * leaves the source in place.
     */
    public static void moveFile(String inputPath, String inputFile, String outputPath) {
        InputStream in;
        OutputStream out;
        try {
            //create output directory if it doesn't exist
            File dir = new File(outputPath);
            if (!dir.exists()) {
                dir.mkdirs();
            }

            // Adds a trailing slash when one is missing so the file name can be appended, e.g.
            // "a/b" becomes "a/b/".
            if (inputPath.lastIndexOf("/") != inputPath.length() - 1)
                inputPath += "/";

            if (outputPath.lastIndexOf("/") != outputPath.length() - 1)
                outputPath += "/";

            in = new FileInputStream(inputPath + inputFile);
            out = new FileOutputStream(outputPath + inputFile);

            byte[] buffer = new byte[1024];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            in.close();
            out.flush();
            out.close();

            // remove the source file
            new File(inputPath + inputFile).delete();
        } catch (Exception e) {
            DocumentReader.Instance().LOG.e(e.getMessage());
        }
    }

    public static void saveFrameAndParams(byte[] data, ImageInputParam params, String folderLocation) {
        // Returns immediately while the work runs on a new thread. The data array is read later on
        // that thread, so changing it after this call changes what gets saved.
        new Thread(() -> internalSaveFrameAndParams(data, params, folderLocation)).start();
    }

    private static void internalSaveFrameAndParams(byte[] data, ImageInputParam params, String folderLocation) {
        // Does nothing when the folder is null, missing or not a directory.
        if (!isValidFolder(folderLocation)) return;

        int width = params.width;
        int height = params.height;
        // The frame is interpreted as NV21 with the params' width and height, round-tripped
        // through JPEG to get a Bitmap that can be drawn on.
        YuvImage image = new YuvImage(data, ImageFormat.NV21, width, height, null);
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        image.compressToJpeg(new Rect(0, 0, width, height), 100, os);
        byte[] byteArray = os.toByteArray();
        Bitmap bitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);

        Bitmap bitmapWithBorder = drawBorderOnBitmap(bitmap, params);
        String paramsJson = JsonFormatter.prettyPrintJSON(params.toJson());

        File frameLocation = new File(folderLocation, "android_api_frame.jpeg");
        File frameParamsLocation = new File(folderLocation, "android_api_frame_params.json");

        // Each call overwrites the previous dump, because both files use fixed names.
        if (frameLocation.exists()) frameLocation.delete();
        if (frameParamsLocation.exists()) frameParamsLocation.delete();

        try {
            FileOutputStream fos = new FileOutputStream(frameLocation.getPath());
            bitmapWithBorder.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.close();

            FileOutputStream fParams = new FileOutputStream(frameParamsLocation.getPath());
            fParams.write(paramsJson.getBytes());
            fParams.close();
        } catch (IOException e) {
            DocumentReader.Instance().LOG.e("Failed to save frame or params", e);
        }
    }

    private static boolean isValidFolder(String folderLocation) {
        if (folderLocation == null) return false;

        File folder = new File(folderLocation);
        return folder.exists() && folder.isDirectory();
    }

    private static Bitmap drawBorderOnBitmap(Bitmap bitmap, ImageInputParam params) {
        // Draws on a mutable copy, so the decoded bitmap is left unchanged. The copy gets a
        // 10-pixel green outline of the params' frame rectangle plus circles of radius 10 at its
        // top-left and bottom-right corners.
        Bitmap editedBitmap = bitmap.copy(bitmap.getConfig(), true);
        Canvas canvas = new Canvas(editedBitmap);

        Paint paint = new Paint();
        paint.setColor(Color.GREEN);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(10);

        int right = params.frameRight;
        int left = params.frameLeft;
        int bottom = params.frameBottom;
        int top = params.frameTop;

        Rect borderRect = new Rect(left, top, right, bottom);
        canvas.drawRect(borderRect, paint);

        float radius = 10f;
        canvas.drawCircle(left, top, radius, paint);
        canvas.drawCircle(right, bottom, radius, paint);

        return editedBitmap;
    }

    public static byte[] convertBitmapToByteBuffer(Bitmap bitmap) throws OutOfMemoryError, Exception {
        if (bitmap == null) {
            return null;
        }

        // Forcing ARGB_8888 gives 4 bytes per pixel, so a 100x50 bitmap yields 20000 bytes. A null
        // bitmap returns null.
        if (bitmap.getConfig() != Bitmap.Config.ARGB_8888) {
            bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, false);
        }
        // The buffer is sized from the ARGB_8888 bitmap whose pixels are copied into it.
        ByteBuffer byteBuffer = ByteBuffer.allocate(bitmap.getByteCount());

        bitmap.copyPixelsToBuffer(byteBuffer);
        return byteBuffer.array();
    }

    /**
     * Big-endian: the most significant byte comes first, so 258 becomes {0,0,0,0,0,0,1,2}.
     */
    public static byte[] longToByteArray(long value) {
        return new byte[]{
                (byte) ((value >> 56) & 0xFF),
                (byte) ((value >> 48) & 0xFF),
                (byte) ((value >> 40) & 0xFF),
                (byte) ((value >> 32) & 0xFF),
                (byte) ((value >> 24) & 0xFF),
                (byte) ((value >> 16) & 0xFF),
                (byte) ((value >> 8) & 0xFF),
                (byte) ((value >> 0) & 0xFF)
        };
    }
}
