/*
 * Places a layout element vertically between the top bar and the package card: its top edge is
 * anchored to the top bar's bottom and its bottom edge to the card's top.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.packagelist

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class TopBarPackageCardConstraints(
    private val topBarRef: ConstrainedLayoutReference,
    private val packageCardRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            top.linkTo(anchor = topBarRef.bottom)
            bottom.linkTo(anchor = packageCardRef.top)
        }
    }

}
