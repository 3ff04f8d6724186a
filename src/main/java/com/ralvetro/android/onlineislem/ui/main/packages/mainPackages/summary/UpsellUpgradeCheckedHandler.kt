/*
 * Boolean callback that forwards each checked change, unchanged, to the view model's
 * checkBoxForSelectUpsellUpgradeOption and keeps no state.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.summary

internal class UpsellUpgradeCheckedHandler(
    private val viewModel: PackagesOrderSummaryViewModel,
) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        viewModel.checkBoxForSelectUpsellUpgradeOption(checked)
    }
}
