/*
 * Adapts the view model's checkIsAvailableSelectedFilteredValue to a function from FilterCardItem
 * to Boolean, returning its answer unchanged for each category item passed in.
 */
package com.ralvetro.android.onlineislem.ui.digitalSubscription.packages.filtering

import com.ralvetro.android.onlineislem.core.ui.compose.component.card.filter.FilterCardItem
import com.sysabex.acquisition.digital_subscription.packages.filtering.DSPackageFilterScreenViewModel

private class IsFilterSelectedCheck(
    private val viewModel: DSPackageFilterScreenViewModel
) : Function1<FilterCardItem, Boolean> {
    override fun invoke(categoryItem: FilterCardItem): Boolean {
        return viewModel.checkIsAvailableSelectedFilteredValue(categoryItem)
    }
}
