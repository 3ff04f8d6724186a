/*
 * Wraps a TInputContainerState unchanged in the event that updates the line user father name
 * input, and since it is a function type it can be passed wherever a state-to-event lambda is
 * expected.
 */
package com.ralvetro.android.onlineislem.ui.digitalSubscription.compose

import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainerState
import com.sysabex.ms_digital_subscription.viewModels.DigitalSubscriptionIdentityInfoEvent

internal object UpdateLineUserFatherNameInputStateMapper : (TInputContainerState) -> DigitalSubscriptionIdentityInfoEvent {
    override fun invoke(state: TInputContainerState) =
        DigitalSubscriptionIdentityInfoEvent.UpdateLineUserFatherNameInputState(state)
}
