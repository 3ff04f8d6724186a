/*
 * Gives a ConstraintLayout child a reusable constraint block: calling it with the child's
 * ConstrainScope anchors it under the top-bar reference and pins it to the parent's sides and
 * bottom.
 */
package com.sysabex.acquisition.individualTakeOver.presentation.transfereeInformationPage

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * Places the content below the topBar, separated by [spacingXs], and lets it fill the remaining height.
 */
internal class ContentBelowTopBarConstraints(
    private val topBarRef: ConstrainedLayoutReference,
    private val spacingXs: Dp,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.top.linkTo(topBarRef.bottom, margin = spacingXs)
        constrainScope.start.linkTo(constrainScope.parent.start)
        constrainScope.end.linkTo(constrainScope.parent.end)
        constrainScope.bottom.linkTo(constrainScope.parent.bottom)
        // Without fillToConstraints the height would wrap its content instead of spanning from the
        // top bar down to the parent's bottom.
        constrainScope.height = Dimension.fillToConstraints
    }
}
