/*
 * Pins an element to the parent's top-end corner, offset by the two given spacings.
 */
package com.ralvetro.account.presentation.add.accountsBottomSheet

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope

private class TopEndSpacingConstraints(
    private val spacingL: Dp,
    private val spacingM2: Dp,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        // Only top and end are linked, so start and bottom stay free.
        constrainAs.top.linkTo(constrainAs.parent.top, margin = spacingL)
        constrainAs.end.linkTo(constrainAs.parent.end, margin = spacingM2)
    }
}
