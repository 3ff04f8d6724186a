package com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.summary

import androidx.compose.runtime.MutableIntState

/**
 * Counts checked contracts in a shared MutableIntState so the total survives recomposition and
 * every contract checkbox updates the same counter.
 */
internal class ContractCheckedChangeHandler(
    private val viewModel: PackagesOrderSummaryViewModel,
    private val uiState: OrderSummaryScreenUIState,
    private val selectedContractCount: MutableIntState,
) : (Boolean) -> Unit {
    override fun invoke(isChecked: Boolean) {
        // Relies on each box toggling once per change; a repeated true would overcount past the
        // term list size.
        selectedContractCount.intValue += if (isChecked) 1 else -1
        // The button is enabled only when every term of use is checked
        viewModel.updateButtonEnableState(selectedContractCount.intValue == uiState.termOfUse?.size)
    }
}
