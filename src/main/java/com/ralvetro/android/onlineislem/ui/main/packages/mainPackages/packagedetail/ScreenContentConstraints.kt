/*
 * Places the main content below the top bar and stretches it across the parent's full width. It
 * works as a ConstrainScope block, and it reads uiState on each call to pick the bottom anchor.
 * The height fills whatever space is left between the top bar and that anchor.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.packagedetail

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

private class ScreenContentConstraints(
    val topBarRef: ConstrainedLayoutReference,
    private val uiState: PackageDetailScreenUIState,
    private val bottomActionCard: ConstrainedLayoutReference,
    private val saleButtonRef: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(topBarRef.bottom)
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.end.linkTo(constrainAs.parent.end)
        // Only an explicit false anchors the content to the action card; any other value anchors
        // it above the sale button.
        if (uiState.isShowPriceListForm == false) {
            constrainAs.bottom.linkTo(bottomActionCard.top)
        } else {
            constrainAs.bottom.linkTo(saleButtonRef.top)
        }
        constrainAs.height = Dimension.fillToConstraints
    }
}
