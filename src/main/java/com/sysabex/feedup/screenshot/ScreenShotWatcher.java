/*
 * Watches external image storage, including descendant URIs, with a ContentObserver whose
 * callbacks run on the main looper. On each change it queries the newest row by DATE_ADDED for its
 * file path. It reports that path when the path contains "screenshot" in any letter case and
 * differs from the last path reported. unregister removes the same observer instance that register
 * added.
 */
package com.sysabex.feedup.screenshot;

import android.Manifest;
import android.app.Activity;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import com.sysabex.feedup.model.ScreenshotData;
import com.sysabex.feedup.util.FeedUpLog;
import com.sysabex.feedup.util.PermissionUtil;

/**
 * Watches the device's images while registered; a newly saved image whose path names a screenshot
 * is reported once. Without the storage read permission it reports that instead.
 */
public class ScreenShotWatcher {

    public interface Listener {
        void onReadPermissionError();

        void onScreenShotTaken(ScreenshotData screenshotData);
    }

    private final Activity activity;
    private final Listener listener;
    private String lastPath;

    private final ContentObserver observer = new ContentObserver(new Handler(Looper.getMainLooper())) {
        @Override
        public void onChange(boolean selfChange, Uri uri) {
            // The permission is checked on every change, so each change made without it calls
            // onReadPermissionError again.
            if (!PermissionUtil.hasSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                listener.onReadPermissionError();
                return;
            }
            String path = latestImagePath(uri);
            // lastPath holds back repeats: several changes that find the same newest path, e.g.
            // ".../Screenshots/a.png", report it once, until a different path appears.
            if (path != null && path.toLowerCase().contains("screenshot") && !path.equals(lastPath)) {
                lastPath = path;
                listener.onScreenShotTaken(new ScreenshotData(path));
            }
        }
    };

    public ScreenShotWatcher(Activity activity, Listener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void register() {
        activity.getContentResolver().registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, observer);
    }

    public void unregister() {
        activity.getContentResolver().unregisterContentObserver(observer);
    }

    private String latestImagePath(Uri uri) {
        // A null change URI falls back to querying the whole image collection.
        Uri query = uri != null ? uri : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        // Only the first row's DATA column is read, with rows sorted newest first;
        // try-with-resources closes the cursor.
        try (Cursor cursor = activity.getContentResolver().query(query, new String[]{MediaStore.Images.Media.DATA},
                null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
        } catch (Exception e) {
            FeedUpLog.e("screenshot lookup failed: " + e.getMessage());
        }
        return null;
    }
}
