/*
 * Forwards a dialog-dismiss event to the view model's onDismissDialog.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.summary

class DismissDialogAction(
    private val viewModel: PackagesOrderSummaryViewModel,
) {
    operator fun invoke() {
        viewModel.onDismissDialog()
    }
}
