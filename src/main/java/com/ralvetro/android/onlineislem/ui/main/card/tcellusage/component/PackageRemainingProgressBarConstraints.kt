/*
 * Constraint block for ConstraintLayout in Compose that fills the area after the renewal end-day
 * text and below the referenced progress bar, reaching the parent's end and bottom.
 */
package com.ralvetro.android.onlineislem.ui.main.card.tcellusage.component

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class PackageRemainingProgressBarConstraints(
    private val packageRenewalEndDayText: ConstrainedLayoutReference,
    private val spacingXXXS: Dp,
    private val packageRemainingProgressBar: ConstrainedLayoutReference,
    private val spacingM1: Dp
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        // Starts spacingXXXS past the end of the end-day text, so it never overlaps that text.
        scope.start.linkTo(anchor = packageRenewalEndDayText.end, margin = spacingXXXS)
        scope.end.linkTo(scope.parent.end)
        scope.bottom.linkTo(scope.parent.bottom)
        // spacingM1 below the progress bar's bottom edge.
        scope.top.linkTo(packageRemainingProgressBar.bottom, margin = spacingM1)
        // fillToConstraints on both axes takes the size wholly from the four links; e.g. width
        // equals parent end minus text end minus spacingXXXS.
        scope.height = Dimension.fillToConstraints
        scope.width = Dimension.fillToConstraints
    }
}
