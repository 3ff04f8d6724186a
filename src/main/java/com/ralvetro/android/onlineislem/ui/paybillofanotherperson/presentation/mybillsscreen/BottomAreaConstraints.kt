/*
 * Constraint block that pins a composable to the bottom of its parent and links its start and end
 * edges to the parent's.
 */
package com.ralvetro.android.onlineislem.ui.paybillofanotherperson.presentation.mybillsscreen

import androidx.constraintlayout.compose.ConstrainScope

private object BottomAreaConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.bottom.linkTo(constrainAs.parent.bottom)
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.end.linkTo(constrainAs.parent.end)
    }
}
