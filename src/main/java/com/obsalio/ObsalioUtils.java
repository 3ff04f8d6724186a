/*
 * Holds Android version checks; isVersionOreo is true from API 26 onward.
 */
package com.obsalio;

import android.os.Build;

final class ObsalioUtils {
    private ObsalioUtils() {
    }

    static boolean isVersionOreo() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }
}
