/*
 * Pins an element to the bottom of its ConstraintLayout parent across the full width. No top link
 * or height is set, so the element keeps its measured height.
 */
package com.sysabex.acquisition.sim_card_change.presentation.cardType

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal object FillParentConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.bottom.linkTo(constrainAs.parent.bottom)
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.end.linkTo(constrainAs.parent.end)
        constrainAs.width = Dimension.matchParent
    }
}
