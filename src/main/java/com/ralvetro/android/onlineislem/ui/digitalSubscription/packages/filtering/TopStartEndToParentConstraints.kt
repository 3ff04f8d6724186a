/*
 * Returns a new constraint block on each call that links a child's top, start and end edges to the
 * parent, leaving its bottom unconstrained.
 */
package com.ralvetro.android.onlineislem.ui.digitalSubscription.packages.filtering

import androidx.constraintlayout.compose.ConstrainScope

private fun TopStartEndToParentConstraints() = object : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            top.linkTo(parent.top)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}
