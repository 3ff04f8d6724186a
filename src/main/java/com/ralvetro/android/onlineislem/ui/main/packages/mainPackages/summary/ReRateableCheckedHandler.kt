/*
 * Boolean callback that passes each checkbox change straight to the view model's
 * checkBoxStateForReRateable.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.summary

internal class ReRateableCheckedHandler(
    private val viewModel: PackagesOrderSummaryViewModel,
) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        viewModel.checkBoxStateForReRateable(checked)
    }
}
