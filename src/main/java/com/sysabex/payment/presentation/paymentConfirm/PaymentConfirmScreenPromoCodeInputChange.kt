/*
 * Handles promo-code text edits. It removes every space from the new value, moves the container
 * from ERROR back to EDITABLE when needed, and then stores the result through setPromoCodeLabel.
 */
package com.sysabex.payment.presentation.paymentConfirm

import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainerState
import kotlin.Unit

internal class PaymentConfirmScreenPromoCodeInputChange(
    private val uiState: PaymentConfirmUiState,
    private val setPromoCodeContainerState: (TInputContainerState) -> Unit,
    private val setPromoCodeLabel: (String) -> Unit,
) : Function1<String, Unit> {
    override fun invoke(newValue: String) {
        // Spaces are stripped; editing clears a previous error state
        newValue.replace(" ", String()).let {
            // Any state other than ERROR is left unchanged. For example, input "AB 12" stores
            // "AB12".
            if (uiState.promoCodeContainerState == TInputContainerState.ERROR) {
                setPromoCodeContainerState(TInputContainerState.EDITABLE)
            }
            setPromoCodeLabel(it)
        }
    }
}
