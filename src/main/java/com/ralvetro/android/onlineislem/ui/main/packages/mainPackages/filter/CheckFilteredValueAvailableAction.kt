/*
 * Exposes the view model's check of whether a category card's selected value is available as a
 * (FilterCardItem) -> Boolean function object.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.filter

import com.ralvetro.android.onlineislem.core.ui.compose.component.card.filter.FilterCardItem
import com.sysabex.acquisition.digital_subscription.packages.filtering.PackagesFilterViewModel

/**
 * Check if a filtered value is available.
 */
internal class CheckFilteredValueAvailableAction(
    private val viewModel: PackagesFilterViewModel,
) : (FilterCardItem) -> Boolean {
    /**
     * Returns the view model's answer unchanged; this class adds no logic of its own.
     */
    override operator fun invoke(categoryItem: FilterCardItem) =
        viewModel.checkIsAvailableSelectedFilteredValue(categoryItem)
}
