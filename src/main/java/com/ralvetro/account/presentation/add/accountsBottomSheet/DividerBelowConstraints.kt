package com.ralvetro.account.presentation.add.accountsBottomSheet

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

// Places the element below the divider, spanning the parent's width down to its bottom.
private class DividerBelowConstraints(
    private val divider: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    /**
     * Linking both top and bottom makes the element fill the space between divider and parent
     * bottom.
     */
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(divider.bottom)
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.end.linkTo(constrainAs.parent.end)
        constrainAs.bottom.linkTo(constrainAs.parent.bottom)
    }
}
