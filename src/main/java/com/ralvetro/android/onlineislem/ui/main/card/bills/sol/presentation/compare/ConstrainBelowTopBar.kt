/*
 * Serves as a ConstraintLayout constraint block: it places a composable directly under the top bar
 * reference, spans the parent's full width and stretches it down to the parent's bottom.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.sol.presentation.compare

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class ConstrainBelowTopBar(
    private val topBarRef: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.top.linkTo(topBarRef.bottom)
        constrainScope.start.linkTo(constrainScope.parent.start)
        constrainScope.end.linkTo(constrainScope.parent.end)
        constrainScope.bottom.linkTo(constrainScope.parent.bottom)
        // fillToConstraints sets the height to the gap between the top and bottom links.
        constrainScope.height = Dimension.fillToConstraints
    }
}
