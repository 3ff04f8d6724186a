/*
 * Constrains a layout element to fill the vertical space between the top bar and the agreements
 * block, and stretches it across the parent's full width.
 */
package com.sysabex.payment.presentation.paymentConfirm

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class TopBarConstraints(
    private val topBarRef: ConstrainedLayoutReference,
    private val agreements: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope): Unit = with(constrainScope) {
        top.linkTo(topBarRef.bottom)
        start.linkTo(parent.start)
        end.linkTo(parent.end)
        bottom.linkTo(agreements.top)
        // fillToConstraints makes the height exactly the gap between the top and bottom links.
        height = Dimension.fillToConstraints
    }
}
