/*
 * Records the terms of use checkbox state in the view model. Unchecking it also unchecks recurring
 * payment, while checking it leaves recurring payment unchanged.
 */
package com.sysabex.payment.presentation

import com.sysabex.payment.presentation.paymentConfirm.PaymentConfirmViewModel

class TermOfUseCheckedListener(private val viewModel: PaymentConfirmViewModel) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        viewModel.termOfUseConfirmationChecked(checked)
        if (checked.not()) {
            viewModel.setIsRecurringPaymentCheckBoxChecked(false)
        }
    }
}
