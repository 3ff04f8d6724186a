/*
 * Positions a composable to the right of the package image, with its top 6.dp below the image's
 * top.
 */
package com.ralvetro.android.onlineislem.ui.loyalty.bizplus.components

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

private class PackageImageEndConstraint(
    private val subscriptionPackageImage: ConstrainedLayoutReference,
    private val spacingM1: Dp
) :
    (ConstrainScope) -> Unit {
    override fun invoke(it: ConstrainScope) {

        it.top.linkTo(subscriptionPackageImage.top, 6.dp)
        it.start.linkTo(subscriptionPackageImage.end, spacingM1)
        it.end.linkTo(it.parent.end, spacingM1)

        // The width is the space left after spacingM1 past the image's end, up to spacingM1 before
        // the parent's end, so it narrows as the image widens.
        it.width = Dimension.fillToConstraints
    }
}
