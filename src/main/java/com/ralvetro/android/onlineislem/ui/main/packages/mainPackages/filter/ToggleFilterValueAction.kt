/*
 * Produces a checkbox handler that reports a filter value choice for the category key, using an
 * empty string if the key is null, and then refreshes the UI state.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.filter

import com.ralvetro.android.onlineislem.core.ui.compose.component.card.filter.FilterCardItem
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.filter.FilterValueItem
import com.sysabex.acquisition.digital_subscription.packages.filtering.PackagesFilterViewModel

/**
 * The selection sent is the inverse of the item's current isSelected flag. For example, an item
 * whose isSelected is true is sent with isSelected false.
 */
internal inline fun ToggleFilterValueAction(
    viewModel: PackagesFilterViewModel,
    categoryItem: FilterCardItem,
    valueItem: FilterValueItem
): (isChecked: Boolean) -> Unit =
    { isChecked ->
        viewModel.onClickToChooseFilter(
            categoryKey = categoryItem.key.orEmpty(),
            filterValueItem = valueItem,
            isSelected = !valueItem.isSelected
        )
        viewModel.updateUiState()
    }
