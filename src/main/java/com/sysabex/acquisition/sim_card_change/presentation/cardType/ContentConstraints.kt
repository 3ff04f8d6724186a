package com.sysabex.acquisition.sim_card_change.presentation.cardType

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * Places content 40dp below the parent's top and ends it at the continue button's top, so the
 * content never overlaps the button.
 */
internal class ContentConstraints(
    private val bottomContinueButton: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(constrainAs.parent.top, 40.dp)
        constrainAs.bottom.linkTo(bottomContinueButton.top)
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.end.linkTo(constrainAs.parent.end)
        // The width follows the parent, and the height fills the space between the top and
        // bottom links.
        constrainAs.width = Dimension.matchParent
        constrainAs.height = Dimension.fillToConstraints
    }
}
