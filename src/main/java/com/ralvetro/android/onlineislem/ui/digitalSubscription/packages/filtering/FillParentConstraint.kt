package com.ralvetro.android.onlineislem.ui.digitalSubscription.packages.filtering

import androidx.constraintlayout.compose.ConstrainScope

/** Constrains to start, end, and top of the parent */
internal object FillParentConstraint : (ConstrainScope) -> Unit {
    /**
     * Only top, start and end are linked, so the height comes from content and nothing ties the
     * view to the parent's bottom.
     */
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
    }
}
