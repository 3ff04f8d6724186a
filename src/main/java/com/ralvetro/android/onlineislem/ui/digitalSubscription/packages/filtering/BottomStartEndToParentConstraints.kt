/*
 * Returns a new constraint block on each call that links a child's bottom, start and end edges to
 * the parent, leaving its top unconstrained.
 */
package com.ralvetro.android.onlineislem.ui.digitalSubscription.packages.filtering

import androidx.constraintlayout.compose.ConstrainScope

private fun BottomStartEndToParentConstraints() = object : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            bottom.linkTo(parent.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}
