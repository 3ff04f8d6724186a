/*
 * Handles a category selection by passing the category to setFiltersForDetailScreen and then
 * calling updatePassedItemsWithFilterItems. The two view model calls always run in this order, and
 * no result is checked between them.
 */
package com.ralvetro.android.onlineislem.ui.digitalSubscription.packages.filtering

import com.ralvetro.android.onlineislem.core.ui.compose.component.card.filter.FilterCardItem
import com.sysabex.acquisition.digital_subscription.packages.filtering.DSPackageFilterScreenViewModel

private class FilterDetailSelectionClick(
    private val viewModel: DSPackageFilterScreenViewModel
) : Function1<FilterCardItem, Unit> {
    override fun invoke(categoryItem: FilterCardItem) {
        viewModel.setFiltersForDetailScreen(categoryItem)
        viewModel.updatePassedItemsWithFilterItems()
    }
}
