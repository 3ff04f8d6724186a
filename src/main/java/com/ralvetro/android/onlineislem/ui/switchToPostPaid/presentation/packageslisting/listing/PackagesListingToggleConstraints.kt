/*
 * Constrains the listing area to start below the toggle when the toggle is visible and below the
 * info block otherwise, with spacingM2 as the gap. The area spans the parent's width and reaches
 * down to the parent's bottom.
 */
package com.ralvetro.android.onlineislem.ui.switchToPostPaid.presentation.packageslisting.listing

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.Dimension

internal class PackagesListingToggleConstraints(
    private val state: PackagesListingUiState,
    private val toggle: ConstrainedLayoutReference,
    private val info: ConstrainedLayoutReference,
    private val spacingM2: Float
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        // Visibility comes from the state given at construction, so the anchor follows a later
        // toggle change only through a new instance.
        top.linkTo(
            anchor = if (state.isToggleVisible) toggle.bottom else info.bottom,
            margin = Dp(spacingM2)
        )
        start.linkTo(parent.start)
        end.linkTo(parent.end)
        bottom.linkTo(parent.bottom)
        // The height becomes the space left between the chosen top anchor and the parent's bottom.
        height = Dimension.fillToConstraints
    }
}
