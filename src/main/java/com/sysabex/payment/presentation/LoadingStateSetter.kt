/*
 * Adapts setLoadingState into a (Boolean) -> Unit callback, passing true or false to the view
 * model unchanged.
 */
package com.sysabex.payment.presentation

import com.sysabex.payment.presentation.paymentConfirm.PaymentConfirmViewModel

internal class LoadingStateSetter(
    private val viewModel: PaymentConfirmViewModel
) : (Boolean) -> Unit {
    override fun invoke(isLoading: Boolean) {
        viewModel.setLoadingState(isLoading)
    }
}
