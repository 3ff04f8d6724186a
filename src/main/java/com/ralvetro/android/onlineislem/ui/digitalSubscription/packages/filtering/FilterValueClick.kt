/*
 * Toggles a tapped filter value by calling onClickToChooseFilter with the category key, the value
 * and its flipped selection, then calling updateUiState.
 */
package com.ralvetro.android.onlineislem.ui.digitalSubscription.packages.filtering

import com.ralvetro.android.onlineislem.core.ui.compose.component.card.filter.FilterCardItem
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.filter.FilterValueItem
import com.sysabex.acquisition.digital_subscription.packages.filtering.DSPackageFilterScreenViewModel

private class FilterValueClick(
    private val viewModel: DSPackageFilterScreenViewModel
) : Function2<FilterCardItem, FilterValueItem, Unit> {
    override fun invoke(categoryItem: FilterCardItem, filterValueItem: FilterValueItem) {
        viewModel.onClickToChooseFilter(
            categoryItem.key.orEmpty(),
            filterValueItem,
            !filterValueItem.isSelected
        )
        viewModel.updateUiState()
    }
}
