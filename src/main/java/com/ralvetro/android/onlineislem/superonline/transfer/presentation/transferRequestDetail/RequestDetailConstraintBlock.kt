/*
 * Provides a ConstraintLayout constraint block as a function object that places the constrained
 * element directly below buttonLayout and stretches it to the parent's start, end and bottom.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.presentation.transferRequestDetail

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class RequestDetailConstraintBlock(
    private val buttonLayout: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(buttonLayout.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            bottom.linkTo(parent.bottom)
            // fillToConstraints makes the height span exactly from the button's bottom to the
            // parent's bottom.
            height = Dimension.fillToConstraints
        }
    }
}
