/*
 * Adapts the analyze view model into an (Int) -> Unit callback that forwards each event type
 * unchanged to its GA4 sender.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.sol

import com.ralvetro.android.onlineislem.ui.main.card.bills.sol.presentation.analyze.SolBillAnalyzeViewModel

internal class SolBillAnalyzeEvent(
    private val viewModel: SolBillAnalyzeViewModel
) : (Int) -> Unit {
    override fun invoke(eventType: Int) {
        viewModel.sendGA4EventForSolBillAnalyze(eventType)
    }
}
