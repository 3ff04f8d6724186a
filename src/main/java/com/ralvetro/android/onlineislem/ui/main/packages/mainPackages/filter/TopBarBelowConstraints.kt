/*
 * Constraint block for a ConstraintLayout child. Its top is linked to the bottom of the given top
 * bar reference, and its start and end are linked to the parent's, so it spans the full width.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.filter

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Places the content below the top bar, spanning the parent's width.
 */
internal class TopBarBelowConstraints(
    private val topBarRef: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.run {
            top.linkTo(anchor = topBarRef.bottom)
            start.linkTo(anchor = parent.start)
            end.linkTo(anchor = parent.end)
        }
    }
}
