/*
 * Callable object that closes the Tku auto-payment dialog through the view model.
 */
package com.sysabex.payment.presentation.addNewMasterpassCard

internal class CloseTkuAutoPaymentDialogAction(val viewModel: AddNewMasterpassCardViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.closeTkuAutoPaymentDialog()
    }
}
