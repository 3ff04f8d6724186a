/*
 * Anchors a ConstraintLayout child to the parent's top-end corner. Its width and height are left
 * unset.
 */
package com.ralvetro.android.onlineislem.ui.loyalty.util

import androidx.constraintlayout.compose.ConstrainScope

object TopEndConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(constrainAs.parent.top)
        constrainAs.end.linkTo(constrainAs.parent.end)
    }
}
