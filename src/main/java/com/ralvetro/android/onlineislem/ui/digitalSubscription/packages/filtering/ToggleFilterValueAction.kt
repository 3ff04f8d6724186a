/*
 * Flips the selection of one filter value within a category on the detail screen, then asks the
 * view model to refresh its UI state.
 */
package com.ralvetro.android.onlineislem.ui.digitalSubscription.packages.filtering

import com.ralvetro.android.onlineislem.core.ui.compose.component.card.filter.FilterCardItem
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.filter.FilterValueItem
import com.sysabex.acquisition.digital_subscription.packages.filtering.DSPackageFilterScreenViewModel

/** Toggles the selection state of a filter value and updates UI state */
internal class ToggleFilterValueAction(
    private val viewModel: DSPackageFilterScreenViewModel,
    private val categoryItem: FilterCardItem,
    private val valueItem: FilterValueItem
) : () -> Unit {
    override fun invoke() {
        // The new state is the inverse of valueItem.isSelected at the time of the call, so
        // selected becomes false and unselected becomes true. A null category key is sent as "".
        viewModel.updateDetailScreenList(
            categoryItem.key ?: "",
            valueItem,
            !valueItem.isSelected
        )
        viewModel.updateUiState()
    }
}
