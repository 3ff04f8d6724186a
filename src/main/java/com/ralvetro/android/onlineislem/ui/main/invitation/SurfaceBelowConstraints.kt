/*
 * Constraint block that places a composable directly below the given surface reference and spans
 * the parent's width, with its height following its content.
 */
package com.ralvetro.android.onlineislem.ui.main.invitation

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class SurfaceBelowConstraints(private val surface: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(constrainedLayoutReference: ConstrainScope) {
        with(constrainedLayoutReference) {
            top.linkTo(surface.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
        // fillToConstraints stretches the width across the start-to-end links instead of wrapping
        // the content.
        constrainedLayoutReference.width = Dimension.fillToConstraints
        constrainedLayoutReference.height = Dimension.wrapContent
    }
}
