/*
 * Adapts the compare view model's month selection handling to a (String, Boolean) callback,
 * passing the month string and the selected flag through in that order.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.sol

import com.ralvetro.android.onlineislem.ui.main.card.bills.sol.presentation.compare.SolBillCompareViewModel

class SolBillCompareMonthSelected(private val viewModel: SolBillCompareViewModel) :
    (String, Boolean) -> Unit {
    override fun invoke(month: String, selected: Boolean) {
        viewModel.handleMonthSelection(month, selected)
    }
}
