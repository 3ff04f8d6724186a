/*
 * Turns a direct-purchase result into a call to the fragment's validateTransaction.
 */
package com.ralvetro.android.onlineislem.ui.topup.payment.creditCard

class MpDirectPurchaseResultAction(private val fragment: PaymentConfirmFragment) {

    operator fun invoke() {
        fragment.validateTransaction()
    }
}
