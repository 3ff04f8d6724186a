/*
 * Search-field callback: empty text restores the saved unfiltered card list, and any other text
 * goes to the view model's search.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.additionalPackages.packagelist

internal class SearchTextChangedAction(
    private val viewModel: AdditionalPackagesListingViewModel,
    private val state: AdditionalListingUiState
) : (String) -> Unit {
    override fun invoke(text: String) {
        if (text.isEmpty()) {
            viewModel.updatePopularAdditionalCardList(
                state.unchangedPopularAdditionalCardList
            )
        } else {
            viewModel.search(text)
        }
    }
}
