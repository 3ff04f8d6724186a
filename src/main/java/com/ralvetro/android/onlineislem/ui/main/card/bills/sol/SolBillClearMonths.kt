/*
 * Wraps the analyze view model as a no-argument callback that asks it to clear the selected
 * months.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.sol

import com.ralvetro.android.onlineislem.ui.main.card.bills.sol.presentation.analyze.SolBillAnalyzeViewModel

internal class SolBillClearMonths(
    private val viewModel: SolBillAnalyzeViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.clearSelectedMonths()
    }
}
