package com.ralnevio.documentreader.api.internal.utils;

import android.view.View;

/**
 * Layout helpers of the scanner UI.
 */
public final class LayoutUtil {
    private LayoutUtil() {}

    /** Moves the view to the centre of its parent. */
    public static void centerInParent(View view) {
        if (!(view.getParent() instanceof View)) return;
        View parent = (View) view.getParent();
        view.setX((parent.getWidth() - view.getWidth()) / 2f);
        view.setY((parent.getHeight() - view.getHeight()) / 2f);
    }
}
