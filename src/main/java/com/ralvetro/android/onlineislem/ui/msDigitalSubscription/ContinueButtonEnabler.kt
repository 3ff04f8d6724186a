/*
 * Sets the continue button's enabled flag from each Boolean it receives, so the binding can be
 * handed on as a plain (Boolean) -> Unit.
 */
package com.ralvetro.android.onlineislem.ui.msDigitalSubscription

import com.sysabex.ms_digital_subscription.databinding.FragmentMsDigitalSubscriptionIdentityInfoBinding

internal class ContinueButtonEnabler(
    private val binding: FragmentMsDigitalSubscriptionIdentityInfoBinding
) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        binding.buttonContinue.isEnabled = enabled
    }
}
