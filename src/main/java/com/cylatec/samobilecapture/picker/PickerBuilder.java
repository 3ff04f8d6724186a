/*
 * build reads the URI three times through the content resolver: once for the bounds only, once to
 * decode at a power-of-two subsample, and once for the EXIF orientation. A final matrix scales the
 * subsampled bitmap down to the exact size limit and rotates it; when neither is needed the
 * decoded bitmap is returned as is. Setters return the builder for chaining, and setUri has to be
 * given before build.
 */
package com.cylatec.samobilecapture.picker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

/**
 * Loads a picked picture: at most PickerOptions' size on its longer side, turned upright as its
 * EXIF orientation says.
 */
public class PickerBuilder {
    private final Context context;
    private PickerOptions options = new PickerOptions();
    private PickerSource source = PickerSource.GALLERY;
    private Uri uri;

    private PickerBuilder(Context context) {
        this.context = context;
    }

    public static PickerBuilder with(Context context) {
        return new PickerBuilder(context);
    }

    public PickerBuilder setOptions(PickerOptions options) {
        this.options = options;
        return this;
    }

    public PickerBuilder setSource(PickerSource source) {
        this.source = source;
        return this;
    }

    public PickerBuilder setUri(Uri uri) {
        this.uri = uri;
        return this;
    }

    public Bitmap build() throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            BitmapFactory.decodeStream(in, null, bounds);
        }
        // Bounds stay unset, not positive, when the stream is not a decodable image, which is
        // rejected here.
        int longer = Math.max(bounds.outWidth, bounds.outHeight);
        if (longer <= 0) throw new IOException("Not a picture: " + uri);
        BitmapFactory.Options decode = new BitmapFactory.Options();
        decode.inSampleSize = 1;
        while (longer / (decode.inSampleSize * 2) >= options.bitmapSize) decode.inSampleSize = Math.max(1, decode.inSampleSize) * 2;
        Bitmap bitmap;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            bitmap = BitmapFactory.decodeStream(in, null, decode);
        }
        if (bitmap == null) throw new IOException("Not a picture: " + uri);
        int degrees = 0;
        // If the orientation cannot be read, the IOException is swallowed and degrees stays 0,
        // keeping the picture as decoded.
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            int orientation = new ExifInterface(in).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            degrees = orientation == ExifInterface.ORIENTATION_ROTATE_90 ? 90 : orientation == ExifInterface.ORIENTATION_ROTATE_180 ? 180
                    : orientation == ExifInterface.ORIENTATION_ROTATE_270 ? 270 : 0;
        } catch (IOException ignored) {
        }
        // Scales the decoded longer side down to bitmapSize but never up: the 3000 px example
        // gives 2000/3000 ≈ 0.67, while the 4000 px one decodes at 2000 and gives 1.
        float scale = Math.min(1f, (float) options.bitmapSize / Math.max(bitmap.getWidth(), bitmap.getHeight()));
        if (scale == 1f && degrees == 0) return bitmap;
        Matrix matrix = new Matrix();
        // Scaling comes first and rotation after, both about the origin; createBitmap with
        // filtering then builds the final picture through the matrix.
        matrix.postScale(scale, scale);
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
