/*
 * Sizes an element to 70% of the parent's width, centered horizontally on a referenced image's
 * bottom edge.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.layout

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class ImageBelowConstraint(private val image: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(image.bottom)
            // Top and bottom share one anchor, so the element straddles that edge and half of it
            // overlaps the image.
            bottom.linkTo(image.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            width = Dimension.percent(.70f)
        }
    }
}
