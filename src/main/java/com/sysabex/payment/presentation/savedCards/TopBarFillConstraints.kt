/*
 * Uses the same links as TopBarConstraints, from the top bar's bottom to the parent's bottom and
 * side edges, and adds one step.
 */
package com.sysabex.payment.presentation.savedCards

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class TopBarFillConstraints(private val topBarRef: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.apply {
            top.linkTo(topBarRef.bottom)
            bottom.linkTo(parent.bottom)
            end.linkTo(parent.end)
            start.linkTo(parent.start)
            // With fillToConstraints the item stretches over all the height between the top bar
            // and the parent's bottom.
            height = Dimension.fillToConstraints
        }
    }
}
