/*
 * Toggles the promo code action: when a code is already applied it logs a removal event and resets
 * the promo state, otherwise it submits the typed label to be applied.
 */
package com.sysabex.payment.presentation.paymentConfirm

import android.content.Context
import com.sysabex.payment.R

class PromoCodeApplyOrRemoveAction(
    private val uiState: PaymentConfirmUiState,
    private val sendGa4EventForPromoCodeRemoved: (String) -> Unit,
    private val context: Context,
    private val resetPromoCodeState: () -> Unit,
    private val onApplyDiscountButtonClicked: (String) -> Unit
) : () -> Unit {
    override fun invoke() =
        if (uiState.isPromoCodeAppliedSuccessfully) {
            sendGa4EventForPromoCodeRemoved.invoke(
                context.getString(R.string.ga_event_name_promocode_removed)
            )
            resetPromoCodeState.invoke()
        } else {
            // The label is passed as it is, with no empty or blank check made here.
            onApplyDiscountButtonClicked.invoke(uiState.promoCodeLabel)
        }
}
