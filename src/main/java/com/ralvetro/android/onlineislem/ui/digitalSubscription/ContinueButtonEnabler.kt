/*
 * Adapts a Boolean callback to the continue button: true enables it and false disables it.
 */
package com.ralvetro.android.onlineislem.ui.digitalSubscription

import com.ralvetro.android.onlineislem.databinding.FragmentDigitalSubscriptionIdentityInfoBinding

class ContinueButtonEnabler(private val binding: FragmentDigitalSubscriptionIdentityInfoBinding) : (Boolean) -> Unit {
    override fun invoke(enable: Boolean) {
        binding.buttonContinue.isEnabled = enable
    }
}
