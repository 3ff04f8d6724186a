/*
 * Passes an entered promo code to the view model. The msisdn comes from the helper's current
 * payment type and is read each time the action is invoked.
 */
package com.sysabex.payment.presentation

import com.sysabex.payment.presentation.paymentConfirm.PaymentConfirmViewModel

internal class PromoCodeApplyAction(
    private val viewModel: PaymentConfirmViewModel,
    private val paymentHelper: PaymentHelper
) : (String) -> Unit {
    override fun invoke(promoCode: String) {
        viewModel.onApplyPromoCodeButtonClicked(promoCode, paymentHelper.paymentType.msisdn)
    }
}
