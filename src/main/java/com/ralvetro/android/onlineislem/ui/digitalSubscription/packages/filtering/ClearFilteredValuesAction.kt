/*
 * A no-argument handler that calls deleteAllFilteredValuesAndCallPackagesFilter only when
 * areAllItemsUnselected returns false for the captured filteredList. When that check returns true,
 * the click does nothing.
 */
package com.ralvetro.android.onlineislem.ui.digitalSubscription.packages.filtering

import com.sysabex.acquisition.digital_subscription.packages.filtering.DSPackageFilterScreenViewModel
import com.sysabex.acquisition.digital_subscription.packages.filtering.DSPackageFilterUiState

private class ClearFilteredValuesAction(
    private val viewModel: DSPackageFilterScreenViewModel,
    private val currentState: DSPackageFilterUiState
) : Function0<Unit> {
    override fun invoke() {
        if (!viewModel.areAllItemsUnselected(currentState.filteredList)) {
            viewModel.deleteAllFilteredValuesAndCallPackagesFilter()
        }
    }
}
