/*
 * Constraint block that stacks a Compose ConstraintLayout child under the search bar reference,
 * with its horizontal anchors tied to the parent's start and end.
 */
package com.ralvetro.android.onlineislem.ui.digitalSubscription.packages.filtering

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/** Places the constrained view directly below the search bar */
internal class BelowSearchBarConstraint(
    private val searchBarRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        // Only the vertical link depends on the search bar; the horizontal position is always
        // taken from the parent.
        scope.top.linkTo(searchBarRef.bottom)
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
    }
}
