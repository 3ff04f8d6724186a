/*
 * Constraint block that places a ConstraintLayout child right below the top bar reference and
 * spans it between the parent's start and end edges.
 */
package com.ralvetro.android.onlineislem.ui.digitalSubscription.packages.filtering

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/** Places the constrained view directly below the top bar */
internal class BelowTopBarConstraint(
    private val topBarRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        // The top bar reference must belong to the same ConstraintLayout for this link to resolve.
        scope.top.linkTo(topBarRef.bottom)
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
    }
}
