/*
 * Constrains the detail content to sit below the top bar, between the parent's start and end, and
 * above either the bottom action card or the parent's bottom.
 */
package com.ralvetro.android.onlineislem.ui.main.support.demands.detail

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import kotlin.jvm.internal.Ref

private class DetailTopBarConstraints(
    private val topBarRef: ConstrainedLayoutReference,
    private val isBottomButtonVisible: Ref.BooleanRef,
    private val bottomActionCard: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.top.linkTo(topBarRef.bottom)
        constrainScope.start.linkTo(constrainScope.parent.start)
        constrainScope.end.linkTo(constrainScope.parent.end)
        // The flag is read when the constraints are applied: when true, the content stops at the
        // action card's top so the card does not overlap it; otherwise it reaches the parent's
        // bottom.
        constrainScope.bottom.linkTo(
            if (isBottomButtonVisible.element) {
                bottomActionCard.top
            } else {
                constrainScope.parent.bottom
            }
        )
        // fillToConstraints stretches the height between the top and bottom links instead of
        // wrapping the content.
        constrainScope.height = Dimension.fillToConstraints
    }
}
