/*
 * Constraint block that places a composable directly beneath the topBar reference and spans the
 * parent's width, with its height sized to its content.
 */
package com.ralvetro.android.onlineislem.ui.main.invitation

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class TopBarBelowConstraints(private val topBar: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(constrainedLayoutReference: ConstrainScope) {
        with(constrainedLayoutReference) {
            top.linkTo(topBar.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
        // Without fillToConstraints, the start and end links would only centre the composable
        // horizontally, not stretch it.
        constrainedLayoutReference.width = Dimension.fillToConstraints
        constrainedLayoutReference.height = Dimension.wrapContent
    }
}
