/*
 * A no-argument click handler that calls onApplyFilters with the captured state's package type, an
 * empty map, an empty list and true, so no selections are passed on.
 */
package com.ralvetro.android.onlineislem.ui.digitalSubscription.packages.filtering

import com.ralvetro.android.onlineislem.core.ui.compose.component.card.filter.FilterCardItem
import com.sysabex.acquisition.digital_subscription.packages.filtering.DSPackageFilterUiState
import com.sysabex.acquisition.digital_subscription.packages.packageList.DSPackageTabType

private class ApplyEmptyFiltersAction(
    private val onApplyFilters: (DSPackageTabType?, Map<String, HashSet<String>>, List<FilterCardItem>, Boolean) -> Unit,
    private val currentState: DSPackageFilterUiState
) : Function0<Unit> {
    override fun invoke() {
        // The package type is null when filterScreenArg is null, and the final flag is true where
        // ApplyFiltersAction passes false.
        onApplyFilters(
            currentState.filterScreenArg?.packageType,
            emptyMap(),
            ArrayList(),
            true
        )
    }
}
