/*
 * Turns search field input into view model calls. An empty query restores the unchanged passed
 * category item, and any other text goes to the view model's search.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.filter

import com.sysabex.acquisition.digital_subscription.packages.filtering.PackagesFilterViewModel
import com.sysabex.acquisition.digital_subscription.packages.filtering.PackagesListingFilterUiState

internal inline fun SearchQueryChangedAction(
    viewModel: PackagesFilterViewModel,
    state: PackagesListingFilterUiState
): (value: String) -> Unit {
    return { value ->
        if (value.isEmpty()) {
            viewModel.updatePassedCategoryItem(state.unchangedPassedCategoryItem)
        } else {
            viewModel.search(value)
        }
    }

}
