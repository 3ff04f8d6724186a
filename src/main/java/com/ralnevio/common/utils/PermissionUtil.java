/*
 * Wraps the androidx permission checks: a grant test that treats a null context as not granted,
 * and a denial test for when no rationale should be shown.
 */
package com.ralnevio.common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public class PermissionUtil {

    public static boolean isPermissionGranted(@NonNull Context context, @NonNull String permission) {
        if (context == null) return false;

        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Returns true only when the permission is denied and Android advises no rationale, which
     * covers both a permission never requested and one the user blocked from further prompts.
     */
    public static boolean isPermissionsDenied(@NonNull Activity activity, @NonNull String permission) {
        if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) return false;

        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_DENIED;
    }

}
