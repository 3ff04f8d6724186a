/*
 * Clears every selected filter on the packages filter screen. It first records a GA4 click event
 * that carries the campaign type and the clear-all label text.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.filter

import com.ralvetro.android.onlineislem.R
import com.sysabex.acquisition.digital_subscription.packages.filtering.PackagesFilterViewModel
import com.sysabex.acquisition.digital_subscription.packages.filtering.PackagesListingFilterUiState

/**
 * Clear all filters action for the packages filter screen.
 * Sends a GA4 event before clearing, only when filters are selected.
 */
internal class ClearAllFilteredValuesAction(
    private val uiState: PackagesListingFilterUiState,
    private val viewModel: PackagesFilterViewModel,
    private val campaignTypeInfo: String,
) : () -> Unit {
    override operator fun invoke() = clearAllFilters()

    fun clearAllFilters() {
        // When no filters are selected, nothing happens: neither the event nor the delete call is
        // made.
        if (uiState.selectedFilterMap.isNotEmpty()) {
            // The event is sent before the deletion, and a null clear-all text is sent as an empty
            // string.
            viewModel.sendGA4EventForDeleteSuperBoxFilteredValues(
                R.string.ga_event_name_superboxpaketal_filtre_temizle_click,
                campaignTypeInfo,
                uiState.filterClearAllText.orEmpty(),
            )
            viewModel.onClickToDeleteAllFilteredValues()
        }
    }
}
