package com.ralvetro.android.onlineislem.ui.digitalSubscription.packages.filtering

import androidx.constraintlayout.compose.ConstrainScope

/** Aligns the constrained view to the bottom of the parent, full width */
internal object BottomAlignedConstraint : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        // Only the bottom edge is linked vertically, so the view keeps its own height and sits on
        // the parent's bottom.
        scope.bottom.linkTo(scope.parent.bottom)
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
    }
}
