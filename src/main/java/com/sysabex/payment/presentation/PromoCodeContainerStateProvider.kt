/*
 * Lets UI code ask the view model for the promo-code input container state for a top-up payment
 * method. The Boolean is passed through as isFaturasizPayment, and the view model's
 * TInputContainerState is returned unchanged. Every call is delegated to
 * checkPromoCodeContainerState, so the result depends on the view model's current state.
 */
package com.sysabex.payment.presentation

import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainerState
import com.sysabex.payment.data.model.TopupPaymentMethod
import com.sysabex.payment.presentation.paymentConfirm.PaymentConfirmViewModel

internal class PromoCodeContainerStateProvider(
    private val viewModel: PaymentConfirmViewModel
) : (TopupPaymentMethod, Boolean) -> TInputContainerState {
    override fun invoke(
        paymentMethod: TopupPaymentMethod,
        isFaturasizPayment: Boolean
    ): TInputContainerState {
        return viewModel.checkPromoCodeContainerState(paymentMethod, isFaturasizPayment)
    }
}
