/*
 * Holds one cancellation entry as Jackson reads it from the JSON keys named in each @JsonProperty;
 * every field is nullable and defaults to null, so absent keys leave it null.
 */
package com.sysabex.superonline.cancellation.data.remote.dto.response

import androidx.compose.runtime.internal.StabilityInferred
import com.fasterxml.jackson.annotation.JsonProperty
import com.ralvetro.data.model.common.KeyValueResponseDto

@StabilityInferred(parameters = 0)
data class SubscriptionCancellationListItemResponseDto(
    @JsonProperty("billingUrl")
    val billingUrl: String? = null,
    @JsonProperty("cancellationId")
    val cancellationId: String? = null,
    @JsonProperty("cancelled")
    val cancelled: Boolean? = null,
    @JsonProperty("labels")
    val labels: List<KeyValueResponseDto>? = null
)
