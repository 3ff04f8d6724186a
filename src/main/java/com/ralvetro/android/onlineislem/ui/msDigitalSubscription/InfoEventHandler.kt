/*
 * Adapts the view model's onEvent into a function value, passing each event through unchanged and
 * reading fragment.viewModel at every call.
 */
package com.ralvetro.android.onlineislem.ui.msDigitalSubscription

import com.sysabex.ms_digital_subscription.viewModels.DigitalSubscriptionIdentityInfoEvent

internal class InfoEventHandler(
    private val fragment: MsDigitalSubscriptionIdentityInfoFragment
) : (DigitalSubscriptionIdentityInfoEvent) -> Unit {
    override fun invoke(event: DigitalSubscriptionIdentityInfoEvent) {
        fragment.viewModel.onEvent(event)
    }
}
