/*
 * Describes one navigation request: the flow type to open, which may be null, whether to pop to
 * the top, and the originating screen.
 */
package com.sysabex.acquisition.digital_subscription.viewModels

import com.ralvetro.data.model.digitalsubscription.FlowType
import com.sysabex.acquisition.digital_subscription.model.DSSourceScreenEnum

data class DigitalSubscriptionNavigationDestination (
        val flowType: FlowType?,
        val shouldPopToTop: Boolean,
        val source: DSSourceScreenEnum
)
