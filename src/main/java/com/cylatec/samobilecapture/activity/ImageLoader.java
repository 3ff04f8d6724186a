/*
 * Finds the most recently added gallery image through MediaStore and returns its thumbnail.
 * Returns null when there is no image or on error.
 */
package com.cylatec.samobilecapture.activity;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.provider.MediaStore;

import com.cylatec.samobilecapture.helper.DebugLogger;

/** The newest picture in the device's gallery, as a thumbnail of the given MediaStore kind; null if none. */
class ImageLoader {
    static Bitmap loadLastKnown(boolean debuggable, Context context, int thumbnailKind) {
        // Only _ID is fetched, ordered by DATE_ADDED descending, so the first row is the newest
        // image. try-with-resources closes the cursor on every path.
        try (Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media._ID}, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            if (cursor == null || !cursor.moveToFirst()) return null;
            // thumbnailKind is a MediaStore.Images.Thumbnails kind such as MINI_KIND.
            return MediaStore.Images.Thumbnails.getThumbnail(context.getContentResolver(), cursor.getLong(0), thumbnailKind, null);
        } catch (Exception e) {
            DebugLogger.logException(debuggable, e);
            return null;
        }
    }
}
