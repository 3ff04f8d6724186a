/*
 * A constraint block for a ConstraintLayout child that links the child's top edge to the bottom of
 * the given top bar reference and its start and end edges to the parent.
 */
package com.ralvetro.android.onlineislem.ui.digitalSubscription.packages.filtering

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class BelowTopBarConstraints(
    private val topBarRef: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            top.linkTo(topBarRef.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}
