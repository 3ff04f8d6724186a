/*
 * Constraint block that places a composable at its parent's top-start corner, inset by spacingS2
 * from the top and by spacingL from the start.
 */
package com.ralvetro.android.onlineislem.ui.main.card.profile.component

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope

class SpacedTopStartConstraint(
    private val spacingS2: Dp,
    private val spacingL: Dp
) : (ConstrainScope) -> Unit {

    override fun invoke(constrainAs: ConstrainScope) {
        // Neither end nor bottom is linked, so the element keeps its own size and is not centered.
        constrainAs.apply {
            top.linkTo(parent.top, spacingS2)
            start.linkTo(parent.start, spacingL)
        }
    }
}
