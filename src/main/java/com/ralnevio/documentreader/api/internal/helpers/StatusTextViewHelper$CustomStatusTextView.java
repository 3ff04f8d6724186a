package com.ralnevio.documentreader.api.internal.helpers;

import android.widget.TextView;

/**
 * Places the custom status text like the main one.
 */
public class StatusTextViewHelper$CustomStatusTextView {

    public static void updateViewPosition(TextView textView, double positionMultiplier) {
        StatusTextViewHelper$MainStatusTextView.updateViewPosition(textView, positionMultiplier, 0);
    }
}
