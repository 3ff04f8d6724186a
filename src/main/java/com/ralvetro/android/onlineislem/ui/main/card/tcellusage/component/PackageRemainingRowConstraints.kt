/*
 * Constraint block for ConstraintLayout in Compose that places a row after the renewal end-day
 * text and below the referenced progress bar, spanning to the parent's end.
 */
package com.ralvetro.android.onlineislem.ui.main.card.tcellusage.component

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class PackageRemainingRowConstraints(
    private val packageRenewalEndDayText: ConstrainedLayoutReference,
    private val packageRemainingProgressBar: ConstrainedLayoutReference,
    private val spacingL: Dp,
    private val rowBottomPadding: Dp
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        // No margin here, so the row starts flush at the text's end.
        scope.start.linkTo(packageRenewalEndDayText.end)
        scope.end.linkTo(scope.parent.end)
        scope.top.linkTo(packageRemainingProgressBar.bottom, margin = spacingL)
        // rowBottomPadding keeps the row off the parent's bottom edge; height is left unset, so
        // the element keeps its own height between the top and bottom anchors.
        scope.bottom.linkTo(scope.parent.bottom, margin = rowBottomPadding)
        // Width is the gap from text end to parent end.
        scope.width = Dimension.fillToConstraints
    }
}
