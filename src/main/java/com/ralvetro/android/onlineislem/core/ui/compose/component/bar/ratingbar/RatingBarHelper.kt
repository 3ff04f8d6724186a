package com.ralvetro.android.onlineislem.core.ui.compose.component.bar.ratingbar

import kotlin.math.round

object RatingBarHelper {
    fun calculateRating(
        draggedX: Float,
        spaceBetweenIcons: Float,
        count: Int,
        step: Float,
        iconSize: Float
    ): Float {
        if (draggedX <= 0) return 0f
        val starWidth = iconSize + spaceBetweenIcons

        // A drag in the gap after star i gives a fraction over 1, which is capped to a full star.
        // Example: icon 20, gap 10, drag 45 gives star 2, fraction 0.75, step 0.5, rating 2.0.
        for (i in 1..count) {
            if (draggedX < starWidth * i) {
                val starInternalX = draggedX - starWidth * (i - 1)
                val rating = i - 1f
                val percentage = starInternalX / iconSize

                if (step == 1f) {
                    return rating + 1f
                }

                // Snap the fraction of the current star to the nearest step, capped at a full star
                val starSteps = 1f / step
                val ratingAddition = (round(percentage * starSteps) / starSteps).coerceAtMost(1f)

                return rating + ratingAddition
            }

            // A drag past the last star gives the maximum rating.
            if (i == count) return count.toFloat()
        }

        return 0f
    }
}
