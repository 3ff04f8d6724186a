/*
 * Hosts PaymentConfirmFragment and clears the shared payment provider when it closes.
 */
package com.ralvetro.android.onlineislem.ui.topup.payment.creditCard

import android.os.Bundle
import com.ralvetro.android.onlineislem.util.provider.PaymentProvider
import com.ralvetro.core.util.replaceFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PaymentConfirmActivity : Hilt_PaymentConfirmActivity() {

    override fun populateUI(savedInstanceState: Bundle?) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs without a savedInstanceState check, so it also runs when the activity is recreated.
        replaceFragment(PaymentConfirmFragment.newInstance())
    }

    override fun onDestroy() {
        super.onDestroy()
        // isFinishing is false for a configuration-change destroy, so the shared provider survives
        // rotation and is cleared only on a real close.
        if (isFinishing) PaymentProvider.shared.clearPaymentProvider()
    }

}
