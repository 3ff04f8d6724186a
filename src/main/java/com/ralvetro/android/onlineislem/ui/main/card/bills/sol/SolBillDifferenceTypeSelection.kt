/*
 * Callback that passes the chosen difference type string straight to the analyze view model's
 * selection handler.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.sol

import com.ralvetro.android.onlineislem.ui.main.card.bills.sol.presentation.analyze.SolBillAnalyzeViewModel

internal class SolBillDifferenceTypeSelection(
    private val viewModel: SolBillAnalyzeViewModel
) : (String) -> Unit {
    override fun invoke(type: String) {
        viewModel.onDifferenceTypeSelected(type)
    }
}
