package com.ralvetro.android.onlineislem.ui.digitalSubscription.packages.filtering

import com.ralvetro.android.onlineislem.core.ui.compose.component.card.filter.FilterCardItem
import com.sysabex.acquisition.digital_subscription.packages.filtering.DSPackageFilterScreenViewModel

/** Clears all selected values for a filter category and updates UI state if needed */
internal class ClearCategoryValuesAction(
    private val viewModel: DSPackageFilterScreenViewModel,
    private val categoryItem: FilterCardItem
) : () -> Unit {
    override fun invoke() {
        // The guard skips both the clear and the UI-state refresh when nothing in this category is
        // selected.
        if (viewModel.checkIsAvailableSelectedFilteredValue(categoryItem)) {
            // A null key becomes an empty string, so the view model is asked to clear a category
            // keyed "" rather than getting null.
            viewModel.onClickToClearFilteredValues(categoryItem.key ?: "")
            viewModel.updateUiState()
        }
    }
}
