/*
 * Adapts the compare view model's bottom sheet visibility update to a (Boolean) -> Unit callback
 * and forwards the flag unchanged.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.sol

import com.ralvetro.android.onlineislem.ui.main.card.bills.sol.presentation.compare.SolBillCompareViewModel

class SolBillCompareBottomSheet(private val viewModel: SolBillCompareViewModel) :
    (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        viewModel.updateBottomSheetVisibility(it)
    }

}
