/*
 * Pins a constrained element to the parent's bottom edge and links its start and end to the
 * parent's, centering it horizontally along the bottom.
 */
package com.ralvetro.android.onlineislem.ui.main.support.demands.detail

import androidx.constraintlayout.compose.ConstrainScope

private object BottomAlignConstraints : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.bottom.linkTo(constrainScope.parent.bottom)
        constrainScope.start.linkTo(constrainScope.parent.start)
        constrainScope.end.linkTo(constrainScope.parent.end)
    }
}
