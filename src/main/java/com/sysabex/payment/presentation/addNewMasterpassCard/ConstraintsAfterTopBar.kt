/*
 * Builds the constraints for an element placed below the top bar: 40dp beneath it, inset by
 * spacingM1 from both sides, and stretched down to the parent's bottom.
 */
package com.sysabex.payment.presentation.addNewMasterpassCard

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class ConstraintsAfterTopBar(
    private val topBarRef: ConstrainedLayoutReference,
    private val spacingM1: Float
) : (ConstrainScope) -> Unit {
    override fun invoke(provider: ConstrainScope) {
        with(provider) {
            // The 40dp gap is fixed, unlike the side margins, which come from the spacingM1 passed
            // in.
            top.linkTo(
                anchor = topBarRef.bottom,
                margin = 40.dp
            )
            // spacingM1 is a plain Float turned into dp here, so 16f gives a 16.dp inset on the
            // start side and the same on the end side.
            start.linkTo(
                anchor = parent.start,
                margin = spacingM1.dp
            )
            end.linkTo(
                anchor = parent.end,
                margin = spacingM1.dp
            )
            bottom.linkTo(parent.bottom)
            // fillToConstraints takes the space between the top and bottom links rather than the
            // parent's full height.
            height = Dimension.fillToConstraints
        }
    }
}
