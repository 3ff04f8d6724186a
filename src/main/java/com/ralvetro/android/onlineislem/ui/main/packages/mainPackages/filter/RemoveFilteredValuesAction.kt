/*
 * Produces a handler that clears a category's selected filter values in the view model and then
 * refreshes the UI state.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.filter

import com.ralvetro.android.onlineislem.core.ui.compose.component.card.filter.FilterCardItem
import com.sysabex.acquisition.digital_subscription.packages.filtering.PackagesFilterViewModel
import com.sysabex.acquisition.digital_subscription.packages.filtering.PackagesListingFilterUiState

private inline fun RemoveFilteredValuesAction(
    state: PackagesListingFilterUiState,
    categoryItem: FilterCardItem,
    viewModel: PackagesFilterViewModel
): () -> Unit =
    {
        val selectedValues = state.selectedFilterMap[categoryItem.key].orEmpty()
        if (selectedValues.isNotEmpty()) {
            // The check uses the state captured when the handler was built. A category with no
            // entry, or an empty list, in selectedFilterMap causes neither call. A null key is
            // passed on as an empty string.
            viewModel.onClickToRemoveFilteredValues(categoryItem.key.orEmpty())
            viewModel.updateUiState()
        }
    }
