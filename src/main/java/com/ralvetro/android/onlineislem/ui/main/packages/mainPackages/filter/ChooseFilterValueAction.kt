/*
 * Turns a click on a filter value into a toggle request on the view model, then asks the view
 * model to refresh its UI state.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.filter

import com.ralvetro.android.onlineislem.core.ui.compose.component.card.filter.FilterCardItem
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.filter.FilterValueItem
import com.sysabex.acquisition.digital_subscription.packages.filtering.PackagesFilterViewModel

/**
 * Choose (toggle) a filter value.
 */
internal class ChooseFilterValueAction(
    private val viewModel: PackagesFilterViewModel,
) : (FilterCardItem, FilterValueItem) -> Unit {
    override operator fun invoke(categoryItem: FilterCardItem, filterValueItem: FilterValueItem) {
        // Sends the category key (an empty string when the key is null) and the opposite of the
        // current selection, so a selected value gets deselected and the reverse.
        viewModel.onClickToChooseFilter(
            categoryItem.key.orEmpty(),
            filterValueItem,
            !filterValueItem.isSelected,
        )
        viewModel.updateUiState()
    }
}
