/*
 * Passes each toggle change straight to the view model's onToggleClicked, as a plain (ToggleState)
 * -> Unit callback.
 */
package com.ralvetro.android.onlineislem.ui.switchToPostPaid.presentation.packageslisting.listing

internal class PackagesListingToggleStateHandler(
    private val viewModel: PackagesListingViewModel
) : (ToggleState) -> Unit {
    override fun invoke(toggleState: ToggleState) {
        viewModel.onToggleClicked(toggleState)
    }
}
