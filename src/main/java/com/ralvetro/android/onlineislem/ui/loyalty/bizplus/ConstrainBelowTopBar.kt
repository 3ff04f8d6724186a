/*
 * Constraint block that places a composable between the top bar's bottom edge and the parent's
 * bottom, spanning the parent's full width.
 */
package com.ralvetro.android.onlineislem.ui.loyalty.bizplus

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

private class ConstrainBelowTopBar(
    private val topBarRef: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(topBarRef.bottom)
        constrainAs.bottom.linkTo(constrainAs.parent.bottom)
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.end.linkTo(constrainAs.parent.end)
        // fillToConstraints sizes the element from the links above, so its height is the gap
        // between the top bar and the parent's bottom.
        constrainAs.height = Dimension.fillToConstraints
        constrainAs.width = Dimension.fillToConstraints
    }
}
