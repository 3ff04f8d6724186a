package com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.packagelist

class ClearSquareSmallCardsAction(
    private val viewModel: PackagesListingViewModel,
    private val uiState: PostpaidListingUiState
) : () -> Unit {
    // Restores the card list to its unfiltered state
    override operator fun invoke() {
        // Replaces the visible card list with the copy kept in the UI state, dropping any
        // narrowing applied to it.
        viewModel.updateSquareSmallCardList(uiState.unchangedSquareSmallCardList)
    }
}
