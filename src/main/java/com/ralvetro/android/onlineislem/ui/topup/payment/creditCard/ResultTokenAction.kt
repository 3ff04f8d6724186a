/*
 * Responds to a token result by hiding the fragment's MP view via hiddenMPView.
 */
package com.ralvetro.android.onlineislem.ui.topup.payment.creditCard

class ResultTokenAction(private val fragment: PaymentConfirmFragment) {
    operator fun invoke() {
        fragment.hiddenMPView()
    }
}
