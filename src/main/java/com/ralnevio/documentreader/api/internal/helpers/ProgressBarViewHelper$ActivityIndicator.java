/*
 * Places a progress bar vertically within its ConstraintLayout parent. Its layout params must be
 * ConstraintLayout params, or the cast fails.
 */
package com.ralnevio.documentreader.api.internal.helpers;

import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

public class ProgressBarViewHelper$ActivityIndicator {

    public static void updateViewPosition(ProgressBar progressBar, double customPosition, double configuration, int customPositionSource) {
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) progressBar.getLayoutParams();
        // A nonzero source selects the configuration value; zero selects the custom position.
        double indicatorPosition = customPositionSource != 0
                ? configuration : customPosition;

        if (indicatorPosition > 0.0) {
            // The value is halved into a bias, so 1.0 centres the bar at 0.5 and 0.4 gives 0.2.
            // Negative values leave the params as they were.
            layoutParams.verticalBias = (float) (50.0 * indicatorPosition / 100);
            layoutParams.bottomToBottom = ConstraintSet.PARENT_ID;
            layoutParams.topToTop = ConstraintSet.PARENT_ID;
        } else if (indicatorPosition == 0.0) {
            layoutParams.verticalBias = 0.0f;
            layoutParams.topToTop = ConstraintSet.PARENT_ID;
            layoutParams.bottomToBottom = ConstraintSet.UNSET;
        }

        progressBar.setLayoutParams((layoutParams));
    }
}
