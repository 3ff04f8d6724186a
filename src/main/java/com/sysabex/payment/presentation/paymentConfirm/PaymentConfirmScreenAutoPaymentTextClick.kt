/*
 * Offset click handler that ignores the offset and calls onClickAutoPaymentText only when uiState
 * has a non-empty autoPaymentCheckboxTextHighlightedPart. A null callback makes the click do
 * nothing.
 */
package com.sysabex.payment.presentation.paymentConfirm

import kotlin.Unit

internal class PaymentConfirmScreenAutoPaymentTextClick(
    private val uiState: PaymentConfirmUiState,
    private val onClickAutoPaymentText: (() -> Unit)?,
) : Function1<Int, Unit> {
    override fun invoke(offset: Int) {
        if (uiState.autoPaymentCheckboxTextHighlightedPart.isNotEmpty()) {
            onClickAutoPaymentText?.invoke()
        }
    }
}
