/*
 * Holds an encoded image as a byte array and exposes it as Base64 or as a decoded Bitmap. The
 * first getBitmap() call decodes the bytes and caches the result, and later format-specific
 * requests re-encode that cached bitmap.
 */
package com.ralnevio.documentreader.api.internal.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import java.io.ByteArrayOutputStream;

public abstract class DocReaderBitmap {
    @Keep
    @Nullable
    protected byte[] data;
    @Nullable
    private Bitmap bitmap;

    @Nullable
    public String imageBase64() {
        // Null or empty data gives null rather than an empty string.
        if (data != null && data.length > 0) {
            return Base64.encodeToString(data, Base64.NO_WRAP);
        }

        return null;
    }

    @Nullable
    public Bitmap getBitmap() {
        // The cache is filled once. Because bitmap is null at that moment, the two-argument call
        // decodes data and ignores the JPEG settings.
        if (bitmap == null) {
            bitmap = getBitmap(Bitmap.CompressFormat.JPEG, 100);
        }

        return bitmap;
    }

    @Nullable
    public Bitmap getBitmap(Bitmap.CompressFormat format, int quality) {
        // A cached bitmap is compressed with the requested format and quality and decoded again,
        // so the result shows that format's loss. Otherwise the raw data is decoded.
        if (bitmap != null) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            bitmap.compress(format, quality, bytes);
            byte[] byteArray = bytes.toByteArray();
            return BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);

        } else if (data != null && data.length > 0) {
            return BitmapFactory.decodeByteArray(data, 0, data.length);
        }

        return null;
    }
}
