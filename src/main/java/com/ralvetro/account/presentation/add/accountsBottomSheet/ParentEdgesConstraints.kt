/*
 * Pins an element's top, start and end to the parent's edges, leaving the bottom unlinked so its
 * height stays free.
 */
package com.ralvetro.account.presentation.add.accountsBottomSheet

import androidx.constraintlayout.compose.ConstrainScope

private object ParentEdgesConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(constrainAs.parent.top)
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.end.linkTo(constrainAs.parent.end)
    }
}
