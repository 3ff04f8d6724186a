/*
 * Passes each toggle of the auto-payment checkbox straight to the payment confirm view model as a
 * plain boolean callback.
 */
package com.sysabex.payment.presentation

import com.sysabex.payment.presentation.paymentConfirm.PaymentConfirmViewModel

class AutoPaymentCheckedListener(private val viewModel: PaymentConfirmViewModel) : (Boolean) -> Unit {
    override fun invoke(isAutoPaymentChecked: Boolean) {
        viewModel.setIsAutoPaymentCheckBoxChecked(isAutoPaymentChecked)
    }
}
