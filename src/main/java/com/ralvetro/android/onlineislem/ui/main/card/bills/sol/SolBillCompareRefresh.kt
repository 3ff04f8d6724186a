/*
 * Adapts refreshCompareData on the compare view model to a () -> Unit callback for the screen.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.sol

import com.ralvetro.android.onlineislem.ui.main.card.bills.sol.presentation.compare.SolBillCompareViewModel

class SolBillCompareRefresh(private val viewModel: SolBillCompareViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.refreshCompareData()
    }

}
