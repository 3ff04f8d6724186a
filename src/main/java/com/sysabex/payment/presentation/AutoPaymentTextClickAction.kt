/*
 * Exposes the view model's auto-payment text click as a plain no-argument callback object.
 */
package com.sysabex.payment.presentation

import com.sysabex.payment.presentation.paymentConfirm.PaymentConfirmViewModel

internal class AutoPaymentTextClickAction(
    private val viewModel: PaymentConfirmViewModel
) : () -> Unit {
    override fun invoke() = viewModel.onClickAutoPaymentText()
}
