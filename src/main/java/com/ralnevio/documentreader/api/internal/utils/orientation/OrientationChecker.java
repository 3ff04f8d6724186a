/*
 * Decides orientation from the boolean resource is_landscape as resolved through the given
 * context; portrait is anything that resource does not mark as landscape.
 */
package com.ralnevio.documentreader.api.internal.utils.orientation;

import android.content.Context;

import androidx.annotation.NonNull;

import com.ralnevio.documentreader.api.R;

public final class OrientationChecker {
    public static boolean isLandscape(@NonNull Context context) {
        return context.getResources().getBoolean(R.bool.is_landscape);
    }

    public static boolean isPortrait(@NonNull Context context) {
        return !isLandscape(context);
    }
}
