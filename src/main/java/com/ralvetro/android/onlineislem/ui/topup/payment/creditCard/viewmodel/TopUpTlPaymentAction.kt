/*
 * Builds a credit card TL top-up payment request for one product and collects its result flow into
 * the view model through TopUpTlPaymentCollector.
 */
package com.ralvetro.android.onlineislem.ui.topup.payment.creditCard.viewmodel

import com.ralvetro.data.model.payment.TopUpTLPaymentRequestDto

internal class TopUpTlPaymentAction(
    private val viewModel: PaymentConfirmViewModel,
    private val productId: String,
    private val productType: String
) {
    suspend operator fun invoke() {
        val request = TopUpTLPaymentRequestDto(
            productId,
            productType,
            "CREDIT_CARD")
        // The call suspends until the repository's flow completes.
        viewModel.paymentRepository.topUpTlPayment(request).collect(TopUpTlPaymentCollector(viewModel))
    }
}
