/*
 * Builds the agreement fragment's arguments from a navigation Bundle. The key must be present, but
 * its value may be null.
 */
package com.ralvetro.android.onlineislem.ui.topup.payment.agreement

import android.os.Bundle

import androidx.navigation.NavArgs

data class PaymentAgreementFragmentArgs(
    val agreementText: String?
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PaymentAgreementFragmentArgs {
            bundle.classLoader = PaymentAgreementFragmentArgs::class.java.classLoader
            val __agreementText : String?
            if (bundle.containsKey("agreementText")) {
                __agreementText = bundle.getString("agreementText")
            } else {
                throw IllegalArgumentException("Required argument \"agreementText\" is missing and does not have an android:defaultValue")
            }
            return PaymentAgreementFragmentArgs(__agreementText)
        }
    }
}
