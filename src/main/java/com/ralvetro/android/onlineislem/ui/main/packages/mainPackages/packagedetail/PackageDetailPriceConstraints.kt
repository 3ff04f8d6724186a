/*
 * Links a composable's bottom, start and end to the parent, the same three links
 * PackageDetailBottomConstraints sets.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.packagedetail

import androidx.constraintlayout.compose.ConstrainScope

internal object PackageDetailPriceConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constraint: ConstrainScope) {
        constraint.apply {
            bottom.linkTo(parent.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}
