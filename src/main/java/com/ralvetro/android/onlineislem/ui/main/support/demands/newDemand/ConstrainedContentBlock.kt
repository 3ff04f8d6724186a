/*
 * Supplies constraints that place a content block between a top bar and a bottom action card,
 * spanning the parent's full width.
 */
package com.ralvetro.android.onlineislem.ui.main.support.demands.newDemand

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class ConstrainedContentBlock(
    private val topBarRef: ConstrainedLayoutReference,
    private val bottomActionCard: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.apply {
            top.linkTo(topBarRef.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            bottom.linkTo(bottomActionCard.top)
            // fillToConstraints sets the height to the gap between topBarRef's bottom and the
            // card's top, so the block grows or shrinks with that gap.
            height = Dimension.fillToConstraints
        }
    }
}
