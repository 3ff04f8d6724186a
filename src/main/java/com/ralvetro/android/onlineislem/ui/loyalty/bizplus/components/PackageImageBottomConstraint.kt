/*
 * Constrains a composable to sit spacingL below the package image, with its start and end edges
 * aligned to the image's edges.
 */
package com.ralvetro.android.onlineislem.ui.loyalty.bizplus.components

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

private class PackageImageBottomConstraint(
    private val subscriptionPackageImage: ConstrainedLayoutReference,
    private val spacingL: Dp
) : (ConstrainScope) -> Unit {
    override fun invoke(it: ConstrainScope) {
        it.top.linkTo(subscriptionPackageImage.bottom, spacingL)
        it.start.linkTo(subscriptionPackageImage.start)
        it.end.linkTo(subscriptionPackageImage.end)
        // Because both horizontal anchors are the image's own edges, fillToConstraints makes the
        // width equal to the image's width.
        it.width = Dimension.fillToConstraints

    }
}
