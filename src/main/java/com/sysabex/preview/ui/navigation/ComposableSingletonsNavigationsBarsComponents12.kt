/*
 * Shows a five-icon RatingBar whose value lives in remembered float state, so a rating passed to
 * onRatingChanged is written back to that state and the next recomposition draws the new rating.
 */
package com.sysabex.preview.ui.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.painterResource
import com.ralvetro.android.onlineislem.core.ui.compose.component.bar.ratingbar.RatingBar
import com.ralvetro.android.onlineislem.core.ui.compose.component.bar.ratingbar.StepSize
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.sysabex.components_preview.R

internal object ComposableSingletonsNavigationsBarsComponents12 {
    @Composable
    inline operator fun invoke() {
        // Starts at 3.5, a half step, and mutableFloatStateOf holds the float as a primitive
        // instead of boxing it.
        var rating by remember { mutableFloatStateOf(3.5f) }
        RatingBar(
            rating = rating,
            count = 5,
            spaceBetweenIcons = dimens.spacing.xs,
            stepSize = StepSize.MEDIUM,
            fullIcon = painterResource(R.drawable.ic_star_orange_filled),
            emptyIcon = painterResource(R.drawable.ic_star_empty),
            onRatingChanged = { rating = it },
        )
    }
}
