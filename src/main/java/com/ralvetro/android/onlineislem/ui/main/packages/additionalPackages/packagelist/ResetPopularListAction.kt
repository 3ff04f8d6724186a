/*
 * Callable that restores the view model's popular card list from the unfiltered copy kept in the
 * UI state.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.additionalPackages.packagelist

internal class ResetPopularListAction(
    private val viewModel: AdditionalPackagesListingViewModel,
    private val state: AdditionalListingUiState
) : () -> Unit {
    override fun invoke() {
        viewModel.updatePopularAdditionalCardList(
            state.unchangedPopularAdditionalCardList
        )
    }
}
