/*
 * Constraint block for a ConstraintLayout child placed spacingXs below the top bar reference,
 * spanning the parent's full width and reaching down to the parent's bottom.
 */
package com.sysabex.acquisition.individualTakeOver.presentation.transfereeInformationPage

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import androidx.compose.ui.unit.Dp

private class TopBarConstraints(
    private val topBarRef: ConstrainedLayoutReference,
    private val spacingXs: Dp
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(topBarRef.bottom, margin = spacingXs)
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.end.linkTo(constrainAs.parent.end)
        constrainAs.bottom.linkTo(constrainAs.parent.bottom)
        // fillToConstraints makes the height equal the space between the top bar and the parent's
        // bottom, instead of the content's own height.
        constrainAs.height = Dimension.fillToConstraints
    }
}
