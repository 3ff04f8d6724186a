/*
 * Builds the constrain block for a content area placed directly under the top bar and stretched to
 * the parent's start, end and bottom edges.
 */
package com.sysabex.acquisition.sim_card_change.presentation.physical.addressinfo

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class TopBarBelowConstraints(private val topBarRef: ConstrainedLayoutReference) :
    Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.top.linkTo(anchor = topBarRef.bottom)
        constrainScope.start.linkTo(anchor = constrainScope.parent.start)
        constrainScope.end.linkTo(anchor = constrainScope.parent.end)
        constrainScope.bottom.linkTo(anchor = constrainScope.parent.bottom)
        // Both sizes fill the space between their anchors, so the area takes all the height left
        // below the bar and the full width.
        constrainScope.height = Dimension.fillToConstraints
        constrainScope.width = Dimension.fillToConstraints
    }
}
