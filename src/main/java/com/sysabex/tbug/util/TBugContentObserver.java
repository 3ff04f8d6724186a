/*
 * Reacts to media-store changes by finding the newest image and, when its path contains
 * "screenshot", opening the ask-if-a-bug dialog on the activity's UI thread. The shared reporter's
 * dialog state works as a gate. It is set to SHOWING before the dialog is posted, and later
 * changes are ignored until it returns to NOTSHOWING.
 */
package com.sysabex.tbug.util;

import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.provider.MediaStore;

import androidx.appcompat.app.AppCompatActivity;

import com.sysabex.tbug.model.TBugReporter;
import com.sysabex.tbug.ui.AskIfABugDialogFragment;

/**
 * Watches the device's images; a new screenshot starts the report flow by asking whether it shows
 * a bug, unless the flow's dialogs are already on screen.
 */
public class TBugContentObserver extends ContentObserver {
    private final AppCompatActivity activity;

    public TBugContentObserver(AppCompatActivity activity, Handler handler) {
        super(handler);
        this.activity = activity;
    }

    @Override
    public void onChange(boolean selfChange, Uri uri) {
        String path = latestImagePath(uri);
        // Case-insensitive match on the file path: ".../Screenshots/Screenshot_1.png" passes,
        // ".../Camera/IMG_1.jpg" does not.
        if (path == null || !path.toLowerCase().contains("screenshot")) return;
        TBugReporter reporter = TBugReporter.getInstance();
        if (reporter == null || reporter.getDialogState() != State.NOTSHOWING) return;
        // Set before the dialog is posted, so a burst of change notifications starts the flow only
        // once.
        reporter.setDialogState(State.SHOWING);
        TBugLog.d("screenshot : " + path);
        // onChange runs on the handler's thread, so the fragment transaction is moved to the UI
        // thread.
        activity.runOnUiThread(() -> TBugUtil.showDialogFragment(
                activity, activity.getSupportFragmentManager(), AskIfABugDialogFragment.newInstance(path)));
    }

    private String latestImagePath(Uri uri) {
        // Without a uri the whole external images table is queried. Sorting newest first makes
        // moveToFirst return the latest image.
        Uri query = uri != null ? uri : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        try (Cursor cursor = activity.getContentResolver().query(query,
                new String[] {MediaStore.Images.Media.DATA}, null, null,
                MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            if (cursor != null && cursor.moveToFirst()) return cursor.getString(0);
        } catch (Exception e) {
            TBugLog.d("screenshot lookup failed: " + e.getMessage());
        }
        return null;
    }
}
