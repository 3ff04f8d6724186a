/*
 * Constrains a composable to span horizontally from edge to edge and vertically from below the
 * given top bar to the parent's bottom.
 */
package com.sysabex.tourist.main.presentation.order

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class TopBarRelativeConstraints(
    private val topBarRef: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(topBarRef.bottom)
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.end.linkTo(constrainAs.parent.end)
        constrainAs.bottom.linkTo(constrainAs.parent.bottom)
        // fillToConstraints stretches the width and height to the linked edges, so the element
        // fills all the space below the top bar.
        constrainAs.width = Dimension.fillToConstraints
        constrainAs.height = Dimension.fillToConstraints
    }
}
