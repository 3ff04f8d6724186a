/*
 * Describes a navigation request: the flow to open (nullable), whether to pop to top, and the
 * source screen.
 */
package com.sysabex.ms_digital_subscription.viewModels

import com.ralvetro.data.model.digitalsubscription.FlowType
import com.sysabex.ms_digital_subscription.models.MsDSSourceScreenEnum

data class DigitalSubscriptionNavigationDestination(
    val flowType: FlowType?,
    val shouldPopToTop: Boolean,
    val source: MsDSSourceScreenEnum,
)
