/*
 * Thin wrappers over ContextCompat and ActivityCompat. Callers check with hasPermission and
 * request what is missing. They then pass the grant results the activity later receives to
 * handlePermissionResult, which turns them into a single callback.
 */
package com.cylatec.samobilecapture.activity;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/** Runtime permission checks and requests for the capture screens. */
class PermissionHelper {
    static boolean hasPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * The answer arrives later, through the activity's permission-result callback, carrying this
     * request code.
     */
    static void requestPermission(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }

    static void requestPermission(Activity activity, String permission, int requestCode) {
        requestPermission(activity, new String[]{permission}, requestCode);
    }

    static boolean shouldShowRationale(Activity activity, String permission) {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }

    /** Granted only when every requested permission was granted (an empty answer is a denial). */
    static void handlePermissionResult(int[] grantResults, PermissionCallback callback) {
        // This starts false for an empty array, so {} is a denial. {GRANTED, DENIED} is also a
        // denial, because each result is ANDed in.
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) granted &= result == PackageManager.PERMISSION_GRANTED;
        if (granted) callback.onGranted();
        else callback.onDenied();
    }
}
