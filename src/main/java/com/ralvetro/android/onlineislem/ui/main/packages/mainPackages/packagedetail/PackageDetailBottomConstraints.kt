/*
 * Anchors a constrained composable to the parent's bottom edge and to both its start and end,
 * spanning the full width.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.packagedetail

import androidx.constraintlayout.compose.ConstrainScope

internal object PackageDetailBottomConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constraint: ConstrainScope) {
        constraint.apply {
            bottom.linkTo(parent.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}
