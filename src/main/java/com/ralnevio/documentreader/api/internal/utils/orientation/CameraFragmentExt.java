/*
 * Reports the camera preview size as it would be in portrait: in landscape the fragment's preview
 * width and height are swapped, so callers get one orientation-independent pair.
 */
package com.ralnevio.documentreader.api.internal.utils.orientation;

import android.content.Context;

import androidx.annotation.NonNull;

import com.ralnevio.common.RegCameraFragment;

public final class CameraFragmentExt {
    /**
     * For a landscape preview 1280 wide and 720 high this returns 720.
     */
    public static int getPortraitPreviewWidth(@NonNull RegCameraFragment cameraFragment, @NonNull Context context) {
        return isPortrait(context)
                ? cameraFragment.getPreviewWidth()
                : cameraFragment.getPreviewHeight();
    }

    public static int getPortraitPreviewHeight(@NonNull RegCameraFragment cameraFragment, @NonNull Context context) {
        return isPortrait(context)
                ? cameraFragment.getPreviewHeight()
                : cameraFragment.getPreviewWidth();
    }

    @SuppressWarnings("BooleanMethodIsAlwaysInverted")
    private static boolean isPortrait(Context context) {
        return OrientationChecker.isPortrait(context);
    }
}
