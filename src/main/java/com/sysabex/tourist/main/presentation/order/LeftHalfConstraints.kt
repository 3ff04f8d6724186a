/*
 * Pins an element to the parent's top in the left column, spanning from the parent's start to
 * constraintSpacingXs before midGuideline.
 */
package com.sysabex.tourist.main.presentation.order

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

class LeftHalfConstraints(
    private val midGuideline: ConstraintLayoutBaseScope.VerticalAnchor,
    private val constraintSpacingXs: Dp
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(parent.top, 0.dp)
            start.linkTo(parent.start, 0.dp)
            end.linkTo(midGuideline, constraintSpacingXs)
            // Width fills that span; for example, a guideline at 180dp with 4dp spacing gives a
            // width of 176dp.
            width = Dimension.fillToConstraints
        }
    }
}
