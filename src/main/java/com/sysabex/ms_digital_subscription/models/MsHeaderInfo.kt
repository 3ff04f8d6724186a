/*
 * Holds header text plus a step-indicator flag that defaults to shown.
 */
package com.sysabex.ms_digital_subscription.models

import androidx.annotation.Keep

@Keep
data class MsHeaderInfo(
    val title: String?,
    val description: String?,
    val isStepIndicatorVisible: Boolean = true
)
