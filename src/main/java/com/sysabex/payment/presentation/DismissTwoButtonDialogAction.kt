/*
 * No-argument callback that closes the two-button dialog by calling the view model's
 * dismissTwoButtonDialog.
 */
package com.sysabex.payment.presentation

import com.sysabex.payment.presentation.paymentConfirm.PaymentConfirmViewModel

internal class DismissTwoButtonDialogAction(
    private val viewModel: PaymentConfirmViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.dismissTwoButtonDialog()
    }
}
