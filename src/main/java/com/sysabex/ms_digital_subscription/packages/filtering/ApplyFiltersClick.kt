/*
 * Click handler that sends the current filter selection to onApplyFilters, always passing true as
 * the filterClick flag.
 */
package com.sysabex.ms_digital_subscription.packages.filtering

import androidx.compose.runtime.State

import com.sysabex.ms_digital_subscription.packages.packageList.DSPackageTabType

internal class ApplyFiltersClick(
    private val onApplyFilters: (
        packageType: DSPackageTabType?,
        filteredValues: Map<String, HashSet<String>>,
        allFilterList: List<FilterCardItem>,
        filterClick: Boolean
    ) -> Unit,
    private val state: DSPackageFilterUiState,
    private val uiState: State<DSPackageFilterUiState>
) : () -> Unit {
    override fun invoke() {
        // The package type and selected map come from the state captured at construction, but the
        // filtered list is read from uiState when clicked, so it reflects the newest state.
        onApplyFilters(
            state.msFilterScreenArg?.packageType,
            state.selectedFilterMap,
            uiState.value.filteredList,
            true
        )
    }
}
