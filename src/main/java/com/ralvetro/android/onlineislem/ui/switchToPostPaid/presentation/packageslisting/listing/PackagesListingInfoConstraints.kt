/*
 * Places a composable below the info reference with a gap of spacingM1, and stretches it between
 * the parent's start and end edges.
 */
package com.ralvetro.android.onlineislem.ui.switchToPostPaid.presentation.packageslisting.listing

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.compose.ui.unit.Dp

internal class PackagesListingInfoConstraints(
    private val info: ConstrainedLayoutReference,
    private val spacingM1: Float
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        // spacingM1 is wrapped directly as Dp, so it must already be a dp value.
        top.linkTo(info.bottom, margin = Dp(spacingM1))
        start.linkTo(parent.start)
        end.linkTo(parent.end)
    }
}
