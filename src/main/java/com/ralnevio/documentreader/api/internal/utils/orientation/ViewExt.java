/*
 * Gives a view's size, measured height and screen position in portrait terms, swapping width with
 * height and x with y whenever the view's context is landscape according to OrientationChecker.
 */
package com.ralnevio.documentreader.api.internal.utils.orientation;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Size;

public final class ViewExt {
    public static int getPortraitWidth(@NonNull View view) {
        return isPortrait(view)
                ? view.getWidth()
                : view.getHeight();
    }

    public static int getPortraitHeight(@NonNull View view) {
        return isPortrait(view)
                ? view.getHeight()
                : view.getWidth();
    }

    /**
     * Uses measured values, which Android fills only after a measure pass, unlike the laid-out
     * width and height above.
     */
    public static int getPortraitMeasuredHeight(@NonNull View view) {
        return isPortrait(view)
                ? view.getMeasuredHeight()
                : view.getMeasuredWidth();
    }

    /**
     * Writes into the caller's array of at least two ints; a landscape view at screen x 100, y 40
     * yields {40, 100}.
     */
    @SuppressWarnings("SuspiciousNameCombination")
    public static void getPortraitLocationOnScreen(@NonNull View view,
                                                   @Size(2) int[] location) {
        int[] rawLocation = new int[2];
        view.getLocationOnScreen(rawLocation);
        int x = rawLocation[0];
        int y = rawLocation[1];

        if (isPortrait(view)) {
            location[0] = x;
            location[1] = y;
        } else {
            location[0] = y;
            location[1] = x;
        }
    }

    @SuppressWarnings("BooleanMethodIsAlwaysInverted")
    private static boolean isPortrait(View view) {
        return OrientationChecker.isPortrait(view.getContext());
    }
}
