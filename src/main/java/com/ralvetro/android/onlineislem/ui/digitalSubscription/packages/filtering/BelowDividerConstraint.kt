/*
 * Constraint block for a Compose ConstraintLayout child: its top follows the bottom of the given
 * divider, and its start and end stay linked to the parent edges.
 */
package com.ralvetro.android.onlineislem.ui.digitalSubscription.packages.filtering

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/** Places the constrained view directly below the divider */
internal class BelowDividerConstraint(
    private val dividerRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(dividerRef.bottom)
        // With both sides linked to the parent, the view is centered horizontally unless its width
        // is set to fill the constraints.
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
    }
}
