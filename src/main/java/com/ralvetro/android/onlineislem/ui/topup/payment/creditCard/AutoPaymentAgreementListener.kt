/*
 * Copies the agreement checkbox state into the shared PaymentProvider.isAutoPayment flag each time
 * it is toggled.
 */
package com.ralvetro.android.onlineislem.ui.topup.payment.creditCard

import com.ralvetro.android.onlineislem.customview.AgreementInfoListener
import com.ralvetro.android.onlineislem.util.provider.PaymentProvider

class AutoPaymentAgreementListener : AgreementInfoListener {
    override fun agreementDetail() {

    }

    override fun agreementCheckClick(isChecked: Boolean) {
        // Unchecking clears the flag again, so it always mirrors the last click.
        PaymentProvider.isAutoPayment = isChecked
    }
}
