/*
 * Forwards each identity info event unchanged to the fragment's view model through onEvent,
 * reading fragment.viewModel on every call instead of keeping it.
 */
package com.ralvetro.android.onlineislem.ui.digitalSubscription

import com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionIdentityInfoEvent

class IdentityInfoEventHandler(private val fragment: DigitalSubscriptionIdentityInfoFragment) : (DigitalSubscriptionIdentityInfoEvent) -> Unit {
    override fun invoke(it: DigitalSubscriptionIdentityInfoEvent) {
        fragment.viewModel.onEvent(event = it)
    }
}
