/*
 * Passes each toggle of the recurring payment checkbox to the payment confirm view model as a
 * boolean callback.
 */
package com.sysabex.payment.presentation

import com.sysabex.payment.presentation.paymentConfirm.PaymentConfirmViewModel

class RecurringPaymentCheckedListener(private val viewModel: PaymentConfirmViewModel) : (Boolean) -> Unit {
    override fun invoke(isRecurringPaymentChecked: Boolean) {
        viewModel.setIsRecurringPaymentCheckBoxChecked(isRecurringPaymentChecked)
    }
}
