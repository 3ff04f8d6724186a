package com.ralnevio.documentreader.api.internal.helpers;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

/**
 * Places the result message: by its own multiplier when that is above 0, else right below the
 * main status text (anchorId).
 */
public class StatusTextViewHelper$MessageStatusTextView {

    public static void updateViewPosition(TextView textView, double statusPositionMultiplier, double resultPositionMultiplier, int orientation, int anchorId) {
        if (resultPositionMultiplier > 0.0) {
            StatusTextViewHelper$MainStatusTextView.updateViewPosition(textView, resultPositionMultiplier, orientation);
            return;
        }
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) textView.getLayoutParams();
        layoutParams.topToTop = ConstraintSet.UNSET;
        layoutParams.bottomToBottom = ConstraintSet.UNSET;
        layoutParams.topToBottom = anchorId;
        textView.setLayoutParams(layoutParams);
    }
}
