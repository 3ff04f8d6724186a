/*
 * Callback that forwards a month and whether it is now selected to the analyze view model's
 * month-selection handler.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.sol

import com.ralvetro.android.onlineislem.ui.main.card.bills.sol.presentation.analyze.SolBillAnalyzeViewModel

internal class SolBillMonthSelection(
    private val viewModel: SolBillAnalyzeViewModel
) : (String, Boolean) -> Unit {
    override fun invoke(month: String, isSelected: Boolean) {
        viewModel.handleMonthSelection(month, isSelected)
    }
}
