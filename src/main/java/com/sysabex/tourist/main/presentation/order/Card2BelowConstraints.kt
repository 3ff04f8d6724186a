/*
 * Positions an element under card2 in the right column. It starts constraintSpacingXs after
 * midGuideline, ends at the parent's end, and its bottom lines up with card5's bottom.
 */
package com.sysabex.tourist.main.presentation.order

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

class Card2BelowConstraints(
    private val card2: ConstrainedLayoutReference,
    private val spacingM1: Dp,
    private val midGuideline: ConstraintLayoutBaseScope.VerticalAnchor,
    private val constraintSpacingXs: Dp,
    private val card5: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(card2.bottom, spacingM1)
            start.linkTo(midGuideline, constraintSpacingXs)
            end.linkTo(parent.end, 0.dp)
            bottom.linkTo(card5.bottom, 0.dp)
            width = Dimension.fillToConstraints
            // Height stretches from card2's bottom plus spacingM1 down to card5's bottom; for
            // example, a card2 bottom at 100dp, 8dp spacing and a card5 bottom at 300dp give a
            // height of 192dp.
            height = Dimension.fillToConstraints
        }
    }
}
