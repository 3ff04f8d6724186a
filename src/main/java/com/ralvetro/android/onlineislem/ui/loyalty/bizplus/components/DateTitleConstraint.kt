/*
 * Places a composable just below the date title in a ConstraintLayout, spanning from the title's
 * start edge to the package image's end edge.
 */
package com.ralvetro.android.onlineislem.ui.loyalty.bizplus.components

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

private class DateTitleConstraint(
    private val dateTitleText: ConstrainedLayoutReference,
    private val topPadding: Dp,
    private val subscriptionPackageImage: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(it: ConstrainScope) {

        it.top.linkTo(dateTitleText.bottom, topPadding)
        it.start.linkTo(dateTitleText.start)
        it.end.linkTo(subscriptionPackageImage.end)
        // With fillToConstraints, the width is exactly the span between those two anchors rather
        // than the content's own width.
        it.width = Dimension.fillToConstraints
    }
}
