/*
 * A no-argument click handler that first stores a tab state in the shared params view model under
 * packageType, then reports the selections through onApplyFilters with false. currentState is a
 * snapshot taken when the handler is built, while uiState is read at click time, so the two can
 * differ if the state changed in between.
 */
package com.ralvetro.android.onlineislem.ui.digitalSubscription.packages.filtering

import androidx.compose.runtime.State
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.filter.FilterCardItem
import com.sysabex.acquisition.digital_subscription.packages.filtering.DSPackageFilterScreenViewModel
import com.sysabex.acquisition.digital_subscription.packages.filtering.DSPackageFilterUiState
import com.sysabex.acquisition.digital_subscription.packages.packageList.DSPackageTabType
import com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionSharedParamsViewModel

private class ApplyFiltersAction(
    private val viewModel: DSPackageFilterScreenViewModel,
    private val currentState: DSPackageFilterUiState,
    private val sharedParamsViewModel: DigitalSubscriptionSharedParamsViewModel,
    private val packageType: DSPackageTabType,
    private val onApplyFilters: (DSPackageTabType?, Map<String, HashSet<String>>, List<FilterCardItem>, Boolean) -> Unit,
    private val uiState: State<DSPackageFilterUiState>
) : Function0<Unit> {
    override fun invoke() {
        // With nothing selected the tab gets a fresh default state instead of the current one
        val stateToUpdate = if (viewModel.areAllItemsUnselected(currentState.filteredList)) {
            DSPackageFilterUiState()
        } else {
            uiState.value
        }
        sharedParamsViewModel.updateTabUiState(packageType, stateToUpdate)
        // The map comes from the snapshot and the list from the live state. The package type comes
        // from filterScreenArg rather than the packageType field, and it is null when
        // filterScreenArg is null.
        onApplyFilters(
            currentState.filterScreenArg?.packageType,
            currentState.selectedFilterMap,
            uiState.value.filteredList,
            false
        )
    }
}
