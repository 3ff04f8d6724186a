/*
 * Supplies a reusable constraint block that places a card between a top bar and a bottom action
 * card, spanning the parent's full width.
 */
package com.sysabex.tourist.main.presentation.videoRecord

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class ActionCardConstraints(
    private val topBarRef: ConstrainedLayoutReference,
    private val bottomActionCard: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.run {
            top.linkTo(topBarRef.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            bottom.linkTo(bottomActionCard.top)
            // The height fills whatever space the top and bottom links leave, so the card shrinks
            // as either bar grows.
            height = Dimension.fillToConstraints
        }
    }
}
