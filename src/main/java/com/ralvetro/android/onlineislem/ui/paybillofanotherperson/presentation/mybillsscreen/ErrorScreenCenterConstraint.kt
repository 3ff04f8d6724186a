/*
 * Constraint block that centers a composable vertically on the reference given at construction and
 * leaves its horizontal placement to other constraints.
 */
package com.ralvetro.android.onlineislem.ui.paybillofanotherperson.presentation.mybillsscreen

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ErrorScreenCenterConstraint(
    private val centerArea: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.centerVerticallyTo(centerArea)
    }
}
