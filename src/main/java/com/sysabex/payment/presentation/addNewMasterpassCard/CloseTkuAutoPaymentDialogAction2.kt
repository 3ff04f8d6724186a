/*
 * Acts like CloseTkuAutoPaymentDialogAction, but holds the view model privately instead of
 * publicly.
 */
package com.sysabex.payment.presentation.addNewMasterpassCard

internal class CloseTkuAutoPaymentDialogAction2(
    private val viewModel: AddNewMasterpassCardViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.closeTkuAutoPaymentDialog()
    }
}
