/*
 * Places a layout element directly beneath the top bar and stretches it between the parent's start
 * and end edges.
 */
package com.ralvetro.android.onlineislem.ui.switchToPostPaid.presentation.packageslisting.listing

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

import kotlin.Unit

internal class PackagesListingTopBarConstraints(val topBar: ConstrainedLayoutReference):
    (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        // The top edge is tied to topBar's bottom, so the element moves when the top bar's height
        // changes.
        constrainAs.top.linkTo(topBar.bottom)
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.end.linkTo(constrainAs.parent.end)
    }
}
