/*
 * Positions an element under card1 in the left column: its top sits spacingM1 below card1, its
 * start at the parent's start and its end constraintSpacingXs before midGuideline.
 */
package com.sysabex.tourist.main.presentation.order

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

class Card1BelowConstraints(
    private val card1: ConstrainedLayoutReference,
    private val spacingM1: Dp,
    private val midGuideline: ConstraintLayoutBaseScope.VerticalAnchor,
    private val constraintSpacingXs: Dp
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(card1.bottom, spacingM1)
            start.linkTo(parent.start, 0.dp)
            end.linkTo(midGuideline, constraintSpacingXs)
            // Width fills the span between the anchors minus the margins; for example, a guideline
            // at 180dp with 4dp spacing gives a width of 176dp.
            width = Dimension.fillToConstraints
        }
    }
}
