/*
 * Exposes the view model's Masterpass card-linking click as a plain no-argument callback.
 */
package com.sysabex.payment.presentation

import com.sysabex.payment.presentation.paymentConfirm.PaymentConfirmViewModel

internal class MasterpassLinkAction(
    private val viewModel: PaymentConfirmViewModel
) : () -> Unit {
    override fun invoke() = viewModel.onClickLinkMasterpassCards()
}
