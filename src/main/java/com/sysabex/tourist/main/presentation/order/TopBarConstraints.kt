/*
 * Fills all the space beneath topBarRef: the top meets topBarRef's bottom, and the sides and
 * bottom meet the parent's edges.
 */
package com.sysabex.tourist.main.presentation.order

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class TopBarConstraints(private val topBarRef: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(topBarRef.bottom, 0.dp)
            start.linkTo(parent.start, 0.dp)
            end.linkTo(parent.end, 0.dp)
            bottom.linkTo(parent.bottom, 0.dp)
            // Height is the parent's height minus topBarRef's bottom edge; for example, 640dp
            // minus 56dp gives 584dp.
            height = Dimension.fillToConstraints
        }
    }
}
