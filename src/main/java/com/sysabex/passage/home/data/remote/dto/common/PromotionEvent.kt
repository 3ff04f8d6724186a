/*
 * Pairs an event name with its ecommerce payload, and each JsonProperty annotation here is placed
 * on the backing field through @field:.
 */
package com.sysabex.passage.home.data.remote.dto.common

import androidx.compose.runtime.internal.StabilityInferred
import com.fasterxml.jackson.annotation.JsonProperty

@StabilityInferred(parameters = 1)
data class PromotionEvent(
    @field:JsonProperty("event") val event: String? = null,
    @field:JsonProperty("ecommerce") val ecommerce: EcommerceEventModel? = null
)
