/*
 * Pins a composable to the parent's start, end and bottom edges, leaving the top unconstrained so
 * it sits along the bottom.
 */
package com.sysabex.tourist.main.presentation.order

import androidx.constraintlayout.compose.ConstrainScope

internal object ParentEdgeConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.end.linkTo(constrainAs.parent.end)
        constrainAs.bottom.linkTo(constrainAs.parent.bottom)
    }
}
