/*
 * Switches the promo code input into editing when it is tapped, unless its current state marks it
 * inactive.
 */
package com.sysabex.payment.presentation.paymentConfirm

import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainerState

class PromoCodeEditableAction(
    private val uiState: PaymentConfirmUiState,
    private val setPromoCodeContainerState: (TInputContainerState) -> Unit
) : () -> Unit {
    override fun invoke() {
        // Inactive containers are not switched to editing
        if (uiState.promoCodeContainerState !in listOf(
                TInputContainerState.IDLE_INACTIVE,
                TInputContainerState.FILLED_INACTIVE
            )
        ) {
            // Any other state, including one that is already editable, is set to EDITABLE again,
            // so repeated taps repeat the call.
            setPromoCodeContainerState.invoke(TInputContainerState.EDITABLE)
        }
    }
}
