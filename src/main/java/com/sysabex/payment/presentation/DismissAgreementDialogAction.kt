/*
 * Callback object that closes the agreement dialog by delegating to the view model's
 * dismissAgreementDialog.
 */
package com.sysabex.payment.presentation

import com.sysabex.payment.presentation.paymentConfirm.PaymentConfirmViewModel

internal class DismissAgreementDialogAction(
    private val viewModel: PaymentConfirmViewModel
) : () -> Unit {
    override fun invoke() = viewModel.dismissAgreementDialog()
}
