/*
 * Places a composable below the given top bar and links it to the parent's bottom, start and end
 * edges. Its height stays at the default, so it keeps its own size between those edges.
 */
package com.sysabex.payment.presentation.savedCards

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class TopBarConstraints(private val topBarRef: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.apply {
            top.linkTo(topBarRef.bottom)
            bottom.linkTo(parent.bottom)
            end.linkTo(parent.end)
            start.linkTo(parent.start)
        }
    }
}
