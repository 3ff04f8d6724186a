/*
 * Constraint block for the main content of a ConstraintLayout. It places the content between the
 * bottom of the top bar and the top of the bottom action card, and spans the full width of the
 * parent.
 */
package com.ralvetro.android.onlineislem.ui.superboxFreeze.demandenter

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class ContentConstraints(
    private val topBarRef: ConstrainedLayoutReference,
    private val bottomActionCardRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.run {
            top.linkTo(topBarRef.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            bottom.linkTo(bottomActionCardRef.top)
            // fillToConstraints stretches the height to fill the exact gap between the two linked
            // references, rather than wrapping the content.
            height = Dimension.fillToConstraints
        }
    }
}
