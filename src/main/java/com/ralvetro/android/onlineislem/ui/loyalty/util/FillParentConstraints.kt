/*
 * Pins a ConstraintLayout child to all four edges of its parent.
 */
package com.ralvetro.android.onlineislem.ui.loyalty.util

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

object FillParentConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(constrainAs.parent.top)
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.end.linkTo(constrainAs.parent.end)
        constrainAs.bottom.linkTo(constrainAs.parent.bottom)
        // The width stretches between the start and end links. The height is not set, so it keeps
        // its default and sits centred between top and bottom.
        constrainAs.width = Dimension.fillToConstraints
    }
}
