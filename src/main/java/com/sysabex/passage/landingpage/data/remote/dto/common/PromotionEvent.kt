/*
 * Pairs an event name with its ecommerce payload. The @field: target puts each Jackson annotation
 * on the backing field.
 */
package com.sysabex.passage.landingpage.data.remote.dto.common

import com.fasterxml.jackson.annotation.JsonProperty

data class PromotionEvent(
    @field:JsonProperty("event") val event: String? = null,
    @field:JsonProperty("ecommerce") val ecommerce: EcommerceEventModel? = null,
)
