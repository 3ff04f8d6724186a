/*
 * Responds to a card-registration result by moving the fragment onto navigateSuccessFlow.
 */
package com.ralvetro.android.onlineislem.ui.topup.payment.creditCard

class RegisterCardResultAction(private val fragment: PaymentConfirmFragment) {
    operator fun invoke() {
        fragment.navigateSuccessFlow()
    }
}
