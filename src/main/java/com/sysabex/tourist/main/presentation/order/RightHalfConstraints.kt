/*
 * Pins an element to the parent's top in the right column, starting constraintSpacingXs after
 * midGuideline and ending at the parent's end.
 */
package com.sysabex.tourist.main.presentation.order

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

class RightHalfConstraints(
    private val midGuideline: ConstraintLayoutBaseScope.VerticalAnchor,
    private val constraintSpacingXs: Dp
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(parent.top, 0.dp)
            start.linkTo(midGuideline, constraintSpacingXs)
            end.linkTo(parent.end, 0.dp)
            // Width fills that span; for example, a 360dp parent with the guideline at 180dp and
            // 4dp spacing gives a width of 176dp.
            width = Dimension.fillToConstraints
        }
    }
}
