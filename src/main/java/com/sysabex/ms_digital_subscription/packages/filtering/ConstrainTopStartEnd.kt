/*
 * Constraint block linking a composable to its parent's top, start and end, leaving the bottom
 * unconstrained below it.
 */
package com.sysabex.ms_digital_subscription.packages.filtering

import androidx.constraintlayout.compose.ConstrainScope

private object ConstrainTopStartEnd : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            top.linkTo(parent.top)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}
