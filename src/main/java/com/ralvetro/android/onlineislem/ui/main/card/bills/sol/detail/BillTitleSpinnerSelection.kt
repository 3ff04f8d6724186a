/*
 * Routes a spinner selection index: the last title opens a link from the UI state, and any other
 * title selects the matching bill in the summary view model.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.sol.detail

import com.ralvetro.android.onlineislem.ui.main.card.bills.sol.summary.SolBillSummaryUiState
import com.ralvetro.android.onlineislem.ui.main.card.bills.sol.summary.SolBillSummaryViewModel

internal class BillTitleSpinnerSelection(
    private val uiState: SolBillSummaryUiState,
    private val openDeeplink: (String) -> Unit,
    private val viewModel: SolBillSummaryViewModel,
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        if (index == uiState.getSpinnerTitles().lastIndex) {
            // A missing URL is passed on as an empty string.
            openDeeplink(uiState.pastBillsButtonUrl.orEmpty())
        } else {
            viewModel.setSelectedBillBySpinnerTitle(uiState.getSpinnerTitles()[index])
        }
    }
}
