/*
 * Carries the cancellation items from the JSON key cancellationItemList on top of BaseResponseDto;
 * a missing key gives null, not an empty list.
 */
package com.sysabex.superonline.cancellation.data.remote.dto.response

import androidx.compose.runtime.internal.StabilityInferred
import com.fasterxml.jackson.annotation.JsonProperty
import com.ralvetro.data.model.base.BaseResponseDto

@StabilityInferred(parameters = 0)
data class SubscriptionCancellationListResponseDto(
    @JsonProperty("cancellationItemList")
    val cancellationItemList: List<SubscriptionCancellationListItemResponseDto>? = null
) : BaseResponseDto()
