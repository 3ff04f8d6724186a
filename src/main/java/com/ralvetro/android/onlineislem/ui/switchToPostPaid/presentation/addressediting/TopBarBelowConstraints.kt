/*
 * Places a composable directly below the given top bar reference and links its start and end to
 * the parent's sides.
 */
package com.ralvetro.android.onlineislem.ui.switchToPostPaid.presentation.addressediting

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class TopBarBelowConstraints(private val topBarRef: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        // The top edge follows the top bar's bottom rather than the parent's top, so the content
        // starts below the bar.
        constrainScope.top.linkTo(topBarRef.bottom)
        constrainScope.start.linkTo(constrainScope.parent.start)
        constrainScope.end.linkTo(constrainScope.parent.end)
    }
}
