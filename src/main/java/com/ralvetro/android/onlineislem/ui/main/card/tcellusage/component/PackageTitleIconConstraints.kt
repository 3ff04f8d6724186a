/*
 * Constraint block for ConstraintLayout in Compose that places an element from the parent's start
 * up to spacingM1 before the title icon, vertically matching the icon's top and bottom.
 */
package com.ralvetro.android.onlineislem.ui.main.card.tcellusage.component

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class PackageTitleIconConstraints(
    private val packageTitleIcon: ConstrainedLayoutReference,
    private val spacingM1: Dp
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(anchor = packageTitleIcon.start, margin = spacingM1)
        // Top and bottom are both tied to the icon, so the element shares the icon's vertical
        // span.
        scope.top.linkTo(packageTitleIcon.top)
        scope.bottom.linkTo(packageTitleIcon.bottom)
        // Width fills from parent start to spacingM1 before the icon's start.
        scope.width = Dimension.fillToConstraints
    }
}
