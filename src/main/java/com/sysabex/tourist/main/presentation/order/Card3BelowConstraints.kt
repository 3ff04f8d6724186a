/*
 * Positions an element spacingM1 under card3 in the left column, from the parent's start to
 * constraintSpacingXs short of midGuideline.
 */
package com.sysabex.tourist.main.presentation.order

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

class Card3BelowConstraints(
    private val card3: ConstrainedLayoutReference,
    private val spacingM1: Dp,
    private val midGuideline: ConstraintLayoutBaseScope.VerticalAnchor,
    private val constraintSpacingXs: Dp
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(card3.bottom, spacingM1)
            start.linkTo(parent.start, 0.dp)
            end.linkTo(midGuideline, constraintSpacingXs)
            // No height is set here, so only the width fills the anchors; for example, a guideline
            // at 180dp minus 4dp spacing gives a width of 176dp.
            width = Dimension.fillToConstraints
        }
    }
}
