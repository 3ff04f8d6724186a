/*
 * Click handler that clears all filter values and reruns package filtering, but only when the
 * captured list has a selected item.
 */
package com.sysabex.ms_digital_subscription.packages.filtering

internal class ClearFilteredValues(
    private val viewModel: MsDSPackageFilterScreenViewModel,
    private val state: DSPackageFilterUiState
) : () -> Unit {
    override fun invoke() {
        if (!viewModel.areAllItemsUnselected(state.filteredList)) {
            viewModel.deleteAllFilteredValuesAndCallPackagesFilter()
        }
    }
}
