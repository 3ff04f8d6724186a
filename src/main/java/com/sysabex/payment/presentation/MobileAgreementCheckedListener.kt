/*
 * Passes each toggle of the mobile agreement checkbox to the payment confirm view model as a
 * boolean callback.
 */
package com.sysabex.payment.presentation

import com.sysabex.payment.presentation.paymentConfirm.PaymentConfirmViewModel

class MobileAgreementCheckedListener(private val viewModel: PaymentConfirmViewModel) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        viewModel.onMobileAgreementCheckboxClicked(checked)
    }
}
