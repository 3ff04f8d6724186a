/*
 * Supplies ConstraintLayout constraints that place content below the given top bar reference and
 * stretch it to the parent's sides and bottom.
 */
package com.sysabex.turac.presentation

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class TuracScreenContentConstraints(
    private val topBarRef: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(topBarRef.bottom)
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
        scope.bottom.linkTo(scope.parent.bottom)
        // fillToConstraints makes the height span from the top bar down to the parent bottom.
        scope.height = Dimension.fillToConstraints
    }
}
