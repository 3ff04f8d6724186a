/*
 * Constraint block linking a child's bottom, start and end to the parent; with no top link, it
 * sits at the bottom at its own height.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.summary

import androidx.constraintlayout.compose.ConstrainScope

internal object ParentEdgesConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.bottom.linkTo(constrainAs.parent.bottom)
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.end.linkTo(constrainAs.parent.end)
    }
}
