/*
 * Exposes the view model's checkRecurringPayment as a plain no-argument callback object.
 */
package com.sysabex.payment.presentation

import com.sysabex.payment.presentation.paymentConfirm.PaymentConfirmViewModel

internal class RecurringPaymentCheckAction(
    private val viewModel: PaymentConfirmViewModel
) : () -> Unit {
    override fun invoke() = viewModel.checkRecurringPayment()
}
