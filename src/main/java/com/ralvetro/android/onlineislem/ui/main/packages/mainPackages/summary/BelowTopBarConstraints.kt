/*
 * Constraint block for a Compose ConstraintLayout child, placing it under the given reference's
 * bottom edge and tying it to the parent's bottom, start and end.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.summary

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class BelowTopBarConstraints(
    private val topBarRef: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(topBarRef.bottom)
        constrainAs.bottom.linkTo(constrainAs.parent.bottom)
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.end.linkTo(constrainAs.parent.end)
        // Filling to constraints on both axes makes the child span full width and all height
        // between the reference and the parent bottom.
        constrainAs.width = Dimension.fillToConstraints
        constrainAs.height = Dimension.fillToConstraints
    }
}
