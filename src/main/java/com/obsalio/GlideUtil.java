/*
 * Wraps Glide for three push-image uses: an asynchronous bitmap load reported to a listener, a
 * blocking download into Glide's cache, and a blocking bitmap load that gives null on any failure.
 * All three load through the application context.
 */
package com.obsalio;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestListener;

/**
 * Image downloads of pushes through Glide. The blocking calls run on a background thread.
 */
final class GlideUtil {
    private GlideUtil() {
    }

    static void downloadImageWithListener(Context context, String url, RequestListener<Bitmap> listener) {
        // submit() without get() returns at once; the outcome reaches only the listener.
        Glide.with(context.getApplicationContext()).asBitmap().load(url).listener(listener).submit();
    }

    static void downloadOnly(Context context, String url) {
        try {
            Glide.with(context.getApplicationContext()).downloadOnly().load(url).submit().get();
        } catch (Exception e) {
            Obsalio.logger().d("Image cannot be downloaded: " + url);
        }
    }

    @Nullable
    static Bitmap loadImageBitmap(Context context, String url) {
        try {
            return Glide.with(context.getApplicationContext()).asBitmap().load(url).submit().get();
        } catch (Exception e) {
            Obsalio.logger().d("Image cannot be loaded: " + url);
            return null;
        }
    }
}
