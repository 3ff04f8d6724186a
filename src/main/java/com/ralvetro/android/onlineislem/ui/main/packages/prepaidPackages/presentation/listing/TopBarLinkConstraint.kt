package com.ralvetro.android.onlineislem.ui.main.packages.prepaidPackages.presentation.listing

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

// Places the content below the top bar, spanning the parent horizontally.
class TopScreenLinkConstraint(private val topBarRef: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    /**
     * Used as a ConstraintLayout constrain block; the reference must belong to the same layout.
     */
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            // Only the top is linked, so the content's height comes from its own size.
            top.linkTo(topBarRef.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}
