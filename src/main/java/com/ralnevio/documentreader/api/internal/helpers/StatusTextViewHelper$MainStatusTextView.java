package com.ralnevio.documentreader.api.internal.helpers;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

/**
 * Places the main status text vertically: a multiplier above 0 is half the parent's height per
 * unit (1 centres it); 0 puts it at the top. The orientation is taken as it is applied by the
 * rotated root view.
 */
public class StatusTextViewHelper$MainStatusTextView {

    public static void updateViewPosition(TextView textView, double positionMultiplier, int orientation) {
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) textView.getLayoutParams();
        if (positionMultiplier > 0.0) {
            layoutParams.verticalBias = (float) (positionMultiplier / 2);
            layoutParams.topToTop = ConstraintSet.PARENT_ID;
            layoutParams.bottomToBottom = ConstraintSet.PARENT_ID;
        } else if (positionMultiplier == 0.0) {
            layoutParams.verticalBias = 0.0f;
            layoutParams.topToTop = ConstraintSet.PARENT_ID;
            layoutParams.bottomToBottom = ConstraintSet.UNSET;
        }
        textView.setLayoutParams(layoutParams);
    }
}
