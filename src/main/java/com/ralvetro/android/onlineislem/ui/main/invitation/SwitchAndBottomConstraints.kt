/*
 * Constraint block that fills the space between the switch reference above and the bottomLayout
 * reference below, across the parent's full width.
 */
package com.ralvetro.android.onlineislem.ui.main.invitation

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class SwitchAndBottomConstraints(
    private val switch: ConstrainedLayoutReference,
    private val bottomLayout: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainedLayoutReference: ConstrainScope) {
        with(constrainedLayoutReference) {
            top.linkTo(switch.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            bottom.linkTo(bottomLayout.top)
        }
        constrainedLayoutReference.width = Dimension.fillToConstraints
        // Both dimensions use fillToConstraints, so the height is whatever space remains between
        // switch and bottomLayout rather than the content's own size.
        constrainedLayoutReference.height = Dimension.fillToConstraints
    }
}
