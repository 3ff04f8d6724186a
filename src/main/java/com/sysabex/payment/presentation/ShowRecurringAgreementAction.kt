/*
 * No-argument callback that opens the recurring-payment agreement dialog by calling
 * showRecurringAgreementDialog on the view model.
 */
package com.sysabex.payment.presentation

import com.sysabex.payment.presentation.paymentConfirm.PaymentConfirmViewModel

internal class ShowRecurringAgreementAction(
    private val viewModel: PaymentConfirmViewModel
) : () -> Unit {
    override fun invoke() = viewModel.showRecurringAgreementDialog()
}
