/*
 * Reads the optional packageType navigation argument from a Bundle. A missing key gives an empty
 * string, while a key that is present but holds null gives null.
 */
package com.ralvetro.android.onlineislem.ui.topup.payment.creditCard

import android.os.Bundle
import androidx.navigation.NavArgs

data class PaymentConfirmFragmentArgs(val packageType: String? = ""): NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PaymentConfirmFragmentArgs {
            bundle.classLoader = PaymentConfirmFragmentArgs::class.java.classLoader
            val packageType: String? =
                if (bundle.containsKey("packageType")) bundle.getString("packageType") else ""
            return PaymentConfirmFragmentArgs(packageType)
        }
    }
}
