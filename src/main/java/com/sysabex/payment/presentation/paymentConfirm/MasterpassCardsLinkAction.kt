/*
 * Callable click action that forwards to an optional callback and does nothing when it is null.
 */
package com.sysabex.payment.presentation.paymentConfirm

class MasterpassCardsLinkAction(
    private val onClickLinkMasterpassCards: (() -> Unit)?
) : () -> Unit {
    override fun invoke() {
        onClickLinkMasterpassCards?.invoke()
    }
}
