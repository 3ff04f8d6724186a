/*
 * Constraint block pinning a composable's top, start, end and bottom to its parent, so anything
 * smaller is centred both ways.
 */
package com.sysabex.ms_digital_subscription.packages.filtering

import androidx.constraintlayout.compose.ConstrainScope

private object ConstrainToParentEdges : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            top.linkTo(parent.top)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            bottom.linkTo(parent.bottom)
        }
    }
}
