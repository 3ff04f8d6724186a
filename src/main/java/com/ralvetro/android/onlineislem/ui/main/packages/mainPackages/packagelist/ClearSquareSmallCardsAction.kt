package com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.packagelist

class ClearSquareSmallCardsAction(
    private val viewModel: PackagesListingViewModel,
    private val uiState: PostpaidListingUiState
) : () -> Unit {
    // Restores the card list to its unfiltered state
    override operator fun invoke() {
        // Runs a search with no text, which puts back every loaded card, dropping any narrowing
        // applied to the list.
        viewModel.search("")
    }
}
