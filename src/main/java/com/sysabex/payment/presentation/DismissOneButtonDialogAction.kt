/*
 * No-argument callback that closes the one-button dialog by calling the view model's
 * dismissOneButtonDialog.
 */
package com.sysabex.payment.presentation

import com.sysabex.payment.presentation.paymentConfirm.PaymentConfirmViewModel

internal class DismissOneButtonDialogAction(
    private val viewModel: PaymentConfirmViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.dismissOneButtonDialog()
    }
}
