package com.ralvetro.android.onlineislem.ui.switchToPostPaid.presentation.packageslisting.detail

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * Places the content below the top bar, spanning the parent's width
 * and filling the remaining height down to the parent's bottom.
 */
private class TopBarBelowConstraints(
    private val topBarRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    /**
     * The bottom link and fillToConstraints together make the content take all space between the
     * top bar and the parent's bottom.
     */
    override fun invoke(p1: ConstrainScope) {
        with(p1) {
            top.linkTo(topBarRef.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            bottom.linkTo(parent.bottom)
            // Height follows the top and bottom links instead of the content's own size.
            height = Dimension.fillToConstraints
        }
    }
}
