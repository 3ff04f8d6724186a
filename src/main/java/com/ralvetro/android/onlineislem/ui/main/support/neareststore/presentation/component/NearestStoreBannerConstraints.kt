package com.ralvetro.android.onlineislem.ui.main.support.neareststore.presentation.component

import androidx.constraintlayout.compose.ConstrainScope

// Pins the element to the parent's top end corner.
internal object NearestStoreBannerConstraints : (ConstrainScope) -> Unit {
    /**
     * Links only top and end, so the element keeps its own width and height and sits in the
     * parent's top end corner.
     */
    override fun invoke(constraint: ConstrainScope) {
        constraint.top.linkTo(constraint.parent.top)
        constraint.end.linkTo(constraint.parent.end)
    }
}
