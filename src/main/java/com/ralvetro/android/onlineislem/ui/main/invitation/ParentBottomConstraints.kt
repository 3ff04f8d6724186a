/*
 * Constraint block that pins a composable to the parent's bottom edge. fillToConstraints stretches
 * it between the parent's start and end, and its height is taken from its content.
 */
package com.ralvetro.android.onlineislem.ui.main.invitation

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal object ParentBottomConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constrainedLayoutReference: ConstrainScope) {
        with(constrainedLayoutReference) {
            bottom.linkTo(parent.bottom)
            end.linkTo(parent.end)
            start.linkTo(parent.start)
        }
        constrainedLayoutReference.width = Dimension.fillToConstraints
        constrainedLayoutReference.height = Dimension.wrapContent
    }
}
